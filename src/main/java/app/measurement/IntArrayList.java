/*
 * Stores ints unboxed in a growable array, where only the first size slots are elements and later
 * slots are spare capacity. The boxed List methods unbox Integer values and delegate to the int
 * methods, so add(Object) goes through addInt, and get goes through getInt and checkIndex. Every
 * mutator calls ensureIsMutable first, and structural changes bump modCount, while set does not
 * because it keeps the size. mutableCopyWithCapacity gives a fresh mutable copy, for example of
 * the shared EMPTY list.
 */
package app.measurement;

import app.core.Strings;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractMutableList implements ProtoCollection, ProtoIndexed, RandomAccess {
    /**
     * Shared zero-length instance built with mutable false; code that needs to add to it takes a
     * copy through mutableCopyWithCapacity.
     */
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0, false);
    /**
     * Slots at and beyond size hold leftover values and are never read as elements by indexOf,
     * equals or hashCode.
     */
    public int[] array;
    public int size;

    public IntArrayList(int[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    /**
     * Inserts at index and shifts later elements right; an index equal to size is allowed and
     * appends. When the array is full it grows to size*3/2+1, so 4 becomes 7, and the two copies
     * leave the gap at index in a single pass.
     */
    @Override // java.util.List
    public final void add(int index, Object element) {
        // The cast runs before the mutability and bounds checks, so a non-Integer element fails
        // with ClassCastException, and null with NullPointerException, even on an immutable list.
        int value = ((Integer) element).intValue();
        ensureIsMutable();
        if (index >= 0) {
            int size = this.size;
            if (index <= size) {
                int[] array = this.array;
                if (size < array.length) {
                    System.arraycopy(array, index, array, index + 1, size - index);
                } else {
                    int[] grown = new int[((size * 3) / 2) + 1];
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                    this.array = grown;
                }
                this.array[index] = value;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // Reached for a negative index or one past size.
        throw new IndexOutOfBoundsException(Strings.joinLabeled(index, this.size, "Index:", ", Size:"));
    }

    /**
     * Another IntArrayList is copied in one block; any other collection falls back to the parent
     * implementation.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ByteArrays.UTF_8;
        // Forces a NullPointerException for a null collection before anything is changed.
        collection.getClass();
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        // Adding nothing returns false and leaves modCount untouched.
        if (otherSize == 0) {
            return false;
        }
        int size = this.size;
        // Guards against int overflow of size + otherSize, for example size MAX_VALUE-1 plus 2.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        int[] array = this.array;
        // Grows to exactly the needed length rather than by the 3/2 rule.
        if (newSize > array.length) {
            this.array = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    /**
     * When both lists are IntArrayList, compares element by element over the first size slots
     * only, so spare capacity never affects equality.
     */
    @Override // java.util.AbstractList, java.util.List
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntArrayList)) {
            return super.equals(other);
        }
        IntArrayList otherList = (IntArrayList) other;
        if (this.size != otherList.size) {
            return false;
        }
        int[] otherArray = otherList.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }

    public final int getInt(int index) {
        checkIndex(index);
        return this.array[index];
    }

    /**
     * Uses the List hash formula with each int as its own hash, which equals Integer.hashCode, so
     * the result matches other Lists of the same Integers; for example [1,2] gives (31+1)*31+2 =
     * 994.
     */
    @Override // java.util.AbstractList, java.util.List
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            hash = (hash * 31) + this.array[i];
        }
        return hash;
    }

    public final void addInt(int value) {
        ensureIsMutable();
        int size = this.size;
        int[] array = this.array;
        // A full array grows by half plus one; the plus one lets a zero-length array grow to
        // length 1.
        if (size == array.length) {
            int[] grown = new int[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, size);
            this.array = grown;
        }
        int[] target = this.array;
        int end = this.size;
        this.size = end + 1;
        target[end] = value;
        this.modCount++;
    }

    /**
     * Accepts 0 through size-1; capacity past size does not count.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(Strings.joinLabeled(index, this.size, "Index:", ", Size:"));
        }
    }

    @Override // java.util.List
    public final int indexOf(Object element) {
        // Non-Integer or null arguments are never found, so contains returns false instead of
        // throwing.
        if (!(element instanceof Integer)) {
            return -1;
        }
        int value = ((Integer) element).intValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        int[] array = this.array;
        int removed = array[index];
        int size = this.size;
        // Removing the last element needs no shift; its stale value stays in the array beyond
        // size.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, (size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(removed);
    }

    /**
     * Removes fromIndex up to but excluding toIndex by shifting the tail left; with size 5 and
     * range 1 to 3, elements 3 and 4 move to 1 and 2 and size becomes 3.
     */
    @Override // java.util.AbstractList
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        int[] array = this.array;
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    /**
     * Replaces the value in place and returns the old one boxed; modCount is left alone because
     * the size does not change.
     */
    @Override // java.util.List
    public final Object set(int index, Object element) {
        int value = ((Integer) element).intValue();
        ensureIsMutable();
        checkIndex(index);
        int[] array = this.array;
        int previous = array[index];
        array[index] = value;
        return Integer.valueOf(previous);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.size;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object element) {
        addInt(((Integer) element).intValue());
        return true;
    }

    @Override // java.util.List
    public final Object get(int index) {
        return Integer.valueOf(getInt(index));
    }

    /**
     * A capacity below size is rejected; Arrays.copyOf fills the slots from size up to capacity
     * with zeros.
     */
    @Override // app.measurement.ProtoList
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
    }
}
