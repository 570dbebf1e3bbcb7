/*
 * Builder for a generated message, started from the given default instance.
 */
package app.measurement;

public final class AppInstanceBuilder extends GeneratedBuilder {
    public AppInstanceBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
