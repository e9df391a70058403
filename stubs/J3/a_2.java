// Stand-in for the telemetry transport's priorities, stored as their numbers.
package J3;

public enum a_2 {
    DEFAULT, VERY_LOW, HIGHEST;

    public static a_2 b(int value) {
        return values()[value];
    }
}
