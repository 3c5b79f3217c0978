package app;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class UpcEanMultiReader extends RowReader {

    private static final UpcEanRowReader[] EMPTY_READERS = new UpcEanRowReader[0];
    private final UpcEanRowReader[] readers;

    public UpcEanMultiReader(Map<DecodeHintKey,?> hints) {
        Collection<BarcodeKind> possibleFormats =
                hints == null ? null : (Collection) hints.get(DecodeHintKey.POSSIBLE_FORMATS);
        Collection<UpcEanRowReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // EAN-13 also reads UPC-A codes as 13 digits with a leading '0'. For that reason a
            // UPC-A reader is added only when EAN-13 is not requested.
            if (possibleFormats.contains(BarcodeKind.EAN_13)) {
                readers.add(new Ean13RowReader());
            } else if (possibleFormats.contains(BarcodeKind.UPC_A)) {
                readers.add(new UpcARowReader());
            }
            if (possibleFormats.contains(BarcodeKind.EAN_8)) {
                readers.add(new Ean8RowReader());
            }
            if (possibleFormats.contains(BarcodeKind.UPC_E)) {
                readers.add(new UpcERowReader());
            }
        }
        // With no hints, or with none of the four formats listed, every reader is used. UPC-A then
        // comes through the EAN-13 reader.
        if (readers.isEmpty()) {
            readers.add(new Ean13RowReader());
            readers.add(new Ean8RowReader());
            readers.add(new UpcERowReader());
        }
        this.readers = readers.toArray(EMPTY_READERS);
    }

    @Override
    public DecodeResult readRow(int rowNumber, BitRow row, Map<DecodeHintKey,?> hints)
            throws NotFoundException {
        // The start guard is located once and shared, so each reader does not search again.
        int[] startGuardPattern = UpcEanRowReader.findStartGuardPattern(row);
        // The first reader that decodes wins. A ReaderException from one reader just moves on to
        // the next.
        for (UpcEanRowReader reader : readers) {
            try {
                DecodeResult result = reader.decodeRow(rowNumber, row, startGuardPattern, hints);

                // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
                // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
                // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
                //
                // When both formats are wanted only the EAN-13 reader runs, so an EAN-13 result
                // is converted to a UPC-A result here if appropriate.
                //
                // But, don't return UPC-A if UPC-A was not a requested format!
                boolean ean13MayBeUPCA =
                        result.getFormat() == BarcodeKind.EAN_13 &&
                        result.getText().charAt(0) == '0';
                Collection<BarcodeKind> possibleFormats =
                        hints == null ? null : (Collection) hints.get(DecodeHintKey.POSSIBLE_FORMATS);
                boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeKind.UPC_A);

                // Dropping the leading '0' turns the EAN-13 text 0123456789012 into the UPC-A text
                // 123456789012.
                if (ean13MayBeUPCA && canReturnUPCA) {
                    // Transfer the metdata across
                    DecodeResult resultUPCA = new DecodeResult(result.getText().substring(1),
                                                               result.getRawBytes(),
                                                               result.getPoints(),
                                                               BarcodeKind.UPC_A);
                    resultUPCA.putAllMetadata(result.getMetadata());
                    return resultUPCA;
                }
                return result;
            } catch (ReaderException re) {
                // continue
            }
        }

        // Reached only when every reader failed.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (UpcEanRowReader reader : readers) {
            reader.reset();
        }
    }

}
