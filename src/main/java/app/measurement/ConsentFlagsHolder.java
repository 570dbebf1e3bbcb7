/*
 * Marker interface with no members, implemented by ConsentFlags.
 */
package app.measurement;

public interface ConsentFlagsHolder {
}
