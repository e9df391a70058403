/*
 * Checks the roles PluginCallHandler takes depending on the object it wraps. These are decoder
 * scoring, track-info creation, seeking within a FLAC stream, the component and function roles,
 * committing keyboard content to a view, and queuing a player message through PendingFlusher.
 */
package app.plugin.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.FlacStreamMetadata;

import com.google.firebase.components.ComponentContainer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playback.PendingFlusher;
import playback.Player;

@RunWith(RobolectricTestRunner.class)
public class MediaInputTest {
    @Test
    public void decoderScoresOneForMatchingPlayableFormat() {
        // A decoder with a matching mime type scores 1 only when it supports the format. Here the
        // 2 channels must fit its limit, so a limit of 1 scores 0, and another mime type also
        // scores 0.
        PluginCallHandler stereo = new PluginCallHandler(new Format("audio/mp4a-latm", 2), 0);
        assertEquals(1, stereo.getScore(new MediaCodecInfo("audio/mp4a-latm", 2)));
        assertEquals(0, stereo.getScore(new MediaCodecInfo("audio/mp4a-latm", 1)));
        assertEquals(0, stereo.getScore(new MediaCodecInfo("audio/eac3", 8)));
        // eac3-joc still scores 1 on an eac3 decoder, because eac3 is the alternative mime type
        // that MediaCodecUtil gives for eac3-joc.
        assertEquals(1, new PluginCallHandler(new Format("audio/eac3-joc", 6), 0).getScore(new MediaCodecInfo("audio/eac3", 8)));
    }

    @Test
    public void trackInfosFollowGroupOrder() {
        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters();
        TrackGroup group = new TrackGroup(new Format("video/avc", 0), new Format("video/hevc", 0));
        // Renderer 3 with support {4, 0} gives one TrackInfo per track, in group order. Track i
        // gets trackIndex i, support[i] and the handler's parameters.
        List<Object> infos = new PluginCallHandler(parameters, 0).create(3, group, new int[] {4, 0});
        DefaultTrackSelector.TrackInfo second = (DefaultTrackSelector.TrackInfo) infos.get(1);
        assertEquals(List.of(3, group, 1, parameters, 0), List.of(second.rendererIndex, second.group, second.trackIndex, second.parameters, second.support));
        assertEquals(List.of(2, 4), List.of(infos.size(), ((DefaultTrackSelector.TrackInfo) infos.get(0)).support));
        assertThrows(UnsupportedOperationException.class, () -> infos.add(null));
    }

    @Test
    public void sampleNumberIsBoundedToStream() {
        PluginCallHandler stream = new PluginCallHandler(new FlacStreamMetadata(48000, 100000), 0);
        // 2 000 000 µs × 48000 / 1 000 000 = 96000. -5 is clamped to 0. 10 s would give 480000 but
        // is capped at 99999, one below 100000.
        assertEquals(96000, stream.timeUsToTargetTime(2_000_000));
        assertEquals(0, stream.timeUsToTargetTime(-5));
        assertEquals(99999, stream.timeUsToTargetTime(10_000_000));
    }

    @Test
    public void componentAndFunctionRolesReturnTheirValues() {
        q7.c_2 component = new q7.c_2();
        // The component role hands back the very object it wraps, and the function role returns
        // its argument unchanged.
        assertSame(component, new PluginCallHandler(component, 0).create(new ComponentContainer()));
        assertEquals("value", new PluginCallHandler(new p1.h_2(), 0).apply("value"));
    }

    @Test
    public void committedContentReachesView() {
        AppCompatEditText view = new AppCompatEditText(RuntimeEnvironment.getApplication());
        Uri image = Uri.parse("content://images/1");
        Uri link = Uri.parse("https://example.org/1");
        InputContentInfo info = new InputContentInfo(image, new ClipDescription("image", new String[] {"image/png"}), link);
        InputContentInfoCompat compat = new InputContentInfoCompat(new InputContentInfoCompat.Impl(info));
        Bundle extras = new Bundle();
        // With no receive-content listener the view leaves the payload untaken, so commitContent
        // reports false.
        assertFalse(new PluginCallHandler(view, 0).commitContent(compat, 1, extras));

        List<ContentInfo> received = new ArrayList<>();
        // The listener keeps the payload and returns null, which marks all of it as consumed.
        view.setOnReceiveContentListener(new String[] {"image/*"}, (target, payload) -> received.add(payload) ? null : payload);
        assertTrue(new PluginCallHandler(view, 0).commitContent(compat, 1, extras));
        ContentInfo payload = received.get(0);
        assertEquals(List.of(image, 2, link), List.of(payload.getClip().getItemAt(0).getUri(), payload.getSource(), payload.getLinkUri()));
        assertSame(info, payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // The platform info travels in the payload's own extras, and the caller's Bundle is left
        // empty.
        assertTrue(extras.isEmpty());
    }

    @Test
    public void flushQueuesMessageOnlyWhenSchedulingIsEnabled() {
        Player player = new Player(new Handler(Looper.getMainLooper()));
        new PendingFlusher(player).flushPending();
        // With scheduling off, flushPending posts nothing. Once scheduling is enabled, a message
        // with what 2 is queued on the player's handler.
        assertFalse(player.handler.hasMessages(2));
        player.schedulingEnabled = true;
        new PendingFlusher(player).flushPending();
        assertTrue(player.handler.hasMessages(2));
    }
}
