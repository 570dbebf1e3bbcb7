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

    public ScriptFunction(String str, ArrayList<ScriptValue> arrayList, List<ScriptValue> list, JsCallContext jsCallContext) {
        super(str);

        this.paramNames = new ArrayList<>();
        this.scope = jsCallContext;
        if (!arrayList.isEmpty()) {
            Iterator<ScriptValue> it = arrayList.iterator();
            while (it.hasNext()) {
                this.paramNames.add(((ScriptValue) it.next()).toStringValue());
            }
        }

        this.body = new ArrayList<>(list);
    }

    public ScriptFunction(ScriptFunction other) {
        super(other.name);
        this.paramNames = new ArrayList<>(other.paramNames.size());
        this.paramNames.addAll(other.paramNames);
        this.body = new ArrayList<>(other.body.size());
        this.body.addAll(other.body);
        this.scope = other.scope;
    }

    @Override
    public final ScriptValue call(JsCallContext jsCallContext, List<ScriptValue> list) {
        JsCallContext jsCallContextS = this.scope.createChild();
        for (int i8 = 0; i8 < this.paramNames.size(); i8++) {
            if (i8 < list.size()) {
                jsCallContextS.setLocal(this.paramNames.get(i8), ((Evaluator) jsCallContext.evaluator).evaluate(jsCallContext, list.get(i8)));
            } else {
                jsCallContextS.setLocal(this.paramNames.get(i8), ScriptValue.undefinedValue);
            }
        }
        Iterator<ScriptValue> it = this.body.iterator();
        while (it.hasNext()) {
            ScriptValue statement = it.next();
            Evaluator evaluator = (Evaluator) jsCallContextS.evaluator;
            ScriptValue scriptValueM = evaluator.evaluate(jsCallContextS, statement);
            // A pending result is evaluated once more
            if (scriptValueM instanceof PendingReturn) {
                scriptValueM = evaluator.evaluate(jsCallContextS, scriptValueM);
            }
            if (scriptValueM instanceof ControlSignal) {
                return ((ControlSignal) scriptValueM).value;
            }
        }
        return ScriptValue.undefinedValue;
    }

    @Override
    public final ScriptValue copy() {
        return new ScriptFunction(this);
    }
}
