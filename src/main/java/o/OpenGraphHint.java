/*
 * Open Graph value container whose one typed property is the og:type string, stored under that key
 * among the container's values. A Builder collects values through setType or by merging an
 * existing hint, and build wraps them into a hint. A hint can also be restored from a Parcel
 * through CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.facebook.share.model.ShareOpenGraphValueContainer;
import com.facebook.share.model.ShareOpenGraphValueContainerBridge;

public final class OpenGraphHint extends ShareOpenGraphValueContainerBridge<OpenGraphHint, OpenGraphHint.Builder> {
    public static final Parcelable.Creator<OpenGraphHint> CREATOR = new Parcelable.Creator<OpenGraphHint>() {
        public OpenGraphHint createFromParcel(Parcel in) {
            return new OpenGraphHint(in);
        }

        public OpenGraphHint[] newArray(int size) {
            return new OpenGraphHint[size];
        }
    };

    private OpenGraphHint(Builder builder) {
        super(builder);
    }

    @Nullable
    public String getType() {
        return getString("og:type");
    }

    OpenGraphHint(Parcel in) {
        super(in);
    }

    public static final class Builder extends ShareOpenGraphValueContainer.Builder {
        @Override
        public ShareOpenGraphValueContainer.Builder readFrom(ShareOpenGraphValueContainer hint) {
            // Casts, so passing any other ShareOpenGraphValueContainer subclass throws ClassCastException.
            return mergeFrom((OpenGraphHint) hint);
        }

        public Builder setType(String type) {
            putString("og:type", type);
            return this;
        }

        public OpenGraphHint build() {
            return new OpenGraphHint(this);
        }

        /**
         * A null hint leaves the builder unchanged. Otherwise the base readFrom copies the
         * container's values, and setType then writes og:type again from the hint.
         */
        public Builder mergeFrom(OpenGraphHint openGraphHint) {
            if (openGraphHint == null) {
                return this;
            }
            return ((Builder) super.readFrom(openGraphHint)).setType(openGraphHint.getType());
        }

        Builder readFromParcel(Parcel parcel) {
            // Reads a nested OpenGraphHint parcelable and merges it, so a null entry in the parcel
            // leaves the builder as it was.
            return mergeFrom((OpenGraphHint) parcel.readParcelable(OpenGraphHint.class.getClassLoader()));
        }
    }
}
