// Stand-in for the Flutter engine's method-call result: one answer per call.
package X5;

public interface p_2 {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
