// Stand-in for the telemetry transport's transport context.
package z3;

public final class i_2 {
    public final String backendName;
    public final J3.a_2 priority;
    public final byte[] extras;

    public i_2(String backendName, J3.a_2 priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static m6.f_2 a() {
        return new m6.f_2();
    }
}
