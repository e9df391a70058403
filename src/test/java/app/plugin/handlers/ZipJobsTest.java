/*
 * Runs the zip and unzip channel calls through DartSide against files in a temporary folder. One
 * test zips with a password, checks an entry's AES and DEFLATE settings, then unzips with a wrong
 * password and then the right one. The other test checks each refusal and its error text,
 * including an entry that would land outside the target folder.
 */
package app.plugin.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipJobsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final DartSide dart = new DartSide();

    private String file(String name, String text) throws Exception {
        // Writes the text to a file of that name in the temporary folder and returns its path.
        return Files.writeString(folder.getRoot().toPath().resolve(name), text).toString();
    }

    @Test
    public void zipsWithPasswordAndUnzipsBack() throws Exception {
        // The archive path already holds a plain text file, which the zip call is expected to
        // replace.
        String zipPath = file("out.zip", "an old archive, replaced");
        // The missing file and the entry without a path are skipped, so the archive holds only
        // a.txt and docs/b.txt.
        List<Map<String, String>> fileList = List.of(
                Map.of("path", file("a.txt", "first"), "nameInZip", "a.txt"),
                Map.of("path", file("b.txt", "second"), "nameInZip", "docs/b.txt"),
                Map.of("path", folder.getRoot() + "/missing", "nameInZip", "missing.txt"),
                Map.of("nameInZip", "no-path.txt"));
        assertEquals(zipPath, dart.call("zipWithPassword", Map.of("fileList", fileList, "zipPath", zipPath, "password", "secret")));
        FileHeader header = new ZipFile(zipPath).getFileHeader("docs/b.txt");
        assertEquals(EncryptionMethod.AES, header.getEncryptionMethod());
        assertEquals(CompressionMethod.DEFLATE, header.getAesExtraDataRecord().getCompressionMethod());

        String target = folder.getRoot() + "/target";
        // The wrong password fails with UNZIP_ERROR before the right one extracts into the same
        // target.
        Object wrong = dart.call("unzipWithPassword", Map.of("zipPath", zipPath, "targetPath", target, "password", "wrong"));
        assertTrue(((String) wrong).startsWith("UNZIP_ERROR"));
        Object paths = dart.call("unzipWithPassword", Map.of("zipPath", zipPath, "targetPath", target, "password", "secret"));
        // Extracted paths come back in archive order, and folders named in nameInZip, such as
        // docs, are recreated.
        assertEquals(List.of(target + "/a.txt", target + "/docs/b.txt"), paths);
        assertEquals("second", Files.readString(Path.of(target, "docs/b.txt")));
    }

    @Test
    public void badArgumentsAndArchivesAreRefused() throws Exception {
        assertEquals("INVALID_ARGUMENTS: Missing parameters", dart.call("zipWithPassword", Map.of("fileList", List.of(), "zipPath", "x.zip")));
        assertEquals("INVALID_ARGUMENTS: Missing zipPath or targetPath", dart.call("unzipWithPassword", Map.of("zipPath", "x.zip")));
        String target = folder.getRoot() + "/inner/target";
        // A path with no file behind it is reported as an invalid zip, not as an unzip error.
        assertEquals("ZIP_ERROR: Invalid zip file", dart.call("unzipWithPassword", Map.of("zipPath", target + ".zip", "targetPath", target)));

        File zip = new File(folder.getRoot(), "escape.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // A plain archive whose entry name climbs one folder above the target.
            out.putNextEntry(new ZipEntry("../x"));
            out.write("escaped".getBytes());
        }
        Object answer = dart.call("unzipWithPassword", Map.of("zipPath", zip.getPath(), "targetPath", target, "password", ""));
        assertEquals("UNZIP_ERROR: Zip entry outside target folder", answer);
        // Nothing may be written outside the target, here in its parent folder inner.
        assertFalse(new File(folder.getRoot(), "inner/x").exists());
    }
}
