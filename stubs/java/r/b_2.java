// Stand-in: androidx.arch.core SafeIterableMap iterator, for running under Robolectric.
package r;

import java.util.Iterator;
import java.util.Map;

public class b_2 implements Iterator<Map.Entry> {
    private final Iterator<? extends Map.Entry> entries;

    public b_2(Iterator<? extends Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
