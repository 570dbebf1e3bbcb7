/*
 * Marker interface for message parsers; it declares no methods.
 */
package app.measurement;

public interface MessageParser {
}
