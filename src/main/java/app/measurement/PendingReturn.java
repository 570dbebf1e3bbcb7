package app.measurement;

// A value that is evaluated once more before it counts as a statement's result.
public interface PendingReturn extends ScriptValue {
}
