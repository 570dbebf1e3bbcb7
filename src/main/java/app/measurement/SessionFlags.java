/*
 * Marker interface for session flags; it declares no methods.
 */
package app.measurement;

public interface SessionFlags {
}
