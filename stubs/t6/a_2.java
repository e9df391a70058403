// Stand-in for the billing plugin's base type of its api markers.
package t6;

public interface a_2 {
}
