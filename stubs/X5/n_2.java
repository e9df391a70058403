// Stand-in for the Flutter engine's method call: a method name and its arguments.
package X5;

import java.util.Map;

public final class n_2 {
    public final String a;
    public final Object arguments;

    public n_2(String method, Object arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    /** One argument by key; the arguments must be a Map, or null for none. */
    public final Object a(String key) {
        return arguments == null ? null : ((Map) arguments).get(key);
    }
}
