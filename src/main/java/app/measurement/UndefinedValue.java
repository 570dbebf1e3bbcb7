/*
 * Script value for undefined. It converts to NaN as a number, to the text undefined as a string,
 * and to false as a boolean. Invoking any function on it throws IllegalStateException naming that
 * function.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import app.script.JsCallContext;

public final class UndefinedValue implements ScriptValue {

    @Override
    public final Iterator keyIterator() {
        // Returns null rather than an empty iterator, so callers must check for null before
        // iterating.
        return null;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String toStringValue() {
        return "undefined";
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any two UndefinedValue objects compare equal, so the shared instance returned by copy
        // matches the original.
        return o instanceof UndefinedValue;
    }

    @Override
    public final ScriptValue copy() {
        return ScriptValue.undefinedValue;
    }

    @Override
    public final ScriptValue invoke(String name, JsCallContext context, ArrayList args) {
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }
}
