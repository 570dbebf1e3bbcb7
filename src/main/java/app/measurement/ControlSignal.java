/*
 * Script value for a control-flow jump: its conversions give fixed results, and calling any method
 * on it fails.
 */
package app.measurement;

import app.script.JsCallContext;
import java.util.ArrayList;
import java.util.Iterator;

// A continue, break or return; a return carries its value.
public final class ControlSignal implements ScriptValue {
    public final String kind;
    /**
     * Not set by the constructor, so it stays null unless a caller assigns it.
     */
    public ScriptValue value;

    public ControlSignal(String kind) {
        this.kind = kind;
    }

    @Override
    public final ScriptValue invoke(String methodName, JsCallContext context, ArrayList<ScriptValue> arguments) {
        // Throws for every name; a null name makes String.concat throw NullPointerException
        // instead.
        throw new IllegalStateException("Control statement has no function ".concat(methodName));
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String toStringValue() {
        return this.kind;
    }

    @Override
    public final Iterator<ScriptValue> keyIterator() {
        // Returns null, not an empty iterator, so callers must check for null before iterating.
        return null;
    }

    @Override
    public final ScriptValue copy() {
        // Returns the same object, so any copy shares this value field.
        return this;
    }
}
