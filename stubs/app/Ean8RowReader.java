// Thin class: ZXing's EAN8Reader (com.google.zxing.oned.EAN8Reader, final: held) under the release's name app.Ean8RowReader, an
// app.UpcEanRowReader, for app.UpcEanMultiReader.
package app;

public final class Ean8RowReader extends UpcEanRowReader {

    public Ean8RowReader() {
        super(new com.google.zxing.oned.EAN8Reader());
    }
}
