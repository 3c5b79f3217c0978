/*
 * Immutable response value with an optional status code, payload, message and result info, plus a
 * request id, a next-request wait and a timestamp. AutoValue generates the concrete class and its
 * builder.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CallerContract {

    @Nullable
    public abstract Integer statusCode();

    public abstract long requestId();

    @Nullable
    public abstract byte[] payload();

    public abstract long nextRequestWaitMillis();

    public abstract long timestamp();

    @Nullable
    public abstract ActivityResultCallerLauncher$resultContract$2$1 resultInfo();

    /**
     * Starts a builder with only the payload set. The caller must still set requestId,
     * nextRequestWaitMillis and timestamp, because AutoValue's build() throws
     * IllegalStateException when a non-nullable property is unset.
     */
    @NonNull
    public static Builder fromBytes(@NonNull byte[] payload) {
        return builder().setPayload(payload);
    }

    @NonNull
    public static Builder fromString(@NonNull String message) {
        return builder().setMessage(message);
    }

    @Nullable
    public abstract String message();

    private static Builder builder() {
        return new AutoValue_CallerContract.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @NonNull
        public abstract Builder setRequestId(long value);

        @NonNull
        public abstract Builder setStatusCode(@Nullable Integer value);

        @NonNull
        public abstract Builder setNextRequestWaitMillis(long value);

        /**
         * This setter and setPayload are package-private, so code outside this package can set the
         * message or the payload only through fromString or fromBytes.
         */
        @NonNull
        abstract Builder setMessage(@Nullable String value);

        @NonNull
        public abstract Builder setResultInfo(@Nullable ActivityResultCallerLauncher$resultContract$2$1 value);

        @NonNull
        public abstract Builder setTimestamp(long value);

        @NonNull
        abstract Builder setPayload(@Nullable byte[] value);

        @NonNull
        public abstract CallerContract build();
    }
}
