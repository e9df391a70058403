// Stand-in for the telemetry transport's priorities, stored as their numbers.
package com.google.android.datatransport.runtime;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST;

    public static Priority valueOf(int value) {
        return values()[value];
    }
}
