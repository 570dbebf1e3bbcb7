/*
 * ProtoList backed by an ArrayList that can be frozen: each mutator calls ensureIsMutable before
 * it touches items and increments modCount, while reads go straight to the backing list.
 */
package app.measurement;

import java.util.ArrayList;

public final class ObjectArrayList extends FixedArrayList {
    private final ArrayList items;

    public ObjectArrayList(ArrayList items, boolean mutable) {
        this.items = items;
        // items is wrapped, not copied, so later changes to the passed ArrayList show through this
        // list.
        this.mutable = mutable;
    }

    @Override
    public final Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final void add(int index, Object element) {
        ensureIsMutable();
        this.items.add(index, element);
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureIsMutable();
        this.modCount++;
        return this.items.set(index, element);
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        this.modCount++;
        return this.items.remove(index);
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // Capacity below size is rejected, and the copy is mutable even when this list is frozen,
        // which is how GeneratedMessage.mutableCopy thaws a built list; e.g. size 3 with capacity
        // 6 gives a new mutable list of the same 3 items.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(this.items);
        return new ObjectArrayList(copy, true);
    }
}
