/*
 * Forwards adapt calls to a ResultConverter, casting the untyped value to zzee and passing the int
 * and zzka unchanged; a value of another type fails with ClassCastException.
 */
package app;

import com.google.android.gms.internal.mlkit_vision_text_common.zzee;
import com.google.android.gms.internal.mlkit_vision_text_common.zzka;
import com.google.android.gms.internal.mlkit_vision_text_common.zznt;

public final class ChannelReadyAdapter {
    public final ResultConverter delegate;

    public ChannelReadyAdapter(ResultConverter delegate) {
        this.delegate = delegate;
    }

    public final zznt adapt(Object value, int i, zzka options) {
        return this.delegate.convert((zzee) value, i, options);
    }
}
