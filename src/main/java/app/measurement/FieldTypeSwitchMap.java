/*
 * Builds a table indexed by enum ordinal when the class loads. Entries that are never assigned
 * keep the int default of 0.
 */
package app.measurement;

// Case numbers used when switching over FieldValueType.
public abstract class FieldTypeSwitchMap {
   /**
    * Sized from the enum's value count, so every ordinal has a slot.
    */
   public static final int[] FIELD_TYPE_MAP = new int[FieldValueType.values().length];

   static {
      // Each assignment sits in its own NoSuchFieldError catch. If an enum constant is missing at
      // run time, only that entry is skipped and class initialisation still succeeds.
      try {
         FIELD_TYPE_MAP[FieldValueType.BYTE_STRING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         FIELD_TYPE_MAP[FieldValueType.MESSAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         FieldValueType voidType = FieldValueType.VOID;
         FIELD_TYPE_MAP[6] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
