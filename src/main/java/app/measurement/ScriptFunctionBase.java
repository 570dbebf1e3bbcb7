/*
 * Base for callable script values: subclasses implement call, which JsObjectUtils.invokeMethod
 * dispatches to. The conversions are fixed, so a function is always true as a boolean, NaN as a
 * number and its name as text.
 */
package app.measurement;

import app.script.JsCallContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptFunctionBase implements ScriptValue {
    public final String name;

    public ScriptFunctionBase(String name) {
        this.name = name;
    }

    public abstract ScriptValue call(JsCallContext context, List<ScriptValue> arguments);

    @Override
    public ScriptValue invoke(String methodName, JsCallContext context, ArrayList<ScriptValue> arguments) {
        // Invoking any method on a function throws, unless a subclass overrides this.
        throw new IllegalArgumentException(this.name + "." + methodName + " is not a function.");
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String toStringValue() {
        return this.name;
    }

    @Override
    public final Iterator<ScriptValue> keyIterator() {
        return null;
    }

    @Override
    public ScriptValue copy() {
        // copy gives back the same function object; subclasses may override it.
        return this;
    }
}
