/*
 * Holds one immutable contact-form option: an entry type, a subject, a URL and a contact category,
 * parcelled through a private Creator. Each nullable enum is written as an int flag (0 for null, 1
 * for present), followed by the constant's name only when present. Storing names instead of
 * ordinals means reordering constants keeps parcels readable, but renaming a constant makes
 * valueOf throw on read.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import lib.JsonName;

public final class ContactFormItem implements Parcelable {

   private static final class Creator implements Parcelable.Creator<ContactFormItem> {

      @Override
      public final ContactFormItem createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so the reads run in write order: type flag and
         // name, subject, url, then contactType flag and name. A 0 flag skips the name read
         // because no name was written.
         return new ContactFormItem(parcel.readInt() == 0 ? null : Type.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ContactType.valueOf(parcel.readString()));
      }

      @Override
      public final ContactFormItem[] newArray(int size) {
         return new ContactFormItem[size];
      }
   }

   @JsonName(value = "type")
   private final Type type;

   /**
    * The JSON keys differ from the field names: "name" fills contactSubject and "url" fills
    * urlPathToHandelType.
    */
   @JsonName(value = "name")
   private final String contactSubject;

   @JsonName(value = "url")
   private final String urlPathToHandelType;

   @JsonName(value = "contactType")
   private final ContactType contactType;

   public final Type getType() {
      return type;
   }

   public final String getContactSubject() {
      return contactSubject;
   }

   public final String getUrlPathToHandelType() {
      return urlPathToHandelType;
   }

   public final ContactType getContactType() {
      return contactType;
   }

   public enum ContactType {
      SuggestionsAndIdeas,
      TechnicalProblem,
      CashbackClaim,
      Cashback,
      Other,
      PersonalData
   }

   public ContactFormItem(Type type, String contactSubject, String urlPathToHandelType, ContactType contactType) {
      this.type = type;
      this.contactSubject = contactSubject;
      this.urlPathToHandelType = urlPathToHandelType;
      this.contactType = contactType;
   }

   /**
    * Builds an item with every field null; writeToParcel then writes a 0 flag, two null strings
    * and another 0 flag.
    */
   public ContactFormItem() {
      this ((ContactFormItem.Type) null, (String) null, (String) null, (ContactFormItem.ContactType) null);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Type type;
      ContactType contactType;

      type = this.type;

      // The flag lets the reader know whether a name string follows.
      if (type == null) {
         parcel.writeInt(0);
      }
      else {
         parcel.writeInt(1);
         parcel.writeString(type.name());
      }

      parcel.writeString(contactSubject);
      parcel.writeString(urlPathToHandelType);
      contactType = this.contactType;

      if (contactType == null) {
         parcel.writeInt(0);
      }
      else {
         parcel.writeInt(1);
         parcel.writeString(contactType.name());
      }
   }

   public static final Parcelable.Creator<ContactFormItem> CREATOR = new ContactFormItem.Creator();

   public enum Type {
      Url,
      CashbackClaim
   }
}
