/*
 * Encodes UPC-A by prefixing a zero digit and delegating to the EAN-13 writer with the same size
 * and hints.
 */
package o;

import java.util.Map;

public final class UpcAWriter implements CodeWriter {

    private final Ean13Writer ean13Writer = new Ean13Writer();

    @Override
    public BitGrid encode(String contents, CodeFormat format, int width, int height,
                                     Map<EncodeOption,?> hints) {
        if (format != CodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }
        // For example, the 12-digit input "036000291452" becomes "0036000291452".
        return ean13Writer.encode("0" + contents, CodeFormat.EAN_13, width, height, hints);
    }

}
