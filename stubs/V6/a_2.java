// Stand-in for the zip library's zip file, handing on to zip4j's ZipFile.
package V6;

import d7.k_2;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.AesVersion;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public final class a_2 {
    public File N;
    public d7.j_2 O;
    private final ZipFile zip;

    public a_2(String path, char[] password) {
        this(new File(path), password);
    }

    public a_2(File file, char[] password) {
        N = file;
        zip = new ZipFile(file, password);
    }

    /** Reads the archive's directory into O. */
    public final void e() throws java.io.IOException {
        d7.j_2 model = new d7.j_2();
        model.O = new U2.b_2();
        for (FileHeader fileHeader : zip.getFileHeaders()) {
            d7.e_2 header = new d7.e_2();
            header.Y = fileHeader.getFileName();
            header.g0 = fileHeader.isDirectory();
            model.O.a.add(header);
        }
        model.S = zip.isSplitArchive();
        O = model;
    }

    /** Adds a file with the parameters that {@link k_2} describes. */
    public final void a(File file, k_2 parameters) throws java.io.IOException {
        ZipParameters zipParameters = new ZipParameters();
        zipParameters.setCompressionMethod(CompressionMethod.values()[parameters.a - 1]);
        zipParameters.setCompressionLevel(CompressionLevel.values()[parameters.b - 1]);
        zipParameters.setEncryptFiles(parameters.c);
        zipParameters.setEncryptionMethod(EncryptionMethod.values()[parameters.d - 1]);
        zipParameters.setIncludeRootFolder(parameters.e);
        zipParameters.setAesKeyStrength(AesKeyStrength.values()[parameters.f - 1]);
        zipParameters.setAesVersion(AesVersion.values()[parameters.g - 1]);
        zipParameters.setFileNameInZip(parameters.i);
        zipParameters.setEntryCRC(parameters.j);
        zipParameters.setEntrySize(parameters.k);
        zipParameters.setWriteExtendedLocalFileHeader(parameters.l);
        zipParameters.setOverrideExistingFilesInZip(parameters.m);
        zipParameters.setSymbolicLinkAction(ZipParameters.SymbolicLinkAction.values()[parameters.n - 1]);
        zip.addFile(file, zipParameters);
    }

    /** Extracts every entry into the folder. */
    public final void b(String folder) throws java.io.IOException {
        zip.extractAll(folder);
    }

    /** The part files of a split archive. */
    public final List<File> c() throws java.io.IOException {
        return zip.getSplitZipFiles();
    }
}
