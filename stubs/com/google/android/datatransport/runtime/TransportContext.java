// Stand-in for the telemetry transport's transport context and its builder.
package com.google.android.datatransport.runtime;

public final class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        public Priority priority;
        public byte[] extras;

        public void setBackendName(String backendName) {
            this.backendName = backendName;
        }

        /**
         * Builds with a null backend name or priority, where the library's builder throws when
         * either is missing.
         */
        public TransportContext build() {
            return new TransportContext(backendName, priority, extras);
        }
    }
}
