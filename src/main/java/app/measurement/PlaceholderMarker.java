/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.measurement;

public interface PlaceholderMarker {
}
