/*
 * Builds a message by changing one working instance, which starts as the default's request-1
 * result. build() freezes that instance's list fields, flags it as built and returns it. A later
 * mergeFrom first copies it into a fresh instance, so the merge goes into the copy and not into
 * the returned message.
 */
package app.measurement;

public abstract class GeneratedBuilder {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;
    public boolean isBuilt;

    public GeneratedBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessage) defaultInstance.dynamicMethod(1);
    }

    public final void copyOnWrite() {
        if (this.isBuilt) {
            GeneratedMessage copy = (GeneratedMessage) this.defaultInstance.dynamicMethod(1);
            // A plain copy (merge false) moves every non-static field as is, list references
            // included; those lists stay frozen until a merge swaps them for mutable copies.
            GeneratedMessage.copyFields(this.instance, copy, false);
            this.instance = copy;
            this.isBuilt = false;
        }
    }

    public final GeneratedMessage build() {
        if (!this.isBuilt) {
            this.instance.makeImmutable();
            this.isBuilt = true;
        }
        return this.instance;
    }

    public final GeneratedBuilder mergeFrom(GeneratedMessage message) {
        copyOnWrite();
        GeneratedMessage.copyFields(message, this.instance, true);
        return this;
    }
}
