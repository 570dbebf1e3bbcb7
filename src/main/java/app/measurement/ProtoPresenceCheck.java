package app.measurement;

public interface ProtoPresenceCheck {
    boolean isPresent(int field);
}
