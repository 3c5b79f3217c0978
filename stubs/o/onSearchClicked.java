// Stands in for ZXing's OneDimensionalCodeWriter (com.google.zxing.oned.OneDimensionalCodeWriter) under the release's
// name o.onSearchClicked: extraCallback is its encode(String) and ICustomTabsCallback its getSupportedWriteFormats
// (as o.generateCacheKey, the release's BarcodeFormat); ZXing's calls are handed on to them.
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.OneDimensionalCodeWriter;

import java.util.ArrayList;
import java.util.Collection;

public abstract class onSearchClicked extends OneDimensionalCodeWriter {
    protected abstract Collection<generateCacheKey> ICustomTabsCallback();

    public abstract boolean[] extraCallback(String contents);

    @Override
    public final boolean[] encode(String contents) {
        return extraCallback(contents);
    }

    @Override
    protected final Collection<BarcodeFormat> getSupportedWriteFormats() {
        Collection<generateCacheKey> formats = ICustomTabsCallback();
        if (formats == null) {
            return null;
        }
        Collection<BarcodeFormat> served = new ArrayList<>();
        for (generateCacheKey format : formats) {
            served.add(BarcodeFormat.valueOf(format.name()));
        }
        return served;
    }
}
