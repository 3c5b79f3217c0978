/*
 * An immutable AutoValue pairing an optional byte array with an iterable of Item, created through
 * the generated Builder from builder(). Bytes may stay null, while items must be set before
 * build() succeeds.
 */
package o;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FlagsValues {

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract FlagsValues.Builder bytes(@Nullable byte[] bytes);

        public abstract FlagsValues.Builder items(Iterable<Item> items);

        public abstract FlagsValues build();
    }

    public static FlagsValues.Builder builder() {
        return new AutoValue_FlagsValues.Builder();
    }

    @Nullable
    public abstract byte[] bytes();

    public abstract Iterable<Item> items();
}
