// Stand-in for the billing plugin's translator from billing library values to channel values.
package io.flutter.plugins.inapppurchase;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

public final class Translator {
    public static Messages.PlatformBillingResult fromBillingResult(BillingResult result) {
        return new Messages.PlatformBillingResult(result.responseCode, result.debugMessage);
    }

    public static List fromPurchasesList(List purchases) {
        return purchases == null ? null : new ArrayList(purchases);
    }
}
