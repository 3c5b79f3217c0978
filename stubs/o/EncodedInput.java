// Thin class: ZXing 3.5's ECIInput (com.google.zxing.common) under the protected name o.EncodedInput, for o.EciString
// (ZXing's MinimalECIInput); isEci, eciValueAt and hasCharacters are ECIInput's isECI, getECIValue and haveNCharacters.
package o;

import com.google.zxing.common.ECIInput;

public interface EncodedInput extends ECIInput {
    boolean isEci(int i);

    int eciValueAt(int i);

    boolean hasCharacters(int start, int length);

    @Override
    default boolean isECI(int i) {
        return isEci(i);
    }

    @Override
    default int getECIValue(int i) {
        return eciValueAt(i);
    }

    @Override
    default boolean haveNCharacters(int start, int length) {
        return hasCharacters(start, length);
    }
}
