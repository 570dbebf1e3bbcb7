/*
 * Wraps a boolean as a script value that converts to 1.0 or 0.0, to the text true or false, and to
 * itself as a boolean. Equality and hashing follow the wrapped value, copy returns a fresh
 * wrapper, and invoke supports only toString.
 */
package app.measurement;

import app.script.JsCallContext;
import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements ScriptValue {
   public final boolean value;

   /**
    * A null Boolean is stored as false, so the field always holds a definite primitive value.
    */
   public BooleanValue(Boolean value) {
      if (value == null) {
         this.value = false;
      } else {
         this.value = value;
      }
   }

   @Override
   public final Double toNumber() {
      double number;
      if (this.value) {
         number = 1.0;
      } else {
         number = 0.0;
      }

      return number;
   }

   @Override
   public final String toStringValue() {
      return Boolean.toString(this.value);
   }

   @Override
   public final Iterator keyIterator() {
      // A boolean has no keys to iterate, so this returns null rather than an empty iterator.
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BooleanValue)) {
         return false;
      } else {
         return this.value == ((BooleanValue)other).value;
      }
   }

   @Override
   public final ScriptValue copy() {
      return new BooleanValue(this.value);
   }

   @Override
   public final int hashCode() {
      // Hashes the same way as Boolean, which keeps hashCode consistent with equals comparing the
      // wrapped values.
      return Boolean.valueOf(this.value).hashCode();
   }

   @Override
   public final Boolean toBoolean() {
      return this.value;
   }

   @Override
   public final ScriptValue invoke(String methodName, JsCallContext jsCallContext, ArrayList arguments) {
      // Any method name other than toString throws. For example, calling foo on true gives the
      // message true.foo is not a function.
      if ("toString".equals(methodName)) {
         return new JsString(Boolean.toString(this.value));
      } else {
         StringBuilder message = new StringBuilder();
         message.append(Boolean.toString(this.value));
         message.append(".");
         message.append(methodName);
         message.append(" is not a function.");
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
