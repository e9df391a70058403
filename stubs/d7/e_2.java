// Stand-in for the zip library's file header.
package d7;

public final class e_2 extends b_2 {
}
