/*
 * Represents a script function with parameter names, a list of body statements and the scope it
 * was defined in. A call binds arguments into a child of that defining scope and runs the
 * statements in order. It stops at the first control signal and returns that signal's value, or
 * returns undefined at the end.
 */
package app.measurement;

import app.core.Evaluator;
import app.script.JsCallContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScriptFunction extends ScriptFunctionBase {
    public final ArrayList<String> paramNames;
    public final ArrayList<ScriptValue> body;
    public final JsCallContext scope;

    /**
     * Parameter values are reduced to their string form to serve as local names, and the body list
     * is copied so later changes to the caller's list do not affect the function.
     */
    public ScriptFunction(String name, ArrayList<ScriptValue> params, List<ScriptValue> body, JsCallContext scope) {
        super(name);

        this.paramNames = new ArrayList<>();
        this.scope = scope;
        if (!params.isEmpty()) {
            Iterator<ScriptValue> it = params.iterator();
            while (it.hasNext()) {
                this.paramNames.add(it.next().toStringValue());
            }
        }

        this.body = new ArrayList<>(body);
    }

    /**
     * Copies both lists shallowly but shares the defining scope, so copies still close over the
     * same variables.
     */
    public ScriptFunction(ScriptFunction other) {
        super(other.name);
        this.paramNames = new ArrayList<>(other.paramNames.size());
        this.paramNames.addAll(other.paramNames);
        this.body = new ArrayList<>(other.body.size());
        this.body.addAll(other.body);
        this.scope = other.scope;
    }

    @Override
    public final ScriptValue call(JsCallContext context, List<ScriptValue> arguments) {
        JsCallContext frame = this.scope.createChild();
        for (int i = 0; i < this.paramNames.size(); i++) {
            // Arguments are evaluated in the caller's context; missing ones become undefined and
            // extras are ignored, so parameters (a, b) with one argument leave b undefined.
            if (i < arguments.size()) {
                frame.setLocal(this.paramNames.get(i), context.evaluator.evaluate(context, arguments.get(i)));
            } else {
                frame.setLocal(this.paramNames.get(i), ScriptValue.undefinedValue);
            }
        }
        Iterator<ScriptValue> it = this.body.iterator();
        while (it.hasNext()) {
            ScriptValue statement = it.next();
            Evaluator evaluator = frame.evaluator;
            ScriptValue result = evaluator.evaluate(frame, statement);
            // A pending result is evaluated once more
            if (result instanceof PendingReturn) {
                result = evaluator.evaluate(frame, result);
            }
            // Any control signal ends the call, not only a return.
            if (result instanceof ControlSignal) {
                return ((ControlSignal) result).value;
            }
        }
        return ScriptValue.undefinedValue;
    }

    @Override
    public final ScriptValue copy() {
        return new ScriptFunction(this);
    }
}
