/*
 * Marker interface with no members.
 */
package app.measurement;

public interface ScopedFlagsHolder {
}
