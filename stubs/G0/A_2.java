// Stand-in for the media player library's decoder scorer.
package G0;

public interface A_2 {
    int a(Object decoder);
}
