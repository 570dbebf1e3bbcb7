package app.measurement;

// Case numbers used when switching over FieldValueType.
public abstract class FieldTypeSwitchMap {
   public static final int[] $SwitchMap$app$measurement$FieldValueType = new int[FieldValueType.values().length];

   static {
      try {
         $SwitchMap$app$measurement$FieldValueType[FieldValueType.BYTE_STRING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$measurement$FieldValueType[FieldValueType.MESSAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         FieldValueType voidType = FieldValueType.VOID;
         $SwitchMap$app$measurement$FieldValueType[6] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
