/*
 * Declares an empty final class that holds no state or behavior.
 */
package media;

public final class PlaybackParams {
}
