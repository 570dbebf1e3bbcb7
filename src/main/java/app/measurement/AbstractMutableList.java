/*
 * A list that can be frozen: ensureIsMutable throws UnsupportedOperationException whenever mutable
 * is false.
 */
package app.measurement;

import java.util.AbstractList;

public abstract class AbstractMutableList extends AbstractList implements ProtoList {
    public boolean mutable;

    protected AbstractMutableList(boolean mutable) {
        this.mutable = mutable;
    }

    public final void ensureIsMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
