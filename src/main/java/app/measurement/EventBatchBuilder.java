/*
 * Builder that forwards its default message to GeneratedBuilder and declares nothing else.
 */
package app.measurement;

public final class EventBatchBuilder extends GeneratedBuilder {
    public EventBatchBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
