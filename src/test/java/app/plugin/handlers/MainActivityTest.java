/*
 * Drives MainActivity through DartSide, which sends channel calls and records the calls the
 * activity sends back. The tests cover an unknown method, showing and hiding the keyboard, the
 * two-step save through the document picker, and the keyboard events raised by layout changes. No
 * real picker starts: each test reads the started Intent from Robolectric's shadow and feeds a
 * result back to the activity.
 */
package app.plugin.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * As a field initializer, this gives every test a new activity and a DartSide with no answer
     * and no received calls.
     */
    private final DartSide dart = new DartSide();

    @Test
    public void startAnswersUnknownMethodWithNotImplemented() {
        assertEquals("notImplemented", dart.call("noSuchMethod", null));
    }

    @Test
    public void showAndHideKeyboardToggleSoftInput() {
        // Even before any view has focus, the call must answer null rather than fail.
        assertNull(dart.call("showKeyboard", null));
        // Out of touch mode, a cleared focus goes to the window's first focusable view.
        LinearLayout layout = new LinearLayout(dart.activity);
        layout.addView(new Button(dart.activity));
        EditText editText = new EditText(dart.activity);
        layout.addView(editText);
        dart.activity.setContentView(layout);
        editText.requestFocus();
        // With the EditText focused, showKeyboard is expected to keep that focus and make the soft
        // input visible.
        assertNull(dart.call("showKeyboard", null));
        assertTrue(editText.isFocused());
        assertTrue(shadowOf(dart.activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        assertNull(dart.call("hideKeyboard", null));
        assertFalse(editText.isFocused());
        assertFalse(shadowOf(dart.activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void saveFileWritesPickedDocument() throws Exception {
        // The answer stays "none" because the call is only answered once the picker's result
        // arrives.
        assertEquals("none", dart.call("saveFileWithSAF", Map.of("fileName", "notes.bin", "mimeType", "application/octet-stream", "bytes", new byte[] {1, 2, 3})));
        Intent picker = shadowOf(dart.activity).getNextStartedActivityForResult().intent;
        assertEquals("notes.bin", picker.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("application/octet-stream", picker.getType());
        File document = folder.newFile();
        Uri uri = Uri.fromFile(document);
        // Delivering the result runs onActivityResult, which writes the parked bytes to the file
        // behind the URI and answers with the URI string.
        shadowOf(dart.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(uri.toString(), dart.answer);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(document.toPath()));
    }

    @Test
    public void saveFileCancelledOrFailedAnswers() {
        // Without fileName and mimeType, the picker is expected to default to output.txt and
        // text/plain.
        dart.call("saveFileWithSAF", Map.of("bytes", new byte[] {1}));
        Intent picker = shadowOf(dart.activity).getNextStartedActivityForResult().intent;
        assertEquals("output.txt", picker.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("text/plain", picker.getType());
        // A cancel that carries no Intent is expected to answer null.
        shadowOf(dart.activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(dart.answer);

        dart.call("saveFileWithSAF", Map.of("bytes", new byte[] {1}));
        // The missing folder makes opening the output stream fail. onActivityResult reports this
        // as SAVE_ERROR, which DartSide records as the code, a colon and the message.
        Uri unwritable = Uri.fromFile(new File(folder.getRoot(), "missing/out.txt"));
        shadowOf(dart.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(unwritable));
        assertTrue(((String) dart.answer).startsWith("SAVE_ERROR"));
    }

    @Test
    public void keyboardEventsFollowHeightGap() {
        View content = dart.activity.findViewById(android.R.id.content);
        int rootHeight = content.getRootView().getHeight();
        // Shrinks the content 500 pixels below the root view before the layout listeners run, so
        // the height gap appears.
        content.layout(0, 0, content.getWidth(), rootHeight - 500);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        // A second pass at the same height must not repeat onKeyboardShow, because events are sent
        // only when visibility changes.
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        content.layout(0, 0, content.getWidth(), rootHeight);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(List.of("onKeyboardShow", "onKeyboardHide"), dart.received);
    }
}
