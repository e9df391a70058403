// Stand-in for the billing plugin's channel messages: the values it sends, the connection error
// and the reply callbacks that its caller hands in.
package io.flutter.plugins.inapppurchase;

import java.util.List;

public final class Messages {
    public static FlutterError createConnectionError(String channelName) {
        return new FlutterError("channel-error", "No connection on channel " + channelName, "");
    }

    public static final class FlutterError extends RuntimeException {
        public final String code;
        public final Object details;

        public FlutterError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }

    /**
     * These message classes expose public fields with no null checks, unlike the plugin's
     * generated classes, whose setters throw when a non-null field is set to null.
     */
    public static final class PlatformBillingResult {
        public final long code;
        public final String message;

        public PlatformBillingResult(long code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    public static final class AcknowledgementResponse {
        public PlatformBillingResult billingResult;
        public String token;
    }

    public static final class EmptyAckResponse {
        public PlatformBillingResult billingResult;
        public String token;
    }

    public static final class PlatformPurchaseHistoryRecord {
        public Long quantity;
        public Long purchaseTime;
        public String developerPayload;
        public String originalJson;
        public String purchaseToken;
        public String signature;
        public List products;
    }

    public static final class PlatformPurchaseHistoryResponse {
        public PlatformBillingResult billingResult;
        public List purchases;
    }

    public static final class PlatformPurchasesResponse {
        public PlatformBillingResult billingResult;
        public List purchases;
    }

    public interface Result {
        void success(Object result);
    }

    public interface NullableResult {
        void success(Object result);
    }

    public interface TaskResult {
        void success(Object result);

        void error(Exception exception);
    }

    public interface VoidResult {
        void error(Throwable error);
    }
}
