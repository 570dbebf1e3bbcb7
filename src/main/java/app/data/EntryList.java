/*
 * Holds one list reference, stored as given at construction.
 */
package app.data;

import java.util.List;

public final class EntryList {
    public final List entries;

    public EntryList(List entries) {
        this.entries = entries;
    }
}
