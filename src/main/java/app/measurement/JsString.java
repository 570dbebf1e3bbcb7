/*
 * Script string value: wraps a Java string that is never null and converts it to a boolean, a
 * number or text; toString is the only method it can invoke.
 */
package app.measurement;

import app.script.JsCallContext;
import java.util.ArrayList;
import java.util.Iterator;

public final class JsString implements ScriptValue {
    public final String value;

    public JsString(String value) {
        // Null is stored as "", so value is never null and no method below needs a null check.
        this.value = value == null ? "" : value;
    }

    @Override
    public final ScriptValue invoke(String methodName, JsCallContext context, ArrayList<ScriptValue> arguments) {
        if ("toString".equals(methodName)) {
            return this;
        }
        throw new IllegalArgumentException(this.value + "." + methodName + " is not a function.");
    }

    @Override
    public final Boolean toBoolean() {
        // Only the empty string is false; "  " is true because the text is not trimmed here.
        return !this.value.isEmpty();
    }

    @Override
    public final Double toNumber() {
        // Trimming comes first, so blank text gives 0.0: "  " gives 0.0, " 42 " gives 42.0 and
        // "abc" gives NaN.
        String text = this.value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final String toStringValue() {
        return this.value;
    }

    @Override
    public final Iterator<ScriptValue> keyIterator() {
        return null;
    }

    @Override
    public final ScriptValue copy() {
        // The same object is returned because its value cannot change.
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        // equals and hashCode both use only the wrapped text, so equal strings match as map keys.
        return other instanceof JsString && this.value.equals(((JsString) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
