package app.measurement;

import java.util.Iterator;

// A value that holds named properties (a script object).
public interface JsPropertyHolder extends ScriptValue {
    Iterator iterator();

    ScriptValue getProperty(String name);

    void setProperty(String name, ScriptValue value);

    boolean hasProperty(String name);

    @Override
    default Iterator<ScriptValue> keyIterator() {
        return iterator();
    }
}
