// Stands in for ZXing's PDF417Common.toIntArray (com.google.zxing.pdf417.PDF417Common) under the release's name o.IntArrays.
package o;

import com.google.zxing.pdf417.PDF417Common;

import java.util.Collection;

final class IntArrays {
    private IntArrays() {
    }

    static int[] toIntArray(Collection<Integer> list) {
        return PDF417Common.toIntArray(list);
    }
}
