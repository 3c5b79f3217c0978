// Stands in for ZXing's DecodeHintType (com.google.zxing.DecodeHintType, an enum: holds one) under the release's name
// o.ResourceManagerInternal$ResourceManagerHooks, the key type of app.CodewordDecoder's decode hints.
package o;

import com.google.zxing.DecodeHintType;

public final class ResourceManagerInternal$ResourceManagerHooks {
    public final DecodeHintType hint;

    public ResourceManagerInternal$ResourceManagerHooks(DecodeHintType hint) {
        this.hint = hint;
    }
}
