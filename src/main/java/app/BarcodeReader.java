package app;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Decodes a barcode found in an image.
 */
public interface BarcodeReader {

    /**
     * Locates and decodes a barcode within an image.
     *
     * @param image image of barcode to decode
     */
    DecodeResult decode(BarcodeImage image) throws NotFoundException, ChecksumException, FormatException;

    /**
     * Locates and decodes a barcode within an image, using the given hints.
     *
     * @param image image of barcode to decode
     * @param hints hint types mapped to arbitrary data
     */
    DecodeResult decode(BarcodeImage image, Map<DecodeHint, ?> hints) throws NotFoundException, ChecksumException, FormatException;

    /**
     * Resets the reader's state.
     */
    void reset();
}
