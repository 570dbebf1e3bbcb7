package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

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
