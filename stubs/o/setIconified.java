// Thin class: ZXing's UPCEANReader (through com.google.zxing.oned.UPCEANReaderBridge) under the protected name
// o.setIconified, for o.ParityDigitReader (EAN13Reader). Its rows are o.getStart (the first commit's BitArray):
// decodeMiddle hands the served row's words on as one, decodeDigit and findGuardPattern get a BitArray of them.
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReaderBridge;

public abstract class setIconified extends UPCEANReaderBridge {
    static final int[] extraCallback = MIDDLE_PATTERN;
    static final int[][] extraCallbackWithResult = L_PATTERNS;
    static final int[][] ICustomTabsCallback = L_AND_G_PATTERNS;

    protected abstract int extraCallbackWithResult(getStart row, int[] startRange, StringBuilder result) throws NotFoundException;

    abstract generateCacheKey onMessageChannelReady();

    @Override
    protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
        return extraCallbackWithResult(new getStart(row.getBitArray(), row.getSize()), startRange, result);
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.valueOf(onMessageChannelReady().name());
    }

    static int extraCallbackWithResult(getStart row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        return decodeDigit(bitArray(row), counters, rowOffset, patterns);
    }

    static int[] extraCallback(getStart row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        return findGuardPattern(bitArray(row), rowOffset, whiteFirst, pattern);
    }

    private static BitArray bitArray(getStart row) {
        BitArray bits = new BitArray(row.onNavigationEvent());
        int[] words = row.onMessageChannelReady();
        for (int i = 0; i * 32 < bits.getSize() && i < words.length; i++) {
            bits.setBulk(i * 32, words[i]);
        }
        return bits;
    }
}
