/*
 * Marker interface for flag sources; it declares no methods.
 */
package app.measurement;

public interface FlagsSource {
}
