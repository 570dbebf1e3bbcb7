package app.measurement;

public final class FieldBuilder extends GeneratedBuilder {
    public FieldBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
