package app.measurement;

public final class ProtoBuilder extends GeneratedBuilder {
    public ProtoBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
