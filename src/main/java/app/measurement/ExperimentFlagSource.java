/*
 * Marker interface for experiment flag holders; it declares no methods.
 */
package app.measurement;

public interface ExperimentFlagSource {
}
