/*
 * Parcelable comment entry holding language, description and text strings under the fixed tag
 * "COMM". The tag is never parceled, because both constructors pass the same literal to the
 * superclass, so only the three strings travel through the Parcel. Equality and hashing cover all
 * three fields, while toString leaves out text.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import o.getLastKnownLocationForProvider;
import o.playSequentially;

public final class CommentEntry extends getLastKnownLocationForProvider {
   public static final Parcelable.Creator<CommentEntry> CREATOR;
   public final String description;
   public final String language;
   public final String text;

   static {
      CREATOR = new Parcelable.Creator<CommentEntry>() {
         public CommentEntry createFromParcel(Parcel parcel) {
            return new CommentEntry(parcel);
         }

         public CommentEntry[] newArray(int size) {
            return new CommentEntry[size];
         }
      };
   }

   public CommentEntry(String language, String description, String text) {
      super("COMM");
      this.language = language;
      this.description = description;
      this.text = text;
   }

   CommentEntry(Parcel parcel) {
      // Fields are read in the exact order writeToParcel writes them, so swapping any two would
      // silently swap their values on the receiving side.
      super("COMM");
      this.language = (String)playSequentially.onMessageChannelReady(parcel.readString());
      this.description = (String)playSequentially.onMessageChannelReady(parcel.readString());
      this.text = (String)playSequentially.onMessageChannelReady(parcel.readString());
   }

   public boolean equals(@Nullable Object other) {
      boolean result = true;
      if(this != other) {
         if(other == null || CommentEntry.class != other.getClass()) {
            return false;
         }

         CommentEntry entry = (CommentEntry)other;
         // A difference in any one of the three fields makes the entries unequal; the tag is not
         // compared, since every instance carries "COMM".
         if(!playSequentially.onNavigationEvent(this.description, entry.description) || !playSequentially.onNavigationEvent(this.language, entry.language) || !playSequentially.onNavigationEvent(this.text, entry.text)) {
            result = false;
         }

         return result;
      }

      return true;
   }

   public int hashCode() {
      int languageHash;
      if(this.language != null) {
         languageHash = this.language.hashCode();
      } else {
         languageHash = 0;
      }

      int descriptionHash;
      if(this.description != null) {
         descriptionHash = this.description.hashCode();
      } else {
         descriptionHash = 0;
      }

      int textHash;
      if(this.text != null) {
         textHash = this.text.hashCode();
      } else {
         textHash = 0;
      }

      // Null fields contribute 0, so an entry with all three fields null hashes to ((527 + 0) * 31
      // + 0) * 31 + 0 = 506447.
      return ((527 + languageHash) * 31 + descriptionHash) * 31 + textHash;
   }

   public String toString() {
      // Text is left out, so two entries that differ only in text print the same.
      return this.onRelationshipValidationResult + ": language=" + this.language + ", description=" + this.description;
   }

   // Written in the order the Parcel constructor reads them back
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.language);
      parcel.writeString(this.description);
      parcel.writeString(this.text);
   }
}
