/*
 * Keeps one save-to-document request in flight. The save call parks its result and bytes in
 * pendingResult and pendingBytes. For the matching request code, onActivityResult then answers
 * that result in one of three ways: with the document's URI string, with null when the picker is
 * cancelled or gives no URI, or with SAVE_ERROR when writing fails.
 */
package xyz.onote.gg.ml.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.plugin.handlers.KeyboardVisibilityListener;
import app.plugin.handlers.PluginCallHandler;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.IncomingResult;
import io.flutter.plugin.common.MethodChannel;

import java.io.OutputStream;

/**
 * Starts the engine, answers the app's channel calls with a PluginCallHandler and reports the
 * keyboard's visibility on the same channel.
 */
public class MainActivity extends Activity {
    public boolean keyboardVisible;
    /**
     * Name of the method channel built in onCreate; the Dart side must use the same name.
     */
    public String channel = "xyz.onote.gg.ml.app/plugin";
    public IncomingResult pendingResult;
    public byte[] pendingBytes;
    /**
     * Request code that onActivityResult matches before touching the parked result; it ignores any
     * other code.
     */
    public int saveFileRequestCode = 1001;
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();
        new MethodChannel(engine.dartExecutor.binaryMessenger, channel).setMethodCallHandler(new PluginCallHandler(this, 0));
        View contentView = findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(contentView, this, engine));
    }

    /** Writes the parked bytes into the picked document and answers the parked saveFileWithSAF call. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != saveFileRequestCode || pendingResult == null) {
            return;
        }
        IncomingResult result = pendingResult;
        byte[] bytes = pendingBytes;
        // Both fields are cleared before writing. A failed write or a repeated delivery then finds
        // pendingResult null and cannot answer the same call twice.
        pendingResult = null;
        pendingBytes = null;
        // A cancelled picker may deliver no Intent at all, so data is checked for null before its
        // URI is read.
        Uri uri = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || uri == null) {
            result.success(null);
            return;
        }
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            out.write(bytes);
        } catch (Exception e) {
            result.error("SAVE_ERROR", e.getMessage(), null);
            return;
        }
        result.success(uri.toString());
    }
}
