/*
 * Singleton ValueSupplier that wraps a ConsentFlags object in a MemoizingSupplier created by the
 * constructor.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class ConsentFlagsSupplier implements ValueSupplier {
   public static final ConsentFlagsSupplier INSTANCE = new ConsentFlagsSupplier();
   public final MemoizingSupplier supplier;

   public ConsentFlagsSupplier() {
      ConsentFlags flags = new ConsentFlags();
      this.supplier = new MemoizingSupplier(flags);
   }

   @Override
   public final Object get() {
      // The cast throws ClassCastException if the memoized value is not a ConsentFlagsHolder.
      return (ConsentFlagsHolder)this.supplier.value;
   }
}
