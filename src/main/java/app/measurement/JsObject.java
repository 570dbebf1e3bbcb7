/*
 * Represents a script object as a map from property names to script values. Reads, writes,
 * membership checks and iteration all go through that map; a missing name reads as the undefined
 * value and a null write removes the name. Conversions follow script object rules: the number is
 * NaN, the boolean is true and the string value is a fixed object tag.
 */
package app.measurement;

import app.script.JsCallContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class JsObject implements JsPropertyHolder, ScriptValue {
    public final HashMap properties = new HashMap<>();

    @Override
    public final Iterator iterator() {
        // Iterates over property names only, wrapped in a KeyIterator.
        return new KeyIterator(this.properties.keySet().iterator());
    }

    @Override 
    public final ScriptValue copy() {
        // Shallow for nested holders: values that are JsPropertyHolder instances are shared by
        // reference, and every other value is replaced by its own copy.
        JsObject jsObject = new JsObject();
        for (Map.Entry entry : (Set<Map.Entry>) this.properties.entrySet()) {
            if (entry.getValue() instanceof JsPropertyHolder) {
                jsObject.properties.put((String)entry.getKey(), (ScriptValue)entry.getValue());
            } else {
                jsObject.properties.put((String)entry.getKey(), ((ScriptValue)entry.getValue()).copy());
            }
        }
        return jsObject;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsObject)) {
            return false;
        }
        JsObject jsObject = (JsObject)other;
        // equals and hashCode both depend only on the property maps, which keeps the two
        // consistent.
        return this.properties.equals(jsObject.properties);
    }

    @Override 
    public final ScriptValue getProperty(String name) {
        // containsKey is checked first, so an absent name yields undefinedValue instead of a map
        // miss.
        if (this.properties.containsKey(name)) return (ScriptValue)this.properties.get(name);
        return ScriptValue.undefinedValue;
    }

    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override 
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override 
    public ScriptValue invoke(String methodName, JsCallContext context, ArrayList arguments) {
        // Only toString is answered here; any other name is passed, along with this object and the
        // arguments, to JsObjectUtils.invokeMethod.
        if ("toString".equals(methodName)) {
            return new JsString(this.toString());
        }
        return JsObjectUtils.invokeMethod(this, new JsString(methodName), context, arguments);
    }

    @Override 
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("{");
        if (!this.properties.isEmpty()) {
            Iterator iterator = this.properties.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String)iterator.next();
                stringBuilder.append(String.format("", key, this.properties.get(key)));
            }
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        }
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override 
    public final String toStringValue() {
        return "[object Object]";
    }

    @Override 
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override 
    public final void setProperty(String name, ScriptValue value) {
        // A null value deletes the entry instead of storing null, and getProperty then reports
        // undefined for that name.
        if (value == null) {
            this.properties.remove(name);
            return;
        }
        this.properties.put(name, value);
    }

    @Override
    public final boolean hasProperty(String key) {
        return this.properties.containsKey(key);
    }
}
