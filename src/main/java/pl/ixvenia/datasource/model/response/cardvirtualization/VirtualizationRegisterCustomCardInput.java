/*
 * Carries the barcode, card name and code type needed to register a custom card, with all three
 * required to be non-null. The nested CodeType enum links each code type to a generateCacheKey
 * constant, and its Companion maps a generateCacheKey back to a CodeType by a linear search,
 * falling back to Undefined.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.generateCacheKey;

public class VirtualizationRegisterCustomCardInput {
    private final String barcode;
    private final CodeType barcodeType;
    private final String cardName;

    /**
     * The first argument becomes the barcode and the second the card name.
     */
    public VirtualizationRegisterCustomCardInput(String str, String str2, CodeType codeType) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(codeType, "");
        this.barcode = str;
        this.cardName = str2;
        this.barcodeType = codeType;
    }

    public final String getBarcode() {
        return this.barcode;
    }

    public final String getCardName() {
        return this.cardName;
    }

    public final CodeType getBarcodeType() {
        return this.barcodeType;
    }

    /**
     * Every constant except Undefined starts with the generateCacheKey constant of the matching
     * name; Undefined starts with null.
     */
    public enum CodeType {
        Undefined(null),
        Aztec(generateCacheKey.AZTEC),
        Codabar(generateCacheKey.CODABAR),
        Code39WithChecksum(generateCacheKey.CODE_39),
        Code93WithChecksum(generateCacheKey.CODE_93),
        Code128WithChecksum(generateCacheKey.CODE_128),
        DataMatrix(generateCacheKey.DATA_MATRIX),
        CodeEan8WithChecksum(generateCacheKey.EAN_8),
        CodeEan13WithChecksum(generateCacheKey.EAN_13),
        ITF(generateCacheKey.ITF),
        Maxicode(generateCacheKey.MAXICODE),
        Pdf417(generateCacheKey.PDF_417),
        QR(generateCacheKey.QR_CODE),
        Rss14(generateCacheKey.RSS_14),
        RssExpanded(generateCacheKey.RSS_EXPANDED),
        UpcA(generateCacheKey.UPC_A),
        UpcE(generateCacheKey.UPC_E),
        UpcEanExtension(generateCacheKey.UPC_EAN_EXTENSION);
        
        /**
         * The Companion holds the reverse lookup from format to code type.
         */
        public static final Companion Companion = new Companion(null);
        /**
         * The format is mutable and the enum constants are shared across the process, so
         * setBarcodeFormat changes the result of fromBarcodeFormat for every caller.
         */
        private generateCacheKey barcodeFormat;

        private CodeType(generateCacheKey barcodeFormat2) {
            this.barcodeFormat = barcodeFormat2;
        }

        public final generateCacheKey getBarcodeFormat() {
            return this.barcodeFormat;
        }

        public final void setBarcodeFormat(generateCacheKey barcodeFormat2) {
            // Setting a second constant to the same format as an earlier one leaves the earlier
            // one returned by fromBarcodeFormat.
            this.barcodeFormat = barcodeFormat2;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            // Returns the first code type with the given format, or Undefined if none matches.
            public final CodeType fromBarcodeFormat(generateCacheKey barcodeFormat) {
                CodeType codeType;
                // Constants are checked in declaration order, so Undefined, whose format starts as
                // null, is the first to match a null argument: fromBarcodeFormat(null) returns
                // Undefined at i = 0.
                CodeType[] values = CodeType.values();
                int i = 0;
                while (true) {
                    if (i >= values.length) {
                        codeType = null;
                        break;
                    }
                    codeType = values[i];
                    // Formats are compared by reference with ==, not with equals.
                    if (codeType.getBarcodeFormat() == barcodeFormat) {
                        break;
                    }
                    i++;
                }
                // codeType is null only when the loop ran past the last constant without a match.
                return codeType != null ? codeType : CodeType.Undefined;
            }
        }
    }
}
