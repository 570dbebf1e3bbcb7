/*
 * Marker interface for SDK collection flag holders; it declares no methods.
 */
package app.measurement;

public interface SdkCollectionFlagSource {
}
