// Stand-in for the Flutter engine's message reply callback.
package X5;

public interface c_2 {
    void h(Object reply);
}
