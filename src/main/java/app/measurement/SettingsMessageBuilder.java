/*
 * Message builder whose copy, merge and build behaviour all come from GeneratedBuilder.
 */
package app.measurement;

public final class SettingsMessageBuilder extends GeneratedBuilder {
    public SettingsMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
