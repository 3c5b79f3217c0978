// Thin class: ZXing 3.5's ECIEncoderSet (com.google.zxing.common, final: holds one) under the protected name
// o.CharsetEncoderSet, for o.EciString; size is length, getEciValue getECIValue, getPriorityIndex getPriorityEncoderIndex.
package o;

import com.google.zxing.common.ECIEncoderSet;

import java.nio.charset.Charset;

final class CharsetEncoderSet {
    private final ECIEncoderSet set;

    CharsetEncoderSet(String stringToEncode, Charset priorityCharset, int fnc1) {
        this.set = new ECIEncoderSet(stringToEncode, priorityCharset, fnc1);
    }

    int size() {
        return set.length();
    }

    int getEciValue(int encoderIndex) {
        return set.getECIValue(encoderIndex);
    }

    int getPriorityIndex() {
        return set.getPriorityEncoderIndex();
    }

    boolean canEncode(char c, int encoderIndex) {
        return set.canEncode(c, encoderIndex);
    }

    byte[] encode(char c, int encoderIndex) {
        return set.encode(c, encoderIndex);
    }
}
