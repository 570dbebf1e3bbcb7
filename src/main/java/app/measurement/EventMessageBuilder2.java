package app.measurement;

public final class EventMessageBuilder2 extends GeneratedBuilder {
    public EventMessageBuilder2(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
