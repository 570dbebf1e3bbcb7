/*
 * Mutable pair of a shared script context and a function name.
 */
package app.measurement;

import app.script.JsCallContext;

public final class ScriptScope {
    public JsCallContext sharedScope;
    public String functionName;
}
