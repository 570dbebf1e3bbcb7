/*
 * Singleton supplier whose single SdkCollectionFlags instance is made in the constructor, which
 * runs that class's static flag definitions if they have not run yet. get returns that instance as
 * SdkCollectionFlagSource.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class SdkCollectionFlagsSupplier implements ValueSupplier {
   public static final SdkCollectionFlagsSupplier INSTANCE = new SdkCollectionFlagsSupplier();
   public final MemoizingSupplier supplier;

   public SdkCollectionFlagsSupplier() {
      SdkCollectionFlags flags = new SdkCollectionFlags();
      this.supplier = new MemoizingSupplier(flags);
   }

   @Override
   public final Object get() {
      return (SdkCollectionFlagSource)this.supplier.value;
   }
}
