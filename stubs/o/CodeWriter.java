// Stands in for ZXing's Writer (com.google.zxing.Writer) under the release's name o.CodeWriter: encode over the
// release's o.CodeFormat, o.EncodeOption and o.BitGrid, as o.UpcAWriter implements it.
package o;

import java.util.Map;

public interface CodeWriter {
    BitGrid encode(String contents, CodeFormat format, int width, int height, Map<EncodeOption, ?> hints);
}
