// Stand-in for the Flutter engine's Dart executor: its messenger.
package y5;

public final class b_2 {
    public final X5.e_2 S = new X5.e_2();
}
