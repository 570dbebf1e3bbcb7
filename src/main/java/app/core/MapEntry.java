package app.core;

/**
 * The entry at one index of a CompactMap.
 */
public final class MapEntry {
    public final CompactMap map;
    public final int index;

    public MapEntry(CompactMap map, int index) {
        this.map = map;
        this.index = index;
    }
}
