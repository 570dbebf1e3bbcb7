/*
 * Builder that hands the given message to GeneratedBuilder and declares nothing else.
 */
package app.measurement;

public final class ConsentSettingsBuilder extends GeneratedBuilder {
    public ConsentSettingsBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
