package o;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Works with the two-span GridLayoutManager, so each flyer fills one column.
 */
public final class FlyerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    FlyerSpanSizeLookup() {
    }

    // The first row (the header) spans both columns.
    @Override
    public int getSpanSize(int i) {
        return i == 0?2:1;
    }
}
