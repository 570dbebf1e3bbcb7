package app.core;

import app.measurement.ScriptValue;
import app.script.JsCallContext;

// Interpreter entry: evaluates one statement or expression node in a scope.
public interface Evaluator {
    ScriptValue evaluate(JsCallContext context, ScriptValue node);
}
