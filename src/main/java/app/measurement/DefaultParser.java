/*
 * MessageParser that only stores the integer kind given to its constructor.
 */
package app.measurement;

public final class DefaultParser implements MessageParser {
    public final int kind;

    public DefaultParser(int kind) {
        this.kind = kind;
    }
}
