/*
 * Empty interface in this package; it declares no methods or constants.
 */
package app.measurement;

public interface ClientFlags {
}
