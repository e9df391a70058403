package app.plugin.handlers;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.PurchaseHistoryRecord;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingRepliesTest {
    private final List<Object> replies = new ArrayList<>();
    private final PluginCallHandler ackHandler = new PluginCallHandler((c6.e_2) replies::add, 0);
    private final PluginCallHandler resultHandler = new PluginCallHandler((c6.f_2) replies::add, 0);
    private final A2.j_2 billingResult = new A2.j_2(7, "owned");

    private static List<Object> response(j6.m response, Object value) {
        return List.of(response.code, response.message, value);
    }

    @Test
    public void resultsAndAcknowledgementsCarryTheResponse() {
        resultHandler.replyWithResult(billingResult);
        ackHandler.replyWithAcknowledgement(billingResult);
        ackHandler.replyWithEmptyAck(billingResult);
        resultHandler.replyWithPurchases(billingResult, List.of("purchase"));
        assertEquals(List.of(7L, "owned", ""), response((j6.m) replies.get(0), ""));
        assertEquals(List.of(7L, "owned", ""), response(((j6.g_2) replies.get(1)).a, ((j6.g_2) replies.get(1)).b));
        assertEquals(List.of(7L, "owned", ""), response(((j6.j_2) replies.get(2)).a, ((j6.j_2) replies.get(2)).b));
        assertEquals(List.of(7L, "owned", List.of("purchase")), response(((j6.z_2) replies.get(3)).a, ((j6.z_2) replies.get(3)).b));
    }

    @Test
    public void purchaseHistoryReadsRecordsWithFallbacks() throws Exception {
        String full = "{'token':'t','purchaseToken':'p','productIds':['a','b'],'productId':'c','quantity':3,'purchaseTime':9}";
        String bare = "{'purchaseToken':'p','productId':'c'}";
        ackHandler.replyWithPurchaseHistory(billingResult, new ArrayList<>(List.of(new PurchaseHistoryRecord(full, "s"), new PurchaseHistoryRecord(bare, "s"))));
        ackHandler.replyWithPurchaseHistory(billingResult, null);
        j6.x_2 history = (j6.x_2) replies.get(0);
        j6.w_2 first = (j6.w_2) history.b.get(0);
        j6.w_2 second = (j6.w_2) history.b.get(1);
        assertEquals(List.of(7L, "owned", 2), response(history.a, history.b.size()));
        assertEquals(List.of(3L, 9L, full, "t", "s", List.of("a", "b")), List.of(first.a, first.b, first.d, first.e, first.f, first.g));
        assertEquals(List.of(1L, 0L, "", "p", List.of("c")), List.of(second.a, second.b, second.c, second.e, second.g));
        assertEquals(List.of(), ((j6.x_2) replies.get(1)).b);
    }

    @Test
    public void channelRepliesBecomeErrorsByKind() throws Exception {
        e6.r_2 callback = reply -> replies.add(((j6.b_2) reply).code + " " + ((j6.b_2) reply).getMessage().replaceAll(".*\\.", ""));
        new PluginCallHandler(callback, 16).reply(List.of("code", "message", "details"));
        new PluginCallHandler(callback, 16).reply(List.of("code only"));
        new PluginCallHandler(callback, 16).reply(null);
        new PluginCallHandler(callback, 15).reply("not a list");
        new PluginCallHandler(callback, 0).reply(null);
        PluginCallHandler keyEvents = new PluginCallHandler(new PluginCallHandler((KeyEventChannel.EventResponseHandler) replies::add, 0), 11);
        keyEvents.reply(new JSONObject("{'handled':true}"));
        keyEvents.reply(new JSONObject("{'other':true}"));
        keyEvents.reply(null);
        assertEquals(List.of("code message", "channel-error onPurchasesUpdated", "channel-error onBillingServiceDisconnected",
                "channel-error userSelectedalternativeBilling", true, false, false), replies);
    }

    @Test
    public void finishedTaskReachesSink() {
        Exception failure = new IllegalStateException("failed");
        PluginCallHandler handler = new PluginCallHandler(new c6.j_2() {
            @Override public void success(Object result) { replies.add(result); }
            @Override public void c(Exception exception) { replies.add(exception); }
        }, 0);
        handler.c(new V4.g_2("done", null));
        handler.c(new V4.g_2(null, failure));
        assertEquals(List.of("done", failure), replies);
    }
}
