/*
 * Wraps one non-null string so it can be passed through an Android Parcel. writeToParcel writes
 * only that string, and CREATOR reads it back the same way.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class StringParcelable implements Parcelable {

   public StringParcelable(String value) {
      super();
      NullChecks.checkNotNull(value, "");
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }

   @Override
   public int describeContents() {
      // No file descriptors are written, so no content flags are set.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel destination, int flags) {
      NullChecks.checkNotNull(destination, "");
      destination.writeString(this.value);
   }

   private final String value;
   /**
    * A raw Creator: the typed helpers do the work, and createFromParcel and newArray forward to
    * them to fill the untyped interface methods.
    */
   public static final Parcelable.Creator<StringParcelable> CREATOR = new Parcelable.Creator() {

      public final StringParcelable newAtc_Parcelable(Parcel source) {
         NullChecks.checkNotNull(source, "");
         // The string read back is passed through the constructor, so it gets the same non-null
         // check as a new instance.
         return new StringParcelable(source.readString());
      }

      public final StringParcelable[] newAtc_String(int size) {
         return new StringParcelable[size];
      }

      @Override
      public Object createFromParcel(Parcel source) {
         return this.newAtc_Parcelable(source);
      }

      @Override
      public Object[] newArray(int size) {
         return this.newAtc_String(size);
      }
   };
}
