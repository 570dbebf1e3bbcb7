package app.measurement;

import app.script.JsCallContext;
import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    public static final UndefinedValue     undefinedValue    = new UndefinedValue();
    public static final NullValue         nullValue         = new NullValue();
    public static final ControlSignal    continueSignal    = new ControlSignal("continue");
    public static final ControlSignal    breakSignal       = new ControlSignal("break");
    public static final ControlSignal    returnSignal      = new ControlSignal("return");
    public static final BooleanValue     trueValue         = new BooleanValue(Boolean.TRUE);
    public static final BooleanValue     falseValue        = new BooleanValue(Boolean.FALSE);
    public static final JsString       emptyString       = new JsString("");

    /**
     * Calls the object as a function.
     *
     * @param methodName the name of the function
     * @param context the scope the function is running in.
     * @param arguments the arguments to the function
     * @return the function return value.
     */
    ScriptValue invoke(String methodName, JsCallContext context, ArrayList<ScriptValue> arguments);

    /**
     * @return the value as a boolean
     */
    Boolean toBoolean();

    /**
     * @return the value as a double
     */
    Double toNumber();

    /**
     * @return the value as a string
     */
    String toStringValue();

    /**
     * @return an iterator over the elements of the value
     */
    Iterator<ScriptValue> keyIterator();

    /**
     * @return a copy of this value
     */
    ScriptValue copy();
}
