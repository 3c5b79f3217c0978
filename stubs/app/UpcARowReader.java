// Thin class: ZXing's UPCAReader (com.google.zxing.oned.UPCAReader, final: held) under the release's name app.UpcARowReader, an
// app.UpcEanRowReader, for app.UpcEanMultiReader.
package app;

public final class UpcARowReader extends UpcEanRowReader {

    public UpcARowReader() {
        super(new com.google.zxing.oned.UPCAReader());
    }
}
