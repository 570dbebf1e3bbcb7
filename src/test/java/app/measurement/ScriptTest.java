/*
 * Tests a small script interpreter: value conversions, property objects, ScriptFunction calls that
 * evaluate each body statement through the Evaluator held by a JsCallContext, native function
 * creation by RegisterCallable, and the key and element iterators. A function returns when a
 * statement evaluates to a ControlSignal of kind "return", and the call hands back that signal's
 * value.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.collection.IndexedCollection;
import app.core.Evaluator;
import app.script.JsCallContext;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ScriptTest {
    /**
     * Root scope with no parent whose evaluator returns each node unchanged, so every statement
     * evaluates to itself.
     */
    private final JsCallContext global = new JsCallContext(null, (context, node) -> node);

    /**
     * Builds the value a return statement evaluates to; with the identity evaluator, putting this
     * signal in a body ends the call with its value.
     */
    private static ControlSignal returning(ScriptValue value) {
        ControlSignal signal = new ControlSignal("return");
        signal.value = value;
        return signal;
    }

    @Test
    public void valuesConvertLikeScriptValues() {
        // Zero converts to false.
        assertFalse(new NumberValue(0.0).toBoolean());
        // Whole numbers print without a fractional part, so 123.0 becomes "123".
        assertEquals("123", new NumberValue(123.0).toStringValue());
        assertEquals("-Infinity", new NumberValue(Double.NEGATIVE_INFINITY).toStringValue());
        assertEquals(1.0, new BooleanValue(true).toNumber(), 0);
        // Built-in methods are reached by name through invoke, and toString on true gives a
        // JsString.
        assertEquals(new JsString("true"), ScriptValue.trueValue.invoke("toString", global, new ArrayList<>()));
        // For a missing method the message is prefixed with the receiver's text, here "true".
        assertEquals("true.foo is not a function.",
                assertThrows(IllegalArgumentException.class, () -> ScriptValue.trueValue.invoke("foo", global, null)).getMessage());
        assertTrue(new UndefinedValue().toNumber().isNaN());
        assertEquals(new UndefinedValue(), ScriptValue.undefinedValue);
        // Unlike the other values, undefined throws IllegalStateException for any method call.
        assertThrows(IllegalStateException.class, () -> ScriptValue.undefinedValue.invoke("x", global, null));
        // Surrounding spaces are ignored when converting text to a number, while non-numeric text
        // gives NaN.
        assertEquals(12.0, new JsString(" 12 ").toNumber(), 0);
        assertTrue(new JsString("x").toNumber().isNaN());
        assertEquals("null", ScriptValue.nullValue.toStringValue());

        JsObject object = new JsObject();
        object.setProperty("a", new NumberValue(1.0));
        assertTrue(object.hasProperty("a"));
        assertEquals(new NumberValue(1.0), object.getProperty("a"));
        // Setting a property to null deletes it, so later reads fall back to the shared undefined
        // value.
        object.setProperty("a", null);
        assertFalse(object.hasProperty("a"));
        assertSame(ScriptValue.undefinedValue, object.getProperty("a"));
        // The string conversion gives "[object Object]", while invoking toString gives "{}".
        assertEquals("[object Object]", object.toStringValue());
        assertEquals(new JsString("{}"), object.invoke("toString", global, null));
        object.setProperty("zero", new ValueFunction("zero", 0));
        assertEquals(new NumberValue(0.0), object.invoke("zero", global, new ArrayList<>()));
        // On an object the missing-method message carries no receiver prefix.
        assertEquals("nope is not a function.",
                assertThrows(IllegalArgumentException.class, () -> object.invoke("nope", global, null)).getMessage());
    }

    @Test
    public void functionBindsArgumentsAndReturnsTheSignalValue() {
        List<JsCallContext> seen = new ArrayList<>();
        // Records each context it is called with, so the test can inspect the frame the call
        // created.
        Evaluator recording = (context, node) -> {
            seen.add(context);
            return node;
        };
        JsCallContext scope = new JsCallContext(null, recording);
        // Declares parameters a and b; the body is a plain statement followed by a return signal.
        ScriptFunction function = new ScriptFunction("f", new ArrayList<>(Arrays.asList(new JsString("a"), new JsString("b"))),
                Arrays.asList(new JsString("x"), returning(new NumberValue(5.0))), scope);
        // Only one argument is passed: a binds 1.0, b is left undefined, and the call yields the
        // signal's 5.0.
        assertEquals(new NumberValue(5.0), function.call(scope, Arrays.asList(new NumberValue(1.0))));
        JsCallContext frame = seen.get(seen.size() - 1);
        // The call ran its body in a new frame whose parent is the defining scope.
        assertSame(scope, frame.parent);
        assertEquals(new NumberValue(1.0), frame.locals.get("a"));
        assertSame(ScriptValue.undefinedValue, frame.locals.get("b"));
        // A body that never produces a return signal yields undefined.
        assertSame(ScriptValue.undefinedValue, new ScriptFunction("g", new ArrayList<>(), new ArrayList<>(), scope).call(scope, new ArrayList<>()));
        ValueFunction itself = new ValueFunction("id", 2);
        // Calling a ValueFunction returns the function itself, whatever the arguments.
        assertSame(itself, itself.call(global, null));
    }

    @Test
    public void pendingResultIsEvaluatedInsteadOfTheStatement() {
        // Builds a value implementing PendingReturn through a dynamic proxy whose handler returns
        // null for each method.
        ScriptValue pending = (ScriptValue) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {PendingReturn.class}, (p, m, a) -> null);
        JsString statement = new JsString("s");
        int[] statementRuns = new int[1];
        // The statement evaluates to the pending value, and evaluating that value produces the
        // return signal for 7.0.
        Evaluator evaluator = (context, node) -> {
            if (node == statement) {
                statementRuns[0]++;
                return pending;
            }
            return node == pending ? returning(new NumberValue(7.0)) : node;
        };
        JsCallContext scope = new JsCallContext(null, evaluator);
        ScriptFunction function = new ScriptFunction("f", new ArrayList<>(), Arrays.asList(statement), scope);
        assertEquals(new NumberValue(7.0), function.call(scope, new ArrayList<>()));
        // The statement ran once, so the call evaluated the pending result instead of running the
        // statement again.
        assertEquals(1, statementRuns[0]);
    }

    @Test
    public void registerCallableMakesNativeFunctions() throws Exception {
        ScriptScope context = new ScriptScope();
        // A RegisterCallable reads its shared scope and function name from this context.
        context.sharedScope = global;
        context.functionName = "internal.log";
        RegisterCallable register = new RegisterCallable(0);
        register.context = context;
        // Code 0 yields a function named internal.registerCallback whatever functionName says,
        // bound to the shared scope.
        NativeFunction callback = (NativeFunction) register.call();
        assertEquals("internal.registerCallback", callback.name);
        assertSame(global, callback.scope);
        RegisterCallable named = new RegisterCallable(1);
        named.context = context;
        // Code 1 takes its name from the context's functionName.
        assertEquals("internal.log", ((NativeFunction) named.call()).name);
        // Without a context the call fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> new RegisterCallable(0).call());
    }

    @Test
    public void iteratorsWalkIndicesKeysAndElements() {
        // Drains the first iterator, then the second, wrapping each element's text in a JsString,
        // so 0 and 1 become "0" and "1".
        ChainedIterator keys = new ChainedIterator(Arrays.asList(0, 1).iterator(), Arrays.asList("x").iterator());
        assertEquals(new JsString("0"), keys.next());
        assertEquals(new JsString("1"), keys.next());
        assertEquals(new JsString("x"), keys.next());
        assertFalse(keys.hasNext());
        assertThrows(NoSuchElementException.class, keys::next);

        JsObject object = new JsObject();
        object.setProperty("k", ScriptValue.trueValue);
        // Property names come back as JsString values.
        Iterator<ScriptValue> names = object.keyIterator();
        assertEquals(new JsString("k"), names.next());
        assertFalse(names.hasNext());

        // An indexed collection of size 2 whose elements are the NumberValue of their index;
        // iteration stops at the size.
        ValueIterator elements = new ValueIterator(new IndexedCollection() {
            public int size() {
                return 2;
            }

            public Object elementAt(int index) {
                return new NumberValue((double) index);
            }
        });
        assertEquals(new NumberValue(0.0), elements.next());
        assertEquals(new NumberValue(1.0), elements.next());
        assertFalse(elements.hasNext());
    }
}
