/*
 * Contract for obtaining and submitting input buffers, polling possibly-null outputs, resetting
 * and releasing; failures surface as the decoder exception type.
 */
package app;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;

public interface BufferPipeline<I, O, E extends DecoderException>  {

    @Nullable
    I acquireInput() throws E;

    void submit(I inputBuffer) throws E;

    @Nullable
    O acquireOutput() throws E;

    void reset();

    void release();

}
