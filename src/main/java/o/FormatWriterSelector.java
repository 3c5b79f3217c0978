/*
 * Encodes the contents as a barcode in the requested format: it picks a writer for that format,
 * passes it the same arguments and returns its result. A new writer is created on each call, so
 * nothing is kept between calls.
 */
package o;

import com.google.zxing.WriterException;

import java.util.Map;

public final class FormatWriterSelector implements getInteger {
    @Override // o.getInteger
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height, Map<ResourcesWrapper, ?> hints) throws WriterException {
        getInteger writer;
        // A null format makes this switch throw NullPointerException before any case is checked.
        switch (format) {
            case AZTEC:
                writer = new getMovie();
                break;
            case CODABAR:
                writer = new getMaxWidth();
                break;
            case CODE_39:
                writer = new isIconified();
                break;
            case CODE_93:
                writer = new isQueryRefinementEnabled();
                break;
            case CODE_128:
                writer = new getQuery();
                break;
            case DATA_MATRIX:
                writer = new createIntentFromSuggestion();
                break;
            case EAN_8:
                writer = new onCloseClicked();
                break;
            case EAN_13:
                writer = new getSuggestionRowLayout();
                break;
            case ITF:
                writer = new onQueryRefine();
                break;
            case PDF_417:
                writer = new doAfterTextChanged();
                break;
            case QR_CODE:
                writer = new ShareActionProvider$ShareMenuItemOnMenuItemClickListener();
                break;
            case UPC_A:
                writer = new setImeOptions();
                break;
            case UPC_E:
                writer = new setOnQueryTextListener();
                break;
            // Any format without a case here fails with an IllegalArgumentException that names the
            // format, before any writer runs.
            default:
                String formatName = String.valueOf(format);
                StringBuilder sb = new StringBuilder(formatName.length() + 24);
                sb.append("No encoder available for format ");
                sb.append(formatName);
                throw new IllegalArgumentException(sb.toString());
        }
        // A WriterException thrown by the chosen writer goes straight to the caller.
        return writer.extraCallbackWithResult(contents, format, width, height, hints);
    }
}
