// Stand-in for the media player library's time-to-sample mapping.
package V0;

public interface g_2 {
    long g(long timeUs);
}
