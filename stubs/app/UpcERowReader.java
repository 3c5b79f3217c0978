// Thin class: ZXing's UPCEReader (com.google.zxing.oned.UPCEReader, final: held) under the release's name app.UpcERowReader, an
// app.UpcEanRowReader, for app.UpcEanMultiReader.
package app;

public final class UpcERowReader extends UpcEanRowReader {

    public UpcERowReader() {
        super(new com.google.zxing.oned.UPCEReader());
    }
}
