package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class ConsentSupplierB implements ValueSupplier {
   public static final ConsentSupplierB INSTANCE = new ConsentSupplierB();
   public final MemoizingSupplier supplier;

   public ConsentSupplierB() {
      ConsentFlags flags = new ConsentFlags();
      this.supplier = new MemoizingSupplier(flags);
   }

   @Override
   public final Object get() {
      return (ConsentFlagsHolder)this.supplier.value;
   }
}
