/*
 * Builder that passes the given message to GeneratedBuilder and adds nothing else.
 */
package app.measurement;

public final class ConsentValueBuilder extends GeneratedBuilder {
    public ConsentValueBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
