/*
 * Builds a lookup table once, when the class loads. It maps each bitwise Operation's ordinal to a
 * case number from 1 to 7. Every other ordinal keeps the array default of 0.
 */
package app.measurement;

public abstract class BitwiseOperatorSwitchMap {
    // Maps operation ordinals to switch case numbers.
    public static final int[] OPERATION_MAP = new int[Operation.values().length];

    static {
        // Each store has its own try. A constant missing from Operation at run time throws
        // NoSuchFieldError, which is swallowed, so only that slot stays 0 and the rest still fill.
        try {
            OPERATION_MAP[Operation.BITWISE_AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_MAP[Operation.BITWISE_LEFT_SHIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_MAP[Operation.BITWISE_NOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_MAP[Operation.BITWISE_OR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_MAP[Operation.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_MAP[Operation.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_MAP[Operation.BITWISE_XOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
