/*
 * Adds no members of its own; it only extends a_2 under this type name.
 */
package app.billing.api;

import t6.a_2;

public interface ConsumeMarker extends a_2 { 
}
