/*
 * Parcelable share content carrying a type, a URL, an image URI and text content. It is built only
 * from a Parcel, after the base class reads its own fields, and only the content is exposed.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class LinkContent extends BaseParcelable<LinkContent, Object> {
    public static final Parcelable.Creator<LinkContent> CREATOR = new Parcelable.Creator<LinkContent>() {
        public LinkContent createFromParcel(Parcel in) {
            return new LinkContent(in);
        }

        public LinkContent[] newArray(int size) {
            return new LinkContent[size];
        }
    };
    private final String content;
    @Deprecated
    private final Uri imageUri;
    @Deprecated
    private final String type;
    @Deprecated
    private final String url;

    /**
     * Reads the fields in the same order writeToParcel writes them, after the superclass; changing
     * either order corrupts every field that follows.
     */
    LinkContent(Parcel in) {
        super(in);
        this.type = in.readString();
        this.url = in.readString();
        this.imageUri = (Uri) in.readParcelable(Uri.class.getClassLoader());
        this.content = in.readString();
    }

    @Nullable
    public String getContent() {
        return this.content;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.url);
        // A null imageUri is written as a null entry and read back as null.
        dest.writeParcelable(this.imageUri, 0);
        dest.writeString(this.content);
    }
}
