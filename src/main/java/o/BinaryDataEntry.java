/*
 * Parcelable entry that pairs an inherited string with a raw byte array, with value equality over
 * both. The Parcel constructor reads the string and then the bytes, in the same order
 * writeToParcel writes them, so the two must change together.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import o.getLastKnownLocationForProvider;
import o.playSequentially;

public final class BinaryDataEntry extends getLastKnownLocationForProvider {
   public static final Parcelable.Creator<BinaryDataEntry> CREATOR;
   public final byte[] data;

   static {
      CREATOR = new Parcelable.Creator<BinaryDataEntry>() {
         public BinaryDataEntry createFromParcel(Parcel parcel) {
            return new BinaryDataEntry(parcel);
         }

         public BinaryDataEntry[] newArray(int size) {
            return new BinaryDataEntry[size];
         }
      };
   }

   public BinaryDataEntry(String id, byte[] data) {
      super(id);
      this.data = data;
   }

   BinaryDataEntry(Parcel parcel) {
      // The first string read goes to the superclass, mirroring writeToParcel, which writes
      // onRelationshipValidationResult first.
      super((String)playSequentially.onMessageChannelReady(parcel.readString()));
      this.data = (byte[])playSequentially.onMessageChannelReady(parcel.createByteArray());
   }

   public boolean equals(@Nullable Object other) {
      boolean result = true;
      if(this != other) {
         if(other != null && BinaryDataEntry.class == other.getClass()) {
            BinaryDataEntry entry = (BinaryDataEntry)other;
            // Arrays.equals compares contents, so two entries with separately allocated but
            // identical byte arrays are equal, and two null arrays also match.
            if(!this.onRelationshipValidationResult.equals(entry.onRelationshipValidationResult) || !Arrays.equals(this.data, entry.data)) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // 527 is 17 times 31, and Arrays.hashCode gives 0 for a null array; the inherited string
      // must be non-null because its hashCode is called directly.
      return (527 + this.onRelationshipValidationResult.hashCode()) * 31 + Arrays.hashCode(this.data);
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.onRelationshipValidationResult);
      parcel.writeByteArray(this.data);
   }
}
