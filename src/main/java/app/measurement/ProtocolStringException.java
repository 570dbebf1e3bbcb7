/*
 * ProtocolParseException subtype; handlers for it or IOException catch this too.
 */
package app.measurement;

public final class ProtocolStringException extends ProtocolParseException {
    public ProtocolStringException(String message) {
        super(message);
    }
}
