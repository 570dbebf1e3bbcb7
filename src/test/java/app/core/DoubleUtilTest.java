/*
 * isIntegral accepts whole doubles, including zero and 2^60, which lies past 2^53 where every
 * finite double is whole, and rejects fractions, NaN and infinity.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DoubleUtilTest {
    @Test
    public void integralValues() {
        assertTrue(DoubleUtil.isIntegral(3.0));
        assertTrue(DoubleUtil.isIntegral(0.0));
        assertTrue(DoubleUtil.isIntegral(Math.pow(2, 60)));
        assertFalse(DoubleUtil.isIntegral(3.5));
        assertFalse(DoubleUtil.isIntegral(Double.NaN));
        assertFalse(DoubleUtil.isIntegral(Double.POSITIVE_INFINITY));
    }
}
