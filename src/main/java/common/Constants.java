package common;

/**
 * Holder of the int constants that the code reads (under several names) and never uses.
 */
public class Constants {
    public static int flag;
    public static int version;
    public static int adFlag;
    public static int mode;
    public static int TAG;
}
