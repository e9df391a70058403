/*
 * Checks how PluginCallHandler turns billing outcomes, purchase-history records, channel replies
 * and finished tasks into the reply objects its callbacks receive. Each handler is built from a
 * callback and a number. The callbacks here append to one shared list, so each test reads its
 * replies in call order. The billing result is code 7 with the message "owned", and the replies
 * are expected to carry it with the code widened to a long.
 */
package app.plugin.handlers;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.tasks.Task;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugins.inapppurchase.Messages;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingRepliesTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty list.
     */
    private final List<Object> replies = new ArrayList<>();
    private final PluginCallHandler ackHandler = new PluginCallHandler((Messages.NullableResult) replies::add, 0);
    private final PluginCallHandler resultHandler = new PluginCallHandler((Messages.Result) replies::add, 0);
    private final BillingResult billingResult = new BillingResult(7, "owned");

    /**
     * Flattens a billing result and one extra value into a three-item list, so a single
     * assertEquals checks all of them.
     */
    private static List<Object> response(Messages.PlatformBillingResult response, Object value) {
        return List.of(response.code, response.message, value);
    }

    @Test
    public void resultsAndAcknowledgementsCarryTheResponse() {
        resultHandler.replyWithResult(billingResult);
        ackHandler.replyWithAcknowledgement(billingResult);
        ackHandler.replyWithEmptyAck(billingResult);
        resultHandler.replyWithPurchases(billingResult, List.of("purchase"));
        assertEquals(List.of(7L, "owned", ""), response((Messages.PlatformBillingResult) replies.get(0), ""));
        // Both acknowledgement kinds are expected to carry an empty token next to the response.
        assertEquals(List.of(7L, "owned", ""), response(((Messages.AcknowledgementResponse) replies.get(1)).billingResult, ((Messages.AcknowledgementResponse) replies.get(1)).token));
        assertEquals(List.of(7L, "owned", ""), response(((Messages.EmptyAckResponse) replies.get(2)).billingResult, ((Messages.EmptyAckResponse) replies.get(2)).token));
        assertEquals(List.of(7L, "owned", List.of("purchase")), response(((Messages.PlatformPurchasesResponse) replies.get(3)).billingResult, ((Messages.PlatformPurchasesResponse) replies.get(3)).purchases));
    }

    @Test
    public void purchaseHistoryReadsRecordsWithFallbacks() throws Exception {
        // full has both token keys and both product keys. The expected reply takes token over
        // purchaseToken, and productIds over productId.
        String full = "{'token':'t','purchaseToken':'p','productIds':['a','b'],'productId':'c','quantity':3,'purchaseTime':9}";
        String bare = "{'purchaseToken':'p','productId':'c'}";
        ackHandler.replyWithPurchaseHistory(billingResult, new ArrayList<>(List.of(new PurchaseHistoryRecord(full, "s"), new PurchaseHistoryRecord(bare, "s"))));
        // A null history is expected to give a response whose purchases list is empty, not null.
        ackHandler.replyWithPurchaseHistory(billingResult, null);
        Messages.PlatformPurchaseHistoryResponse history = (Messages.PlatformPurchaseHistoryResponse) replies.get(0);
        Messages.PlatformPurchaseHistoryRecord first = (Messages.PlatformPurchaseHistoryRecord) history.purchases.get(0);
        Messages.PlatformPurchaseHistoryRecord second = (Messages.PlatformPurchaseHistoryRecord) history.purchases.get(1);
        assertEquals(List.of(7L, "owned", 2), response(history.billingResult, history.purchases.size()));
        assertEquals(List.of(3L, 9L, full, "t", "s", List.of("a", "b")), List.of(first.quantity, first.purchaseTime, first.originalJson, first.purchaseToken, first.signature, first.products));
        // The bare record falls back to quantity 1, time 0, an empty developer payload, its
        // purchaseToken, and a one-item product list built from productId.
        assertEquals(List.of(1L, 0L, "", "p", List.of("c")), List.of(second.quantity, second.purchaseTime, second.developerPayload, second.purchaseToken, second.products));
        assertEquals(List.of(), ((Messages.PlatformPurchaseHistoryResponse) replies.get(1)).purchases);
    }

    @Test
    public void channelRepliesBecomeErrorsByKind() throws Exception {
        // Records an error as its code plus the message text after the last dot, which is expected
        // to name the callback method.
        Messages.VoidResult callback = error -> replies.add(((Messages.FlutterError) error).code + " " + error.getMessage().replaceAll(".*\\.", ""));
        // The five replies below are expected to give four strings, so one of them counts as a
        // success, which this callback does not record.
        new PluginCallHandler(callback, 16).reply(List.of("code", "message", "details"));
        new PluginCallHandler(callback, 16).reply(List.of("code only"));
        new PluginCallHandler(callback, 16).reply(null);
        new PluginCallHandler(callback, 15).reply("not a list");
        new PluginCallHandler(callback, 0).reply(null);
        // The inner handler adapts a key-event response callback. The outer one, numbered 11, is
        // expected to read the reply's handled flag.
        PluginCallHandler keyEvents = new PluginCallHandler(new PluginCallHandler((KeyEventChannel.EventResponseHandler) replies::add, 0), 11);
        keyEvents.reply(new JSONObject("{'handled':true}"));
        keyEvents.reply(new JSONObject("{'other':true}"));
        // A JSON reply without handled and a null reply are both expected to report false.
        keyEvents.reply(null);
        assertEquals(List.of("code message", "channel-error onPurchasesUpdated", "channel-error onBillingServiceDisconnected",
                "channel-error userSelectedalternativeBilling", true, false, false), replies);
    }

    @Test
    public void finishedTaskReachesSink() {
        Exception failure = new IllegalStateException("failed");
        PluginCallHandler handler = new PluginCallHandler(new Messages.TaskResult() {
            @Override public void success(Object result) { replies.add(result); }
            @Override public void error(Exception exception) { replies.add(exception); }
        }, 0);
        // A task with a result goes to success; a task with an exception goes to error with that
        // same exception object.
        handler.onComplete(new Task("done", null));
        handler.onComplete(new Task(null, failure));
        assertEquals(List.of("done", failure), replies);
    }
}
