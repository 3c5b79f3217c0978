// Thin class: ZXing's OneDReader (com.google.zxing.oned.OneDReader) under the release's name app.RowReader, for
// app.UpcEanMultiReader (MultiFormatUPCEANReader): readRow is decodeRow over app.BitRow, app.DecodeHintKey and
// app.DecodeResult; the served decodeRow hands on to it.
package app;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;
import java.util.Map;

public abstract class RowReader extends OneDReader {

    public abstract DecodeResult readRow(int rowNumber, BitRow row, Map<DecodeHintKey, ?> hints)
            throws NotFoundException, ChecksumException, FormatException;

    @Override
    public final Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        return readRow(rowNumber, new BitRow(row), DecodeHintKey.fromHints(hints)).toResult();
    }
}
