// Stands in for ZXing's UPCEANReader.findGuardPattern (com.google.zxing.oned, package-private in the served ZXing) under
// the protected name o.PatternFinder, for o.RowDecoder: runs the served one, as o.UpcEanDecoder does.
package o;

import com.google.zxing.NotFoundException;

final class PatternFinder {
    private PatternFinder() {
    }

    static int[] findGuardPattern(BitRow row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        return UpcEanDecoder.findGuardPattern(row, rowOffset, whiteFirst, pattern);
    }
}
