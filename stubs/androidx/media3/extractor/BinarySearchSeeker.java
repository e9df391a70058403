// Stand-in for the media player library's binary search seeker: only its time-to-sample mapping.
package androidx.media3.extractor;

public final class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
