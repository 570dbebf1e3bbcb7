/*
 * Presents one aspect of a CompactMap as an indexed list. Mode 0 yields keys, mode 1 yields entry
 * objects and any other mode yields values, each read at the given index.
 */
package app.core;

public final class IndexedListView extends IndexedList {
    public final CompactMap source;

    public IndexedListView(CompactMap map, int mode) {
        super(map);
        this.source = map;
        this.mode = mode;
    }

    @Override // app.core.IndexedList
    public final Object getItem(int index) {
        CompactMap map = this.source;
        switch (this.mode) {
            case 0: {
                return map.keyArray()[index];
            }
            case 1:
                // A new MapEntry is built on every call from the map and the index.
                return new MapEntry(map, index);
            default: {
                return map.valueArray()[index];
            }
        }
    }

    /**
     * Set once in the constructor; it selects which getItem branch applies.
     */
    public final int mode;
}
