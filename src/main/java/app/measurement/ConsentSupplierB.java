package app.measurement;

import suppliers.MemoizingSupplier;
import suppliers.ValueSupplier;

public final class ConsentSupplierB implements ValueSupplier {
   public static final ConsentSupplierB INSTANCE = new ConsentSupplierB();
   public final MemoizingSupplier supplier;

   public ConsentSupplierB() {
      ConsentSettingsFlags flags = new ConsentSettingsFlags();
      this.supplier = new MemoizingSupplier(flags);
   }

   @Override
   public final Object get() {
      return (ConsentSettings)this.supplier.value;
   }
}
