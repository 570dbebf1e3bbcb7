/*
 * Marker interface for a service; it declares no methods.
 */
package app.measurement;

public interface ServiceInterface {
}
