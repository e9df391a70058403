// Stand-in for a string helper of the app's libraries.
package V0;

public final class G_2 {
    public static String j(String first, String second) {
        return first + second;
    }
}
