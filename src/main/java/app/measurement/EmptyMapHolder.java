/*
 * Creates a single shared EmptyMapHolder as EMPTY when the class loads. The volatile instance
 * field starts null.
 */
package app.measurement;

import java.util.Collections;

public final class EmptyMapHolder {
   public static volatile EmptyMapHolder instance;
   public static final EmptyMapHolder EMPTY;

   static {
      EmptyMapHolder emptyMapHolder = new EmptyMapHolder();
      Collections.emptyMap();
      EMPTY = emptyMapHolder;
   }

   public EmptyMapHolder() {
   }
}
