package app.measurement;

import app.script.JsCallContext;
import java.util.List;

// A built-in function slot; the interpreter that runs built-ins is not part of this code.
public final class NativeFunction extends ScriptFunctionBase {
    public JsCallContext scope;

    public NativeFunction(String name) {
        super(name);
    }

    @Override
    public final ScriptValue call(JsCallContext context, List<ScriptValue> arguments) {
        throw new UnsupportedOperationException(this.name);
    }
}
