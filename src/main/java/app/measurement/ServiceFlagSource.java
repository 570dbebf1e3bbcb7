/*
 * Marker interface for service flag holders; it declares no methods.
 */
package app.measurement;

public interface ServiceFlagSource {
}
