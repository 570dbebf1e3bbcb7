/*
 * Walks two iterators in sequence and wraps each element in a JsString: Integers from the first
 * become their decimal text, Strings from the second are used as they are. The second iterator is
 * read only after the first is exhausted.
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChainedIterator
implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ChainedIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        if (this.first.hasNext()) {
            String index = ((Integer)this.first.next()).toString();
            return new JsString(index);
        }
        if (this.second.hasNext()) {
            String key = (String)this.second.next();
            return new JsString(key);
        }
        // Reached only when both iterators are exhausted, which is when hasNext is false.
        throw new NoSuchElementException();
    }
}
