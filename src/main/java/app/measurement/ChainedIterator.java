package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChainedIterator
implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ChainedIterator(Iterator iterator, Iterator iterator2) {
        this.first = iterator;
        this.second = iterator2;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        if (this.first.hasNext()) {
            String string = ((Integer)this.first.next()).toString();
            return new JsString(string);
        }
        if (this.second.hasNext()) {
            String string = (String)this.second.next();
            return new JsString(string);
        }
        throw new NoSuchElementException();
    }
}
