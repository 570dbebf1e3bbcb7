/*
 * Looks up a named property on a script object and calls it with the given context and arguments
 * when it is a ScriptFunctionBase; any other value, null included, throws an
 * IllegalArgumentException that names the property.
 */
package app.measurement;

import app.script.JsCallContext;
import java.util.ArrayList;

public abstract class JsObjectUtils {
    // Calls the function held in the named property.
    public static ScriptValue invokeMethod(JsObject object, JsString name, JsCallContext context, ArrayList arguments) {
        ScriptValue property = object.getProperty(name.value);
        if (property instanceof ScriptFunctionBase) {
            return ((ScriptFunctionBase) property).call(context, arguments);
        }
        throw new IllegalArgumentException(name.value + " is not a function.");
    }
}
