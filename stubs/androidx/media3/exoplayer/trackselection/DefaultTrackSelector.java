// Stand-in for the media player library's track selector: its parameters, track info and the
// factory of track infos.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;

public final class DefaultTrackSelector {
    public static final class Parameters {
    }

    public static final class TrackInfo {
        public final int rendererIndex;
        public final TrackGroup group;
        public final int trackIndex;
        public final Parameters parameters;
        public final int support;

        /**
         * Only stores values; the library's TrackInfo is abstract and built from renderer, group
         * and track index.
         */
        public TrackInfo(int rendererIndex, TrackGroup group, int trackIndex, Parameters parameters, int support) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
        }

        public interface Factory {
            ImmutableList create(int rendererIndex, TrackGroup group, int[] support);
        }
    }
}
