// Stand-in for the zip library's file header base: entry name and whether it is a folder.
package d7;

public class b_2 {
    public String Y;
    public boolean g0;
}
