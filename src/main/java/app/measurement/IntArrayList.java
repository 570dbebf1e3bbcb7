package app.measurement;

import app.core.Strings;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractMutableList implements ProtoCollection, ProtoIndexed, RandomAccess {
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0, false);
    public int[] array;
    public int size;

    public IntArrayList(int[] iArr, int i8, boolean z5) {
        super(z5);
        this.array = iArr;
        this.size = i8;
    }

    @Override // java.util.List
    public final void add(int i8, Object obj) {
        int intValue = ((Integer) obj).intValue();
        ensureIsMutable();
        if (i8 >= 0) {
            int i9 = this.size;
            if (i8 <= i9) {
                int[] iArr = this.array;
                if (i9 < iArr.length) {
                    System.arraycopy(iArr, i8, iArr, i8 + 1, i9 - i8);
                } else {
                    int[] iArr2 = new int[((i9 * 3) / 2) + 1];
                    System.arraycopy(iArr, 0, iArr2, 0, i8);
                    System.arraycopy(this.array, i8, iArr2, i8 + 1, this.size - i8);
                    this.array = iArr2;
                }
                this.array[i8] = intValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(Strings.joinLabeled(i8, this.size, "Index:", ", Size:"));
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ByteArrays.UTF_8;
        collection.getClass();
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList intArrayList = (IntArrayList) collection;
        int i9 = intArrayList.size;
        if (i9 == 0) {
            return false;
        }
        int i10 = this.size;
        if (Integer.MAX_VALUE - i10 < i9) {
            throw new OutOfMemoryError();
        }
        int i11 = i10 + i9;
        int[] iArr = this.array;
        if (i11 > iArr.length) {
            this.array = Arrays.copyOf(iArr, i11);
        }
        System.arraycopy(intArrayList.array, 0, this.array, this.size, intArrayList.size);
        this.size = i11;
        this.modCount++;
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override // java.util.AbstractList, java.util.List
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        if (this.size != intArrayList.size) {
            return false;
        }
        int[] iArr = intArrayList.array;
        for (int i8 = 0; i8 < this.size; i8++) {
            if (this.array[i8] != iArr[i8]) {
                return false;
            }
        }
        return true;
    }

    public final int getInt(int i8) {
        checkIndex(i8);
        return this.array[i8];
    }

    @Override // java.util.AbstractList, java.util.List
    public final int hashCode() {
        int i8 = 1;
        for (int i9 = 0; i9 < this.size; i9++) {
            i8 = (i8 * 31) + this.array[i9];
        }
        return i8;
    }

    public final void addInt(int i8) {
        ensureIsMutable();
        int i9 = this.size;
        int[] iArr = this.array;
        if (i9 == iArr.length) {
            int[] iArr2 = new int[((i9 * 3) / 2) + 1];
            System.arraycopy(iArr, 0, iArr2, 0, i9);
            this.array = iArr2;
        }
        int[] iArr3 = this.array;
        int i10 = this.size;
        this.size = i10 + 1;
        iArr3[i10] = i8;
        this.modCount++;
    }

    public final void checkIndex(int i8) {
        if (i8 < 0 || i8 >= this.size) {
            throw new IndexOutOfBoundsException(Strings.joinLabeled(i8, this.size, "Index:", ", Size:"));
        }
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int i8 = this.size;
        for (int i9 = 0; i9 < i8; i9++) {
            if (this.array[i9] == intValue) {
                return i9;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final Object remove(int i8) {
        ensureIsMutable();
        checkIndex(i8);
        int[] iArr = this.array;
        int i9 = iArr[i8];
        int i10 = this.size;
        if (i8 < i10 - 1) {
            System.arraycopy(iArr, i8 + 1, iArr, i8, (i10 - i8) - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(i9);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i8, int i9) {
        ensureIsMutable();
        if (i9 < i8) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        int[] iArr = this.array;
        System.arraycopy(iArr, i9, iArr, i8, this.size - i9);
        this.size -= i9 - i8;
        this.modCount++;
    }

    @Override // java.util.List
    public final Object set(int i8, Object obj) {
        int intValue = ((Integer) obj).intValue();
        ensureIsMutable();
        checkIndex(i8);
        int[] iArr = this.array;
        int i9 = iArr[i8];
        iArr[i8] = intValue;
        return Integer.valueOf(i9);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.size;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        addInt(((Integer) obj).intValue());
        return true;
    }

    @Override // java.util.List
    public final Object get(int i8) {
        return Integer.valueOf(getInt(i8));
    }

    @Override // app.measurement.ProtoList
    public final ProtoList mutableCopyWithCapacity(int i8) {
        if (i8 < this.size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(this.array, i8), this.size, true);
    }
}
