/*
 * An immutable value holding an optional provider and optional metadata, built through builder();
 * AutoValue generates the concrete class and its builder.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProviderInfo {
    @NonNull
    public static Builder builder() {
        return new AutoValue_ProviderInfo.Builder();
    }

    @Nullable
    public abstract Provider provider();

    @Nullable
    public abstract Metadata metadata();

    @AutoValue.Builder
    public static abstract class Builder {
        @NonNull
        public abstract ProviderInfo build();

        @NonNull
        public abstract Builder metadata(@Nullable Metadata metadata);

        @NonNull
        public abstract Builder provider(@Nullable Provider provider);
    }

    public static enum Provider {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        /**
         * Each constant carries a fixed integer code: 0 for UNKNOWN and 23 for ANDROID_FIREBASE.
         */
        private final int code;

        private Provider(int code) {
            this.code = code;
        }
    }

}
