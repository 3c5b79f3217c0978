/*
 * Parcelable list header that holds a single title, which defaults to "FAQ". Equality, hashing,
 * toString and the parcel form all use only the title, and the copy methods build a new instance
 * with the same or a given title. The two diff checks return true for any argument.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FaqHeader implements Parcelable, CopyableItem, DiffItem {
    public static final Companion companion = new Companion(null);
    /**
     * Rebuilds a header from the single string that writeToParcel writes, so the two must keep the
     * same order of fields.
     */
    public static final Parcelable.Creator<FaqHeader> CREATOR = new Creator();
    private final String title;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public FaqHeader() {
        // Mask 1 makes the three-argument constructor ignore the null and use "FAQ".
        this(null, 1, null);
    }

    public FaqHeader(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
    }

    /**
     * Returns a new header with the same title through copy().
     */
    @Override
    public CopyableItem itemCopy() {
        return copy();
    }

    // Bit 0 of the mask selects the default title.
    public FaqHeader(String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "FAQ" : title);
    }

    public final String getTitle() {
        return this.title;
    }

    public FaqHeader copy() {
        // Mask 1 makes copy$default replace the null argument with this header's own title.
        return copy$default(this, null, 1, null);
    }

    /**
     * With mask 0 the given title is used as is and must be non-null, because copy(String) rejects
     * null.
     */
    public static FaqHeader copy$default(FaqHeader header, String title, int mask, Object unused) {
        if ((mask & 1) != 0) {
            title = header.title;
        }
        return header.copy(title);
    }

    public final FaqHeader copy(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        return new FaqHeader(title);
    }

    @Override
    public boolean isItemTheSameAs(Object other) {
        return true;
    }

    @Override
    public boolean isContentTheSameAs(Object other) {
        return true;
    }

    public String toString() {
        return "FaqHeader(headerTitle=" + this.title + ")";
    }

    /**
     * Uses only the title, which matches equals; the constructor's null check keeps the title from
     * being null here.
     */
    public int hashCode() {
        return this.title.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) ((FaqHeader) other).title)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // Writes only the title; describeContents returns 0 because no file descriptors are
        // written.
        parcel.writeString(this.title);
    }

    public static final class Creator implements Parcelable.Creator<FaqHeader> {
        @Override
        public final FaqHeader createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The string read back is the non-null title that was written, so it passes the
            // constructor's null check.
            return new FaqHeader(parcel.readString());
        }

        @Override
        public final FaqHeader[] newArray(int size) {
            return new FaqHeader[size];
        }
    }
}
