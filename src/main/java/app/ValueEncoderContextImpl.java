/*
 * Reusable encoding context that writes exactly one value for the current field through a
 * ValueWriter. reset must be called before each field: it sets the field descriptor and the inline
 * flag, and clears the one-value guard. A second add before the next reset throws
 * EncodingException.
 */
package app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

class ValueEncoderContextImpl implements ValueEncodingContext {

    private boolean hasValue = false;
    private FieldInfo fieldDescriptor;
    private final ValueWriter valueWriter;
    /**
     * Passed unchanged to each writeValue call.
     */
    private boolean inline = false;

    ValueEncoderContextImpl(@NonNull final ValueWriter valueWriter) {
        this.valueWriter = valueWriter;
    }

    void reset(final FieldInfo fieldDescriptor, final boolean z) {
        this.hasValue = false;
        this.fieldDescriptor = fieldDescriptor;
        this.inline = z;
    }

    private void checkNotEncoded() {
        if (this.hasValue)
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        // The flag is set before writing, so a write that throws still counts as the field's one
        // value until reset.
        this.hasValue = true;
    }

    @NonNull
    @Override
    public ValueEncodingContext add(@Nullable final String s) throws IOException {
        this.checkNotEncoded();
        this.valueWriter.writeValue(this.fieldDescriptor, s, this.inline);
        return this;
    }

    @NonNull
    @Override
    public ValueEncodingContext add(final boolean b) throws IOException {
        this.checkNotEncoded();
        this.valueWriter.writeValue(this.fieldDescriptor, b, this.inline);
        return this;
    }
}
