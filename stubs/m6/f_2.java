// Stand-in for the telemetry transport's transport context builder.
package m6;

public final class f_2 {
    private String backendName;
    public J3.a_2 P;
    public byte[] O;

    public void k(String backendName) {
        this.backendName = backendName;
    }

    public z3.i_2 a() {
        return new z3.i_2(backendName, P, O);
    }
}
