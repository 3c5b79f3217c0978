/*
 * Extends the Flexbox layout manager so it also reports a RecyclerView orientation and a span
 * count, and exposes its direction and wrap accessors under other names. getOrientation derives
 * its answer from the current flex direction, so changing the direction through onNavigationEvent
 * also changes the reported orientation. The five-argument constructor resolves defaults from a
 * bit mask and then delegates to the three-argument one.
 */
package pl.ixvenia.core.platform.view.flexibleadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import common.ConstructorMarker;
import common.LayoutManagerInfo;
import common.ParameterChecks;

public class FlexibleFlexboxLayoutManager extends FlexboxLayoutManager implements LayoutManagerInfo {

    // Default-arguments constructor: set bits in defaultsMask select the default value of a parameter.
    public FlexibleFlexboxLayoutManager(
        final Context context,
        @FlexDirection final int flexDirection,
        @FlexWrap final int flexWrap,
        final int defaultsMask,
        final ConstructorMarker marker
    ) {
        // Bit value 2 picks ROW and bit value 4 picks WRAP; for example mask 6 ignores both passed
        // values, while mask 2 keeps the passed wrap mode.
        this(
            context,
            (defaultsMask & 0x00000002) != 0 ? FlexDirection.ROW : flexDirection,
            (defaultsMask & 0x00000004) != 0 ? FlexWrap.WRAP : flexWrap
        );
    }

    /** A row that wraps (both arguments defaulted, as mask 6 says). */
    public FlexibleFlexboxLayoutManager(final Context context) {
        this(context, 0, 0, 6, null);
    }

    public FlexibleFlexboxLayoutManager(
        final Context context,
        @FlexDirection final int flexDirection,
        @FlexWrap final int flexWrap
    ) {
        super(context, flexDirection, flexWrap);
        ParameterChecks.checkNotNullParameter(context, "");
    }

    @Override
    public int getOrientation() {
        // Flexbox direction constants 2 and 3 are COLUMN and COLUMN_REVERSE, so column layouts
        // report VERTICAL and both row directions report HORIZONTAL.
        if (onMessageChannelReady() == 2 || onMessageChannelReady() == 3)
            return RecyclerView.VERTICAL;
        return RecyclerView.HORIZONTAL;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    /** getFlexDirection */
    public int onMessageChannelReady() {
        return getFlexDirection();
    }

    /** setFlexDirection */
    public void onNavigationEvent(@FlexDirection final int flexDirection) {
        setFlexDirection(flexDirection);
    }

    /** setFlexWrap */
    public void onMessageChannelReady(@FlexWrap final int flexWrap) {
        setFlexWrap(flexWrap);
    }

}
