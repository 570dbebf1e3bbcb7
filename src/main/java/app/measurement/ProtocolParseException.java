/*
 * Defines the IOException subtype for message-parsing failures, with one static factory per
 * failure kind. The kinds are bad UTF-8, a negative embedded size, a general parse failure,
 * truncated input, too large a message and int overflow of a size. Each factory only builds the
 * exception and leaves throwing to the caller.
 */
package app.measurement;

import java.io.IOException;

public class ProtocolParseException extends IOException {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The stack trace is captured when the factory builds the exception, so it points at the
     * factory call inside the throwing code.
     */
    public static ProtocolParseException invalidUtf8() {
        return new ProtocolParseException("Protocol message had invalid UTF-8.");
    }

    public static ProtocolParseException negativeSize() {
        return new ProtocolParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtocolParseException failedToParse() {
        return new ProtocolParseException("Failed to parse the message.");
    }

    public static ProtocolParseException truncated() {
        return new ProtocolParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static ProtocolParseException sizeLimitExceeded() {
        return new ProtocolParseException("Protocol message was too large.");
    }

    public static ProtocolParseException sizeOverflow() {
        return new ProtocolParseException("Protocol message size overflowed an int.");
    }

    public ProtocolParseException(String message) {
        super(message);
    }
}
