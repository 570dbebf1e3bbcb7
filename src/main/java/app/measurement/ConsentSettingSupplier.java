package app.measurement;

import suppliers.MemoizingSupplier;
import suppliers.ValueSupplier;

public final class ConsentSettingSupplier implements ValueSupplier {
   public static final ConsentSettingSupplier INSTANCE = new ConsentSettingSupplier();
   public final MemoizingSupplier supplier;

   public ConsentSettingSupplier() {
      ExtendedConsentFlags flags = new ExtendedConsentFlags();
      this.supplier = new MemoizingSupplier(flags);
   }

   @Override
   public final Object get() {
      return (Observer)this.supplier.value;
   }
}
