/*
 * Iterates read-only over either a ByteSequence or an IndexedCollection, with kind set by the
 * constructor used: 0 for bytes and 1 for collections. The size is fixed at construction, so
 * elements added or removed later are not seen, and index only grows. remove is unsupported in
 * both modes.
 */
package app.measurement;

import app.collection.IndexedCollection;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ValueIterator implements Iterator {
    public final int kind;
    public final Object source;
    public int index;
    /**
     * Captured once from the source. For example, a 3-byte sequence yields indexes 0, 1 and 2, and
     * then next throws NoSuchElementException.
     */
    public final int size;

    public ValueIterator(ByteSequence sequence) {
        this.kind = 0;
        this.source = sequence;
        this.index = 0;
        this.size = sequence.size();
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return index < size;
            default:
                return index < size;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                int i = index;
                if (i >= size) {
                    throw new NoSuchElementException();
                }
                index = i + 1;
                // Uses the unchecked byteAt and boxes the result. The index here is always below
                // the size captured at construction.
                return ((ByteSequence) source).byteAt(i);
            default:
                int i2 = index;
                if (i2 >= size) {
                    throw new NoSuchElementException();
                }
                index = i2 + 1;
                return ((IndexedCollection) source).elementAt(i2);
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ValueIterator(IndexedCollection collection) {
        this.kind = 1;
        this.source = collection;
        this.index = 0;
        this.size = collection.size();
    }
}
