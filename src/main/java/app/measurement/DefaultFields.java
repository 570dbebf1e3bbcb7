package app.measurement;

// Enum-number checks stored in the message infos.
public abstract class DefaultFields {
    public static final ProtoPresenceCheck validator = field -> field >= 0;
    public static final ProtoPresenceCheck DEFAULT = validator;
}
