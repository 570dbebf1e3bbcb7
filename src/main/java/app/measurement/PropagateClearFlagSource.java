/*
 * Marker interface with no members, implemented by the holder of the propagate-clear flags.
 */
package app.measurement;

public interface PropagateClearFlagSource {
}
