package app.measurement;

import safeparcel.AppUtils;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int end = AppUtils.readHeader(in);
      Bundle bundle = null;
      String firstString = null;
      String fourthString = null;
      String thirdString = null;
      String secondString = null;
      long firstLong = 0L;
      long secondLong = 0L;
      boolean flag = false;

      while(true) {
         while(in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char)header) {
               case '\u0001':
                  firstLong = AppUtils.readLong(in, header);
                  break;
               case '\u0002':
                  secondLong = AppUtils.readLong(in, header);
                  break;
               case '\u0003':
                  flag = AppUtils.readBoolean(in, header);
                  break;
               case '\u0004':
                  firstString = AppUtils.readString(in, header);
                  break;
               case '\u0005':
                  secondString = AppUtils.readString(in, header);
                  break;
               case '\u0006':
                  thirdString = AppUtils.readString(in, header);
                  break;
               case '\u0007':
                  bundle = AppUtils.readBundle(in, header);
                  break;
               case '\b':
                  fourthString = AppUtils.readString(in, header);
                  break;
               default:
                  AppUtils.skipUnknownField(in, header);
            }
         }

         AppUtils.checkEnd(in, end);
         EventParcel eventParcel = new EventParcel(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
         return eventParcel;
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new EventParcel[size];
   }
}
