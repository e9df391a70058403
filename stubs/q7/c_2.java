// Stand-in for the component library's component type.
package q7;

public class c_2 {
}
