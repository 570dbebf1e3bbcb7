/*
 * Message builder whose copy, merge and build behaviour all come from GeneratedBuilder.
 */
package app.measurement;

public final class EventPayloadBuilder extends GeneratedBuilder {
    public EventPayloadBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
