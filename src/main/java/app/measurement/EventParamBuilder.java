/*
 * Builder whose three setters each call copyOnWrite, then pass instance to EventParam's static
 * setter; a null name or origin throws NullPointerException there.
 */
package app.measurement;

public final class EventParamBuilder extends GeneratedBuilder {
   public final void setTimestamp(long timestamp) {
      this.copyOnWrite();
      EventParam.setTimestamp((EventParam)this.instance, timestamp);
   }

   public final void setName(String name) {
      this.copyOnWrite();
      EventParam.setName((EventParam)this.instance, name);
   }

   public final void setOrigin(String origin) {
      this.copyOnWrite();
      EventParam.setOrigin((EventParam)this.instance, origin);
   }

   public EventParamBuilder(GeneratedMessage message) {
      super(message);
   }
}
