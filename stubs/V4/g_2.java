// Stand-in for the task library's finished task: a result, or the exception it failed with.
package V4;

public final class g_2 {
    private final Object result;
    private final Exception exception;

    public g_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean f() {
        return exception == null;
    }

    public Object c() {
        return result;
    }

    public Exception b() {
        return exception;
    }
}
