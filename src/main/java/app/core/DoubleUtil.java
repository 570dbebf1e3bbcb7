/*
 * Tests whether a double holds a whole number by comparing its binary exponent with the position
 * of the lowest set bit of its significand, without converting the value to an integer type.
 */
package app.core;

import com.google.common.base.Preconditions;

public abstract class DoubleUtil {

    public static boolean isIntegral(double value) {
        int exponent = Math.getExponent(value);
        boolean integral = false;
        // NaN and the infinities have exponent MAX_EXPONENT + 1 and so return false.
        if (exponent <= Double.MAX_EXPONENT) {
            if (value != 0.0d) {
                Preconditions.checkArgument(Math.getExponent(value) <= Double.MAX_EXPONENT, "not a normal value");
                int checkedExponent = Math.getExponent(value);
                // Example: 6.0 is 1.5 × 2^2. The significand with its leading bit is
                // 0x18000000000000, which has 51 trailing zeros, and 52 − 51 = 1 ≤ 2, so 6.0 is
                // integral. For 0.5, 52 − 52 = 0 > −1, so it is not.
                long mantissa = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
                // significand with the implicit leading bit, or shifted for subnormals
                if (52 - Long.numberOfTrailingZeros(checkedExponent == -1023 ? mantissa + mantissa : mantissa | 0x10000000000000L)
                        <= Math.getExponent(value)) {
                    return true;
                }
            } else {
                // Zero of either sign counts as integral.
                integral = true;
            }
        }
        return integral;
    }
}
