// Thin class: ZXing's EAN13Reader (com.google.zxing.oned.EAN13Reader, final: held) under the release's name app.Ean13RowReader, an
// app.UpcEanRowReader, for app.UpcEanMultiReader.
package app;

public final class Ean13RowReader extends UpcEanRowReader {

    public Ean13RowReader() {
        super(new com.google.zxing.oned.EAN13Reader());
    }
}
