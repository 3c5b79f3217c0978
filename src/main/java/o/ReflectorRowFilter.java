/*
 * Filters one column of entries held by the enoughToFilter base, either the left or the right
 * column as chosen by isLeft; the value from an entry's extraCallbackWithResult() serves as its
 * row below. readMetadata sorts each entry's extraCallback() value modulo 30 into four collections
 * according to the row modulo 3, with the right side shifted by 2. If the first value of each
 * collection passes the range checks, it builds a preApi29Check from them and nulls every entry
 * that disagrees. getRowCounts runs readMetadata, drops entries past the row count and counts the
 * entries in each row. removeInconsistentRows instead walks a vertical index span taken from the
 * bounds and nulls entries whose row sequence goes backward or jumps too far.
 */
package o;

import com.google.zxing.ResultPoint;

final class ReflectorRowFilter extends enoughToFilter {

    /**
     * Chooses which pair of corner points of the bounds marks the span, and whether rows are
     * shifted by 2 before the modulo-3 switch.
     */
    private final boolean isLeft;

    ReflectorRowFilter(ensureImeVisible bounds, boolean isLeft) {
        super(bounds);
        this.isLeft = isLeft;
    }

    /**
     * Calls ICustomTabsCallback$Stub() on every non-null entry before removeInconsistentRows
     * checks them; readMetadata and removeRowsBeyondCount make the same call for each entry inside
     * their loops.
     */
    private void refreshEntries() {
        for (SearchView$PreQAutoCompleteTextViewReflector barcode : extraCallback()) {
            if (barcode != null) {
                barcode.ICustomTabsCallback$Stub();
            }
        }
    }

    /**
     * Takes metadata produced by readMetadata, drops entries that disagree with it, then walks the
     * indices from min up to, but not including, max.
     */
    void removeInconsistentRows(preApi29Check barcodeMetadata) {
        SearchView$PreQAutoCompleteTextViewReflector[] barcodeRegion = extraCallback();
        refreshEntries();
        removeMismatchedEntries(barcodeRegion, barcodeMetadata);
        ensureImeVisible bounds = onNavigationEvent();
        ResultPoint retTopLef;
        ResultPoint retBotLft;
        if (isLeft) {
            retTopLef = bounds.ICustomTabsCallback$Stub();
            retBotLft = bounds.extraCallbackWithResult();
        } else {
            retTopLef = bounds.onPostMessage();
            retBotLft = bounds.extraCallback();
        }
        // The corner y values are truncated to int and mapped by onMessageChannelReady(int) into
        // array indices for the walk.
        int min = onMessageChannelReady((int) retTopLef.getY());
        int max = onMessageChannelReady((int) retBotLft.getY());
        int barcodesInRow = 0;
        int lastRowSeen = -1;
        // Starts at 1 and, each time a new row begins, becomes the largest number of entries seen
        // in a single row so far.
        int missedRowsInARow = 1;
        for (int i = min; i < max; i++) {
            if (barcodeRegion[i] == null) {
                continue;
            }
            SearchView$PreQAutoCompleteTextViewReflector barcode = barcodeRegion[i];
            int rowDifference = barcode.extraCallbackWithResult() - lastRowSeen;
            if (rowDifference == 0) {
                barcodesInRow++;
            } else if (rowDifference == 1) {
                missedRowsInARow = Math.max(missedRowsInARow, barcodesInRow);
                barcodesInRow = 1;
                lastRowSeen = barcode.extraCallbackWithResult();
            } else if (rowDifference < 0 || barcode.extraCallbackWithResult() >= barcodeMetadata.onMessageChannelReady() ||
                    rowDifference > i) {
                // The entry is dropped when its row goes backward, lies at or past the row count,
                // or is more rows ahead than the current index. For example, at i = 4 with
                // lastRowSeen 2, a row of 9 gives a difference of 7, which is greater than 4.
                barcodeRegion[i] = null;
                continue;
            } else {
                // A jump of several rows is scaled by the largest row height seen so far.
                if (missedRowsInARow > 2) {
                    // For example, with a largest run of 4 entries in one row, a jump of 2 rows is
                    // treated as 2 * (4 - 2) = 4 slots.
                    rowDifference *= missedRowsInARow - 2;
                }

                // Drop the entry if the jump reaches past the start or an entry exists in the skipped span.
                boolean keepRow = rowDifference >= i;
                // The scan runs only while rowDifference < i, so i - k stays at 1 or more and
                // never leaves the array. For example, with i = 10 and a difference of 3, slots 9,
                // 8 and 7 are checked, and the entry survives only if all three are null.
                for (int k = 1; k <= rowDifference && !keepRow; k++) {
                    keepRow = barcodeRegion[i - k] != null;
                }
                if (keepRow) {
                    barcodeRegion[i] = null;
                    continue;
                }
                // An accepted jump starts a new run at this entry's row.
                barcodesInRow = 1;
                lastRowSeen = barcode.extraCallbackWithResult();
            }
        }
    }

    /**
     * Returns null when readMetadata rejects the metadata. Otherwise it returns one counter per
     * row: rows 0, 0 and 1 with a row count of 3 give [2, 1, 0].
     */
    int[] getRowCounts() {
        preApi29Check barcodeMetadata = readMetadata();
        if (barcodeMetadata == null) {
            return null;
        }
        removeRowsBeyondCount(barcodeMetadata);
        int[] rowCounters = new int[barcodeMetadata.onMessageChannelReady()];
        for (SearchView$PreQAutoCompleteTextViewReflector barcode : extraCallback()) {
            if (barcode != null) {
                int y = barcode.extraCallbackWithResult();
                // Rows at or past the count can remain, because the walk in removeRowsBeyondCount
                // keeps entries that are 0 or 1 row after the previous one, so this guard skips
                // them.
                if (y < rowCounters.length) {
                    rowCounters[y]++;
                }
            }
        }
        return rowCounters;
    }

    /**
     * Unlike removeInconsistentRows, only an entry that is neither in the same row nor the next
     * row, and whose row is at or past the row count, is removed. Backward jumps and long jumps
     * are accepted and reset lastRowSeen.
     */
    private void removeRowsBeyondCount(preApi29Check barcodeMetadata) {
        ensureImeVisible bounds = onNavigationEvent();
        ResultPoint retTopLef;
        ResultPoint retBotLft;
        if (isLeft) {
            retTopLef = bounds.ICustomTabsCallback$Stub();
            retBotLft = bounds.extraCallbackWithResult();
        } else {
            retTopLef = bounds.onPostMessage();
            retBotLft = bounds.extraCallback();
        }
        int min = onMessageChannelReady((int) retTopLef.getY());
        int max = onMessageChannelReady((int) retBotLft.getY());
        SearchView$PreQAutoCompleteTextViewReflector[] barcodeRegion = extraCallback();
        int lastRowSeen = -1;
        int missedRowsInARow = 1;
        int barcodesInRow = 0;
        for (int i = min; i < max; i++) {
            if (barcodeRegion[i] == null) {
                continue;
            }
            SearchView$PreQAutoCompleteTextViewReflector barcode = barcodeRegion[i];
            barcode.ICustomTabsCallback$Stub();
            int rowDifference = barcode.extraCallbackWithResult() - lastRowSeen;
            if (rowDifference == 0) {
                barcodesInRow++;
            } else if (rowDifference == 1) {
                missedRowsInARow = Math.max(missedRowsInARow, barcodesInRow);
                barcodesInRow = 1;
                lastRowSeen = barcode.extraCallbackWithResult();
            } else if (barcode.extraCallbackWithResult() >= barcodeMetadata.onMessageChannelReady()) {
                barcodeRegion[i] = null;
                continue;
            } else {
                barcodesInRow = 1;
                lastRowSeen = barcode.extraCallbackWithResult();
            }
        }
    }

    preApi29Check readMetadata() {
        SearchView$PreQAutoCompleteTextViewReflector[] barcodeRegion = extraCallback();
        doBeforeTextChanged modVals0 = new doBeforeTextChanged();
        doBeforeTextChanged modVals1 = new doBeforeTextChanged();
        doBeforeTextChanged modVals2 = new doBeforeTextChanged();
        doBeforeTextChanged modVals3 = new doBeforeTextChanged();
        for (SearchView$PreQAutoCompleteTextViewReflector barcode : barcodeRegion) {
            if (barcode == null) {
                continue;
            }
            int x;
            barcode.ICustomTabsCallback$Stub();
            // x falls in 0..29, so the collections receive x * 3 + 1 (1..88), x / 3 (0..9), x % 3
            // (0..2) or x + 1 (1..30). For x = 17 on a left-side row 4 (4 % 3 = 1), the values 5
            // and 2 are added; on a right-side row 4, (4 + 2) % 3 = 0, so 52 is added.
            x = barcode.extraCallback() % 30;
            int y = barcode.extraCallbackWithResult();
            // The right side is offset by two rows in the modulo-3 cycle.
            if (!isLeft) {
                y += 2;
            }
            switch (y % 3) {
                case 0:
                    modVals1.ICustomTabsCallback(x * 3 + 1);
                    break;
                case 1:
                    modVals3.ICustomTabsCallback(x / 3);
                    modVals2.ICustomTabsCallback(x % 3);
                    break;
                case 2:
                    modVals0.ICustomTabsCallback(++x);
                    break;
            }
        }
        // The metadata is rejected when any collection is empty, when the first modVals0 value is
        // below 1, or when the first modVals1 and modVals2 values add up to something outside
        // 3..90.
        if (modVals0.extraCallback().length == 0 || modVals1.extraCallback().length == 0 || modVals2.extraCallback().length == 0 ||
                modVals3.extraCallback().length == 0 || modVals0.extraCallback()[0] < 1 ||
                modVals1.extraCallback()[0] + modVals2.extraCallback()[0] < 3 ||
                modVals1.extraCallback()[0] + modVals2.extraCallback()[0] > 90) {
            return null;
        }
        preApi29Check barcodeMetadata = new preApi29Check(modVals0.extraCallback()[0],
                modVals1.extraCallback()[0],
                modVals2.extraCallback()[0],
                modVals3.extraCallback()[0]);
        // Entries that disagree with the new metadata are nulled before it is returned.
        removeMismatchedEntries(barcodeRegion, barcodeMetadata);
        return barcodeMetadata;
    }

    /**
     * Scans the whole array rather than the span from the bounds. Entries with a row above the row
     * count are dropped, and every other entry must match the metadata value for its modulo-3
     * class, recomputed the same way readMetadata computes it.
     */
    private void removeMismatchedEntries(SearchView$PreQAutoCompleteTextViewReflector[] barcodeRegion, preApi29Check barcodeMetadata) {
        for (int i = 0; i < barcodeRegion.length; i++) {
            SearchView$PreQAutoCompleteTextViewReflector barcode = barcodeRegion[i];
            if (barcodeRegion[i] == null) {
                continue;
            }
            int x;
            x = barcode.extraCallback() % 30;
            int y = barcode.extraCallbackWithResult();
            if (y > barcodeMetadata.onMessageChannelReady()) {
                barcodeRegion[i] = null;
                continue;
            }
            // The right side is offset by two rows in the modulo-3 cycle.
            if (!isLeft) {
                y += 2;
            }
            switch (y % 3) {
                case 0:
                    if ((x * 3 + 1) != barcodeMetadata.extraCallbackWithResult()) {
                        barcodeRegion[i] = null;
                    }
                    break;
                case 1:
                    if ((x / 3) != barcodeMetadata.ICustomTabsCallback() ||
                            (x % 3) != barcodeMetadata.extraCallback()) {
                        barcodeRegion[i] = null;
                    }
                    break;
                case 2:
                    x++;
                    if (x != barcodeMetadata.onNavigationEvent()) {
                        barcodeRegion[i] = null;
                    }
                    break;
            }
        }
    }

    boolean isLeft() {
        return isLeft;
    }

    @Override
    public String toString() {
        // Puts the side flag in front of the base class's description.
        return "IsLeft: " + isLeft + '\n' + super.toString();
    }
}
