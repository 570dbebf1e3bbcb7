package app.core;

/**
 * Reads the item at an index of a CompactMap; subclasses say what the item is.
 */
public abstract class IndexedList {
    public final CompactMap map;

    public IndexedList(CompactMap map) {
        this.map = map;
    }

    public abstract Object getItem(int index);
}
