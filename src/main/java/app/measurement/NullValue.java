/*
 * Script null value: it is false as a boolean, 0.0 as a number and "null" as text, has no keys,
 * and any method call throws IllegalStateException.
 */
package app.measurement;

import app.script.JsCallContext;
import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements ScriptValue {
    @Override
    public final ScriptValue invoke(String methodName, JsCallContext context, ArrayList<ScriptValue> arguments) {
        throw new IllegalStateException("Null has no function ".concat(methodName));
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double toNumber() {
        return 0.0;
    }

    @Override
    public final String toStringValue() {
        return "null";
    }

    @Override
    public final Iterator<ScriptValue> keyIterator() {
        return null;
    }

    @Override
    public final ScriptValue copy() {
        // copy gives the shared ScriptValue.nullValue, not this instance.
        return ScriptValue.nullValue;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which treats every NullValue as equal.
        return 1;
    }
}
