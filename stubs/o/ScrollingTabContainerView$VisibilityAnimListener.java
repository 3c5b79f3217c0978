// Thin class: ZXing's ReedSolomonDecoder (com.google.zxing.common.reedsolomon.ReedSolomonDecoder, final: holds one)
// under the release's name o.ScrollingTabContainerView$VisibilityAnimListener, for app.CodewordDecoder: extraCallback
// is decode.
package o;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ScrollingTabContainerView$VisibilityAnimListener {
    private final ReedSolomonDecoder decoder;

    public ScrollingTabContainerView$VisibilityAnimListener(GenericGF field) {
        this.decoder = new ReedSolomonDecoder(field);
    }

    public void extraCallback(int[] received, int twoS) throws ReedSolomonException {
        decoder.decode(received, twoS);
    }
}
