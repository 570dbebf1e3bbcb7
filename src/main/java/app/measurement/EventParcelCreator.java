package app.measurement;

import safeparcel.SafeParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int end = SafeParcelReader.readHeader(in);
      Bundle params = null;
      String name = null;
      String tag = null;
      String appId = null;
      String origin = null;
      long timestamp = 0L;
      long elapsedRealtime = 0L;
      boolean flag = false;

      while(true) {
         while(in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char)header) {
               case '\u0001':
                  timestamp = SafeParcelReader.readLong(in, header);
                  break;
               case '\u0002':
                  elapsedRealtime = SafeParcelReader.readLong(in, header);
                  break;
               case '\u0003':
                  flag = SafeParcelReader.readBoolean(in, header);
                  break;
               case '\u0004':
                  name = SafeParcelReader.readString(in, header);
                  break;
               case '\u0005':
                  origin = SafeParcelReader.readString(in, header);
                  break;
               case '\u0006':
                  appId = SafeParcelReader.readString(in, header);
                  break;
               case '\u0007':
                  params = SafeParcelReader.readBundle(in, header);
                  break;
               case '\b':
                  tag = SafeParcelReader.readString(in, header);
                  break;
               default:
                  SafeParcelReader.skipUnknownField(in, header);
            }
         }

         SafeParcelReader.checkEnd(in, end);
         return new EventParcel(timestamp, elapsedRealtime, flag, name, origin, appId, params, tag);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new EventParcel[size];
   }
}
