package common;

/**
 * Holder of the int constants that the code reads (under several names) and never uses.
 */
public class Constants {
    public static int initialState;
    public static int flag;
    public static int version;
    public static int value;
    public static int adMode;
    public static int adFlag;
    public static int adState;
    public static int mode;
    public static int serviceState;
    public static int TAG;
    public static int level;
}
