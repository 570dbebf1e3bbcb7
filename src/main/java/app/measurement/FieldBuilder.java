package app.measurement;

import V4.l2_2;

public final class FieldBuilder extends GeneratedBuilder {
    public FieldBuilder(l2_2 generatedMessage) {
        super(generatedMessage);
    }
}
