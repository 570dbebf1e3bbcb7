package app.script;

import app.core.Evaluator;
import app.measurement.ScriptValue;
import java.util.HashMap;

// A scope of script variables; a child scope sees its parent and shares the evaluator.
public final class JsCallContext {
    public final Evaluator evaluator;
    public final JsCallContext parent;
    public final HashMap<String, ScriptValue> locals = new HashMap<>();

    public JsCallContext(JsCallContext parent, Evaluator evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public final JsCallContext createChild() {
        return new JsCallContext(this, this.evaluator);
    }

    public final void setLocal(String name, ScriptValue value) {
        this.locals.put(name, value);
    }
}
