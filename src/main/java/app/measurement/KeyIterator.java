/*
 * Turns an iterator of Java strings into one of script values, wrapping each key in a new JsString
 * as it is read; a null key becomes an empty JsString.
 */
package app.measurement;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator<String> keys;

    public KeyIterator(Iterator<String> keys) {
        this.keys = keys;
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final Object next() {
        return new JsString(this.keys.next());
    }
}
