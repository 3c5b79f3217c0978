/*
 * Parcelable value pairing a float frame rate with an int temporal layer count. equals and
 * hashCode use both fields. The parcel constructor reads the fields in the same order
 * writeToParcel writes them. The three interface methods at the end hand this instance to
 * NavItemSelectedListener.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class FrameRateInfo implements isParserOutdated.onMessageChannelReady {
   /**
    * Rebuilds instances from a parcel using the private constructor.
    */
   public static final Parcelable.Creator<FrameRateInfo> CREATOR = new Parcelable.Creator() {
      public FrameRateInfo createFromParcel(Parcel parcel) {
         return new FrameRateInfo(parcel);
      }

      public FrameRateInfo[] newArray(int size) {
         return new FrameRateInfo[size];
      }
   };
   public final float frameRate;
   public final int temporalLayerCount;

   public FrameRateInfo(float frameRate, int temporalLayerCount) {
      this.frameRate = frameRate;
      this.temporalLayerCount = temporalLayerCount;
   }

   /**
    * The read order (float, then int) must match writeToParcel, or the fields come back garbled.
    */
   private FrameRateInfo(Parcel parcel) {
      this.frameRate = parcel.readFloat();
      this.temporalLayerCount = parcel.readInt();
   }

   public boolean equals(@Nullable Object other) {
      boolean equal = true;
      boolean result;
      if (this == other) {
         result = equal;
      } else {
         if (other != null && FrameRateInfo.class == other.getClass()) {
            FrameRateInfo info = (FrameRateInfo)other;
            // Floats are compared with !=, so 0.0 and -0.0 count as equal, and a NaN rate matches
            // only the same instance.
            if (this.frameRate != info.frameRate || this.temporalLayerCount != info.temporalLayerCount) {
               equal = false;
            }

            return equal;
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Starts from 17 * 31 = 527, adds the helper's value for frameRate, multiplies by 31, then
      // adds the layer count.
      return (17 * 31 + dispatchSaveInstanceState.onNavigationEvent(this.frameRate)) * 31 + this.temporalLayerCount;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("smta: captureFrameRate=").append(this.frameRate).append(", svcTemporalLayerCount=").append(this.temporalLayerCount);
      return builder.toString();
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeFloat(this.frameRate);
      parcel.writeInt(this.temporalLayerCount);
   }

   /**
    * Zero means the parcel carries no special objects such as file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * These three methods only delegate, passing this instance to NavItemSelectedListener.
    */
   public void extraCallback(setCustomView.extraCallback callback) {
      NavItemSelectedListener.extraCallbackWithResult(this, callback);
   }

   public byte[] extraCallbackWithResult() {
      return NavItemSelectedListener.extraCallback(this);
   }

   public openOptionsMenu onMessageChannelReady() {
      return NavItemSelectedListener.extraCallbackWithResult(this);
   }
}
