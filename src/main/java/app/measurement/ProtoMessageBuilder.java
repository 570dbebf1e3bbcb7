package app.measurement;

public final class ProtoMessageBuilder extends GeneratedBuilder {
    public ProtoMessageBuilder(GeneratedMessage message) {
        super(message);
    }
}
