// Stand-in for the Flutter engine: only its Dart executor, which carries the messenger.
package O5;

public final class c_2 {
    public final y5.b_2 c = new y5.b_2();
}
