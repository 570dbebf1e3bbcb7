package app.measurement;

import V4.l2_2;

public final class ProtoBuilder extends GeneratedBuilder {
    public ProtoBuilder(l2_2 generatedMessage) {
        super(generatedMessage);
    }
}
