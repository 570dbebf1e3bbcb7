/*
 * Empty interface with no methods for implementers to provide.
 */
package app.measurement;

public interface BackfillFlagSource {
}
