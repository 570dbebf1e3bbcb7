package app.measurement;

// Java type of a message field.
public enum FieldValueType {
    VOID, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
