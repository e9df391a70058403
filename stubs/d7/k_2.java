// Stand-in for the zip library's zip parameters. Each enum code is the 1-based position in
// zip4j's enum: a compression method (2 deflate), b compression level, d encryption method (4 AES),
// f AES key strength (3 256-bit), g AES version, n symbolic link action. c encrypts the files,
// e includes the root folder, l writes the extended local header, m overrides an existing entry;
// i is the name in the archive, j the entry's CRC, k its size (-1 unknown).
package d7;

public final class k_2 {
    public int a;
    public int b;
    public boolean c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    public String i;
    public long j;
    public long k;
    public boolean l;
    public boolean m;
    public int n;
}
