/*
 * Parcelable entry under the fixed tag "MLLT" holding three ints and two int arrays, compared and
 * hashed by value. The tag itself is not parceled. Only the five fields are, written and read back
 * in this order: first, second and third int, then the first and second array. The Parcel
 * constructor and writeToParcel must keep this order in step.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import o.getLastKnownLocationForProvider;
import o.playSequentially;

public final class MlltEntry extends getLastKnownLocationForProvider {
   public static final Parcelable.Creator<MlltEntry> CREATOR = new Parcelable.Creator<MlltEntry>() {
      public MlltEntry createFromParcel(Parcel parcel) {
         return new MlltEntry(parcel);
      }

      public MlltEntry[] newArray(int size) {
         return new MlltEntry[size];
      }
   };
   public final int firstInt;
   public final int[] firstIntArray;
   public final int secondInt;
   public final int[] secondIntArray;
   public final int thirdInt;

   public MlltEntry(int firstInt, int secondInt, int thirdInt, int[] firstIntArray, int[] secondIntArray) {
      super("MLLT");
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
      this.firstIntArray = firstIntArray;
      this.secondIntArray = secondIntArray;
   }

   MlltEntry(Parcel parcel) {
      super("MLLT");
      this.firstInt = parcel.readInt();
      this.secondInt = parcel.readInt();
      this.thirdInt = parcel.readInt();
      this.firstIntArray = (int[])playSequentially.onMessageChannelReady(parcel.createIntArray());
      this.secondIntArray = (int[])playSequentially.onMessageChannelReady(parcel.createIntArray());
   }

   public boolean equals(@Nullable Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = false;
         // mismatch is never changed, so every early return below yields false; the cheap int
         // checks run before the array contents are compared.
         boolean mismatch = false;
         if(other != null) {
            result = mismatch;
            if(MlltEntry.class != other.getClass()) {
               return result;
            }

            MlltEntry entry = (MlltEntry)other;
            result = mismatch;
            if(this.firstInt != entry.firstInt) {
               return result;
            }

            result = mismatch;
            if(this.secondInt != entry.secondInt) {
               return result;
            }

            result = mismatch;
            if(this.thirdInt != entry.thirdInt) {
               return result;
            }

            result = mismatch;
            // Arrays.equals compares element by element, and two null arrays count as equal.
            if(!Arrays.equals(this.firstIntArray, entry.firstIntArray)) {
               return result;
            }

            boolean secondArraysEqual = Arrays.equals(this.secondIntArray, entry.secondIntArray);
            result = mismatch;
            if(!secondArraysEqual) {
               return result;
            }
         } else {
            return false;
         }

         result = true;
      }

      return result;
   }

   public int hashCode() {
      // Worked case: firstInt 1, the other ints 0 and both arrays null (Arrays.hashCode gives 0)
      // yields 528 * 31^4 = 487619088; larger inputs wrap around in int arithmetic without error.
      return ((((527 + this.firstInt) * 31 + this.secondInt) * 31 + this.thirdInt) * 31 + Arrays.hashCode(this.firstIntArray)) * 31 + Arrays.hashCode(this.secondIntArray);
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.firstInt);
      parcel.writeInt(this.secondInt);
      parcel.writeInt(this.thirdInt);
      parcel.writeIntArray(this.firstIntArray);
      parcel.writeIntArray(this.secondIntArray);
   }

   /**
    * Returning 0 reports that the parceled data holds no special objects such as file descriptors.
    */
   public int describeContents() {
      return 0;
   }
}
