/*
 * Wraps a Double as a script value and renders it as text in a script-like style. Infinities
 * become Infinity or -Infinity, and finite numbers are reduced to their shortest decimal before
 * formatting. Truthiness treats NaN and zero as false, equality and hashing follow Double, and
 * invoke accepts only toString, returning the same text as toStringValue.
 */
package app.measurement;

import app.script.JsCallContext;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements ScriptValue {
   public final Double value;

   /**
    * A null input becomes NaN, so value is never null and unboxing it in the other methods cannot
    * throw.
    */
   public NumberValue(Double value) {
      if (value == null) {
         this.value = Double.NaN;
      } else {
         this.value = value;
      }
   }

   @Override
   public final Double toNumber() {
      return this.value;
   }

   @Override
   public final String toStringValue() {
      double number = this.value;
      if (Double.isNaN(number)) {
         return "";
      } else if (Double.isInfinite(this.value)) {
         if (this.value > 0.0D) {
            return "Infinity";
         } else {
            return "-Infinity";
         }
      } else {
         // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 instead of becoming
         // its long binary expansion.
         BigDecimal decimal = BigDecimal.valueOf(number);
         BigDecimal stripped;
         // Zero is rebuilt as an unscaled 0 with scale 0, so 0.0 does not carry a trailing
         // fraction digit into formatting.
         if (decimal.signum() == 0) {
            BigInteger zero = BigInteger.ZERO;
            stripped = new BigDecimal(zero, 0);
         } else if (decimal.signum() == 0) {
            BigInteger zero = BigInteger.ZERO;
            stripped = new BigDecimal(zero, 0);
         } else {
            stripped = decimal.stripTrailingZeros();
         }

         DecimalFormat format = new DecimalFormat("");
         RoundingMode roundingMode = RoundingMode.HALF_UP;
         format.setRoundingMode(roundingMode);
         int precision;
         // For a positive scale, the minimum fraction digits are precision minus one. For example,
         // 2.50 strips to 2.5 with scale 1 and precision 2, which requests 1 digit. Whole numbers
         // such as 100 strip to 1E+2 with scale -2, giving -3, and DecimalFormat treats a negative
         // minimum as 0.
         if (stripped.scale() > 0) {
            precision = stripped.precision();
         } else {
            precision = stripped.scale();
         }

         int fractionDigits = precision - 1;
         format.setMinimumFractionDigits(fractionDigits);
         String text = format.format(stripped);
         int separatorIndex = text.indexOf("");
         if (separatorIndex > 0) {
            int exponent = Integer.parseInt(text.substring(separatorIndex + 1));
            // Exponents from -6 through 20 switch to plain notation through toPlainString, so 1E+2
            // prints as 100. Outside that range the exponent form is kept.
            if (exponent < 0 && exponent > -7 || exponent >= 0 && exponent < 21) {
               text = stripped.toPlainString();
            } else {
               String replaced = text.replace("", "");
               String cleaned = replaced.replace("", "");
               text = cleaned;
            }
         }

         return text;
      }
   }

   @Override
   public final Iterator keyIterator() {
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof NumberValue)) {
         return false;
      } else {
         // Uses Double.equals, so NaN equals NaN while 0.0 and -0.0 differ, which matches
         // hashCode.
         return this.value.equals(((NumberValue)other).value);
      }
   }

   @Override
   public final ScriptValue copy() {
      return new NumberValue(this.value);
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final Boolean toBoolean() {
      double number = this.value;
      boolean result;
      // Both NaN and zero give false. Because -0.0 != 0.0 is false in Java, negative zero also
      // counts as false.
      if (!Double.isNaN(number) && this.value.doubleValue() != 0.0D) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final ScriptValue invoke(String methodName, JsCallContext jsCallContext, ArrayList arguments) {
      // Any other method name throws IllegalArgumentException, with a message that starts with the
      // number's rendered text followed by the method name.
      if ("toString".equals(methodName)) {
         return new JsString(this.toStringValue());
      } else {
         StringBuilder message = new StringBuilder();
         message.append(this.toStringValue());
         message.append(".");
         message.append(methodName);
         message.append(" is not a function.");
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final String toString() {
      return this.toStringValue();
   }
}
