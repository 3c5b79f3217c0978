// Thin class: ZXing's BarcodeFormat (com.google.zxing.BarcodeFormat, an enum: holds one, one instance per format)
// under the release's name app.BarcodeKind, for app.UpcEanMultiReader.
package app;

import com.google.zxing.BarcodeFormat;
import java.util.EnumMap;
import java.util.Map;

public final class BarcodeKind {
    private static final Map<BarcodeFormat, BarcodeKind> KINDS = new EnumMap<>(BarcodeFormat.class);

    static {
        for (BarcodeFormat format : BarcodeFormat.values()) {
            KINDS.put(format, new BarcodeKind(format));
        }
    }

    public static final BarcodeKind EAN_8 = of(BarcodeFormat.EAN_8);
    public static final BarcodeKind EAN_13 = of(BarcodeFormat.EAN_13);
    public static final BarcodeKind UPC_A = of(BarcodeFormat.UPC_A);
    public static final BarcodeKind UPC_E = of(BarcodeFormat.UPC_E);

    final BarcodeFormat format;

    private BarcodeKind(BarcodeFormat format) {
        this.format = format;
    }

    static BarcodeKind of(BarcodeFormat format) {
        return format == null ? null : KINDS.get(format);
    }
}
