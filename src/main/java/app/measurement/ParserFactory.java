package app.measurement;

public final class ParserFactory implements MessageParser {
    public final int kind;

    public ParserFactory(int kind) {
        this.kind = kind;
    }
}
