package app.measurement;

import app.script.JsCallContext;

import java.util.List;

/**
 * Script function whose result depends only on kind; it ignores its arguments and call context.
 * Kind 0 returns the number 0, kinds 2 and 3 return the function itself, and kind 1 or any other
 * value returns undefined.
 */
public final class ValueFunction extends ScriptFunctionBase {
    public final int kind;

    public ValueFunction(String name, int kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public final ScriptValue call(JsCallContext context, List arguments) {
        switch (kind) {
            case 0:
                return new NumberValue(0.0d);
            case 1:
                return ScriptValue.undefinedValue;
            case 2:
            case 3:
                return this;
            default:
                return ScriptValue.undefinedValue;
        }
    }
}
