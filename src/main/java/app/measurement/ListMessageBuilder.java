/*
 * Builder type that ListMessage hands out, seeded with its default instance.
 */
package app.measurement;

public final class ListMessageBuilder extends GeneratedBuilder {
    public ListMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
