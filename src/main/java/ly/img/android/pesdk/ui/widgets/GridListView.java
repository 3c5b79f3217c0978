/*
 * A vertical grid list that picks its column count from its own width. The constructor reads an
 * optional item width from styled attributes, installs a placeholder adapter and attaches an
 * autofit grid layout manager. The manager stores a column width and recomputes the span count on
 * the next layout pass after that width changes, so the number of columns follows the available
 * space.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import shared.EmptyAdapter;
import pl.ixvenia.prd.R;

public class GridListView extends RecyclerView {

    public GridListView(Context context) {
        this(context, null);
    }

    public GridListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // When the view is built from code, attrs is null, so no TypedArray is obtained and the
        // item width stays -1, which later falls back to 48dp.
        TypedArray attr = (attrs != null) ? context
                .getTheme().obtainStyledAttributes(attrs, R.styleable.GridListView, defStyle, 0) : null;

        int itemWidth = (attr != null) ?
                attr.getDimensionPixelSize(R.styleable.GridListView_itemWidth, -1) : -1;
        if (attr != null) {
            attr.recycle();
        }

        // use this setting to improve performance
        setHasFixedSize(true);
        // A placeholder adapter means the list already has an adapter before a real one is set.
        setAdapter(new EmptyAdapter());
        LinearLayoutManager layoutManager = new GridAutofitLayoutManager(getContext(), itemWidth);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        setItemAnimator(null);
    }

    @Override
    public void onDetachedFromWindow() {
        setAdapter(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
    }

    public class GridAutofitLayoutManager extends GridLayoutManager {
        private int columnWidth;
        private boolean needsSpanUpdate = true;

        public GridAutofitLayoutManager(Context context, int columnWidth) {
            // Starts with one span, because the real count can only be worked out in
            // onLayoutChildren once the width is known.
            super(context, 1);
            setColumnWidth(computeColumnWidth(context, columnWidth));
        }

        public void setColumnWidth(int newColumnWidth) {
            // Zero, negative or unchanged widths are ignored, so the span is only recomputed when
            // the width really changes.
            if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
                columnWidth = newColumnWidth;
                needsSpanUpdate = true;
            }
        }

        // Falls back to 48dp when no positive width is given
        private int computeColumnWidth(Context context, int columnWidth) {
            return columnWidth <= 0 ? (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    48,
                    context.getResources().getDisplayMetrics()
            ) : columnWidth;
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler,
                                     RecyclerView.State state) {
            int width = getWidth();
            int height = getHeight();
            // Skipped until the view has been measured with a non-zero size, which avoids dividing
            // an unknown width.
            if (needsSpanUpdate && columnWidth > 0 && width > 0 && height > 0) {
                int totalSpace = (getOrientation() == RecyclerView.VERTICAL
                        ? width - getPaddingRight() - getPaddingLeft()
                        : height - getPaddingTop() - getPaddingBottom()
                );

                // For example, a 1080px width with 20px padding on each side and a 144px column
                // gives 1040/144 = 7 columns. The max keeps at least one column when the space is
                // narrower than a single column.
                setSpanCount(Math.max(1, totalSpace / columnWidth));
                needsSpanUpdate = false;
            }

            super.onLayoutChildren(recycler, state);
        }
    }
}
