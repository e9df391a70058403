/*
 * Declares combine, which takes two objects and returns one, on top of a_2.
 */
package app.billing.api;

import t6.a_2;

public interface Combiner extends a_2 { 
	public Object combine(Object f1, Object f2);
}
