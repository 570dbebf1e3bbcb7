/*
 * Builder type that RequestMessage hands out, seeded with its default instance.
 */
package app.measurement;

public final class RequestBuilder extends GeneratedBuilder {
    public RequestBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
