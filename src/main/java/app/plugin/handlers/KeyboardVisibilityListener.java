/*
 * Reports soft-keyboard changes to the Dart side. On each global layout pass it checks how much
 * shorter the view is than its root view. It reads and sets the activity's keyboardVisible flag,
 * so only a change of state sends onKeyboardShow or onKeyboardHide over a method channel named by
 * the activity's channel field.
 */
package app.plugin.handlers;

import android.view.View;
import android.view.ViewTreeObserver;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import xyz.onote.gg.ml.app.MainActivity;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MainActivity activity;
    public final FlutterEngine engine;

    public KeyboardVisibilityListener(View view, MainActivity mainActivity, FlutterEngine engine) {
        this.view = view;
        this.activity = mainActivity;
        this.engine = engine;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Example: a root height of 2000 and a view height of 1200 give 800, which is over 100, so
        // a show is sent if the flag was false.
        int height = this.view.getRootView().getHeight() - this.view.getHeight();
        MethodChannel methodChannel;
        if (height > 100 && !this.activity.keyboardVisible) {
            this.activity.keyboardVisible = true;
            methodChannel = new MethodChannel(this.engine.dartExecutor.binaryMessenger, this.activity.channel);
            methodChannel.invokeMethod("onKeyboardShow", null, null);
        } else if (height <= 100 && this.activity.keyboardVisible) {
            this.activity.keyboardVisible = false;
            methodChannel = new MethodChannel(this.engine.dartExecutor.binaryMessenger, this.activity.channel); // 隐藏键盘
            methodChannel.invokeMethod("onKeyboardHide", null, null);
        }
    }
}
