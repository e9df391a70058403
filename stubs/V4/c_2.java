// Stand-in for the task library's completion listener.
package V4;

public interface c_2 {
    void c(g_2 task);
}
