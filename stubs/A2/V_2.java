// Stand-in for the Flutter engine's key event responder, handed in by its caller.
package A2;

public interface V_2 {
    void b(boolean handled);
}
