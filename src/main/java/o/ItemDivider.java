/*
 * Spaces and paints dividers between the items of a RecyclerView as an item decoration. A divider
 * is built from a resource id (a drawable, a layout rendered to a bitmap, a dimension or a color)
 * or from a drawable, and is held as one Divider strategy. An immutable Configuration carries the
 * orientation, padding, stretch, first/last and view-type skip rules. RecyclerView calls
 * getItemOffsets for each child to reserve room, which is emptied for the last item or skipped
 * view types, and calls onDraw to paint; both hand the current Configuration to the Divider. The
 * setters swap in a new Configuration copy, which the next getItemOffsets and onDraw calls see.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.AnyRes;
import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holds one Divider and one Configuration. While the divider is null nothing is drawn and no space
 * is reserved.
 */
public final class ItemDivider extends RecyclerView.ItemDecoration {

    public static final Companion Companion = new Companion(null);

    public ItemDivider(Context context, int forceOrientation, @AnyRes int dividerRes, boolean draggable, boolean overlap) {
        // Mask 224 sets bits 32, 64 and 128 of the defaulting constructor, so after is passed as
        // false and both skip lists become empty.
        this(context, forceOrientation, dividerRes, draggable, overlap, false, null, null, 224, null);
    }

    public ItemDivider(final Context context, int forceOrientation, @AnyRes int dividerRes, boolean draggable, boolean overlap, boolean after) {
        // Mask 192 sets bits 64 and 128: after is kept as given, and both skip lists default to
        // empty.
        this(context, forceOrientation, dividerRes, draggable, overlap, after, null, null, 192, null);
    }

    /**
     * Used to resolve resources in setDivider for the decoration's whole lifetime.
     */
    private final Context context;

    /**
     * Null until a resource of a known type or a drawable is set; while null, onDraw returns early
     * and getItemOffsets empties every rect.
     */
    private Divider divider;
    /**
     * Mask 127 sets all seven bits, so every field starts at its default: orientation 0, all flags
     * false, padding 0 and empty skip lists. Each constructor replaces it.
     */
    private Configuration config = new Configuration(0, false, false, false, 0, null, null, 127, null);

    public ItemDivider(Context context, int forceOrientation, @AnyRes int dividerRes, boolean draggable, boolean overlap, boolean after, List<Integer> skipAfter, List<Integer> skipBefore) {
        this.context = context;
        // Arguments fill fields by position: draggable fills stretchToMatch, overlap fills
        // drawAfterLast and after fills drawBeforeFirst. Mask 16 defaults only dividerPadding to
        // 0, so padding is set later through setDividerPadding.
        this.config = new Configuration(forceOrientation, draggable, overlap, after, 0, skipAfter, skipBefore, 16, null);
        // Needs the context assigned above, so it must stay after that assignment; a resource of
        // no known type leaves divider null.
        setDivider(dividerRes);
    }

    public final void setStretchToMatch(boolean stretchToMatch) {
        // Mask 125 is 127 without bit 2, so only stretchToMatch comes from the argument and every
        // other field is copied from the current configuration.
        this.config = Configuration.copy$default(this.config, 0, stretchToMatch, false, false, 0, null, null, 125, null);
    }

    public final void setDividerPadding(int padding) {
        // Mask 111 is 127 without bit 16, so only dividerPadding is replaced. The draw methods
        // trim this many pixels from both ends of each divider.
        this.config = Configuration.copy$default(this.config, 0, false, false, false, padding, null, null, 111, null);
    }

    // Arguments whose bit is set in the mask fall back to their default values.
    public ItemDivider(Context context, int i, int i2, boolean z, boolean z2, boolean z3, List list, List list2, int i3, DefaultArgsMarker marker) {
        // Bits 8, 16, 32, 64 and 128 default draggable, overlap and after to false and the two
        // skip lists to empty. The context, orientation and resource arguments have no bit and
        // always pass through.
        this(context, i, i2, (i3 & 8) != 0 ? false : z, (i3 & 16) != 0 ? false : z2, (i3 & 32) != 0 ? false : z3, (i3 & 64) != 0 ? CollectionHelpers.emptyList() : list, (i3 & 128) != 0 ? CollectionHelpers.emptyList() : list2);
    }

    public final void setDivider(Drawable drawable) {
        // Wrapping a drawable replaces any earlier divider of any kind.
        if (drawable != null) {
            this.divider = new DrawableDivider(drawable);
            return;
        }
        // Null is rejected with an exception, so this method never resets the divider to null.
        StringBuilder sb = new StringBuilder();
        sb.append("Drawable cannot be null.".toString());
        throw new IllegalArgumentException(sb.toString());
    }

    // The kind of divider follows the type of the given resource.
    public final void setDivider(@AnyRes int dividerRes) {
        Resources resources = this.context.getResources();
        // The resource's type decides which Divider is built. A null result skips the switch and
        // keeps the current divider.
        ResourceType type = ThresholdLookup.findByResourceId(resources, dividerRes);
        if (type != null) {
            switch (type) {
                case DRAWABLE:
                    // A null drawable here reaches the throw in setDivider(Drawable).
                    setDivider(ContextCompat.getDrawable(this.context, dividerRes));
                    break;
                case LAYOUT:
                    // The layout is inflated and snapshotted once into a bitmap, so the divider
                    // does not follow later changes to that layout.
                    setDivider(loadLayoutAsDrawable(this.context, dividerRes));
                    break;
                case DIMEN:
                    // The dimension's pixel size becomes the spacing; this divider reserves space
                    // but paints nothing.
                    divider = new DimenDivider(context.getResources().getDimensionPixelSize(dividerRes));
                    break;
                case COLOR:
                    // This divider reserves and paints a 1-pixel line in the resolved color.
                    divider = new ColorDivider(ContextCompat.getColor(context, dividerRes));
                    break;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager there is nothing laid out to decorate. The check also guards
        // drawVertical, which calls the layout manager.
        if (parent.getLayoutManager() == null) {
            return;
        }
        Divider divider = this.divider;
        if (divider == null || divider == null) {
            return;
        }
        // The current config is passed on every call, so setter changes show on the next onDraw.
        divider.draw(c, parent, state, this.config);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first flag is false only when drawAfterLast is off and this view is the adapter's
        // last item. Example: with 5 items and drawAfterLast off, position 4 equals 5 - 1 and gets
        // no offsets, while position 3 keeps them.
        boolean dividerAllowedAtEnd = config.drawAfterLast();
        if (!dividerAllowedAtEnd) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            if (childAdapterPosition == adapter.getItemCount() - 1) {
                dividerAllowedAtEnd = false;
            } else {
                dividerAllowedAtEnd = true;
            }
        }
        // The second flag applies the skip lists. A position of -1, a view with no adapter
        // position, is let through without checking the lists.
        int childAdapterPosition2 = parent.getChildAdapterPosition(view);
        boolean dividerAllowedAtEnd2 = false;
        if (childAdapterPosition2 != -1) {
            List<Integer> skipAfterViewType = this.config.skipAfterViewType();
            Integer adapterPosition;
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter == null) {
                adapterPosition = null;
            } else {
                // The item's own view type is looked up. With no adapter it stays null and is
                // handed to the contains check as is.
                adapterPosition = Integer.valueOf(adapter.getItemViewType(parent.getChildAdapterPosition(view)));
            }
            // Space is dropped when this item's type is in skipAfterViewType, or when
            // isDividerAllowed finds the next item's type in skipBeforeViewType.
            if (CollectionHelpers.contains(skipAfterViewType, adapterPosition) || !isDividerAllowed(view, parent)) {
                dividerAllowedAtEnd2 = false;
            } else {
                dividerAllowedAtEnd2 = true;
            }
        } else {
            dividerAllowedAtEnd2 = true;
        }
        Divider divider = this.divider;
        // Offsets are reserved only when both flags hold and a divider exists; otherwise the rect
        // is emptied and the item gets no space.
        if (divider == null || !dividerAllowedAtEnd2 || !dividerAllowedAtEnd) {
            outRect.setEmpty();
        } else if (divider != null) {
            divider.getOffsets(outRect, view, parent, state, this.config);
        }
    }

    private final boolean isDividerAllowed(View view, RecyclerView parent) {
        boolean allowedBeforeNext;
        // This is the adapter position of the following item, since the check concerns the divider
        // between this item and the next.
        int index = parent.getChildAdapterPosition(view) + 1;

        // No adapter counts as zero items, and the last item has no next item, so both cases allow
        // the divider. Example: with 10 items, the view at position 9 gives index 10, which is not
        // below 10, so the method returns true.
        if ((index) < (parent.getAdapter()==null?0:parent.getAdapter().getItemCount()) ) {
            List<Integer> skipBeforeViewType = this.config.skipBeforeViewType();
            RecyclerView.Adapter<?> adapter = parent.getAdapter();


            // A next item whose view type is listed in skipBeforeViewType blocks the divider in
            // front of it.
            if (CollectionHelpers.contains(skipBeforeViewType, (adapter == null ? null : Integer.valueOf(adapter.getItemViewType(index)))))
                 allowedBeforeNext = false;
            else
                 allowedBeforeNext = true;
        } else
             allowedBeforeNext = true;
        return allowedBeforeNext;
    }

    // True for an item that the skip lists leave without divider space in getItemOffsets, so no
    // divider is drawn over it.
    private static boolean isSkipped(View view, RecyclerView parent, Configuration config) {
        // Repeats the two skip-list checks of getItemOffsets, so the drawing and the offsets must
        // change together. A position of -1 or a missing adapter counts as not skipped.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != -1 && adapter != null && (CollectionHelpers.contains(config.skipAfterViewType(), Integer.valueOf(adapter.getItemViewType(position)))
                || (position + 1 < adapter.getItemCount() && CollectionHelpers.contains(config.skipBeforeViewType(), Integer.valueOf(adapter.getItemViewType(position + 1)))));
    }

    private final Drawable loadLayoutAsDrawable(Context context, @LayoutRes int resId) {
        // Inflated without a parent, so no parent layout params are applied. Measuring with
        // UNSPECIFIED lets the view take its own wanted size.
        View layoutResDrawable = LayoutInflater.from(context).inflate(resId, null, false);
        layoutResDrawable.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The bitmap takes the measured size, and Bitmap.createBitmap throws when the width or
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(layoutResDrawable.getMeasuredWidth(), layoutResDrawable.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Layout must follow measure and come before draw, so the child views have their positions
        // when drawn into the bitmap's canvas.
        layoutResDrawable.layout(0, 0, layoutResDrawable.getMeasuredWidth(), layoutResDrawable.getMeasuredHeight());
        layoutResDrawable.draw(canvas);
        // The bitmap is wrapped as a fixed drawable, and DrawableDivider uses its intrinsic size
        // as spacing.
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }

    /**
     * A strategy for one kind of divider: getOffsets reserves room around an item, and draw paints
     * from onDraw.
     */
    public interface Divider {
        /**
         * Paints the dividers for all attached children in one pass, reading the config it is
         * given.
         */
        void draw(Canvas c, RecyclerView parent, RecyclerView.State state, Configuration config);

        /**
         * Fills outRect for one child; getItemOffsets calls it only after the last-item and skip
         * checks pass.
         */
        void getOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Configuration config);
    }

    /**
     * Shares the offset logic among the dividers; subclasses give only their thickness on each
     * axis.
     */
    public static abstract class BaseDivider implements Divider {
        protected abstract int getDividerHeight();

        protected abstract int getDividerWidth();

        @Override
        public void getOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Configuration config) {
            int i = 0;
            // A leading divider is reserved only before adapter position 0, and only when
            // drawBeforeFirst is on.
            boolean z = config.drawBeforeFirst() && parent.getChildAdapterPosition(view) == 0;
            int orientation = config.orientation();
            // Orientation 1 reserves room above and below each item, and 0 reserves room left and
            // right. Any other value returns without touching outRect.
            if (orientation != 0) {
                if (orientation == 1) {
                    if (z)
                        i = getDividerHeight();
                    else
                        i = 0;
                    // Example: with thickness 8 and drawBeforeFirst on, position 0 gets (0, 8, 0,
                    // 8) and position 3 gets (0, 0, 0, 8).
                    outRect.set(0, i, 0, getDividerHeight());
                    return;
                }
                return;
            }
            int start = 0;
            if (z)
                start = getDividerWidth();
             else
                start = 0;
            // Room goes on the right of every item and, for the first item only, on its left as
            // well.
            outRect.set(start, 0, getDividerWidth(), 0);
        }
    }

    /**
     * Paints a 1-pixel line in a fixed color along each item's trailing edge; 1 is also the
     * reserved thickness on both axes.
     */
    public static final class ColorDivider extends BaseDivider {

        public static final Companion Companion = new Companion(null);
        private final int color;
        /**
         * The paint is made lazily through PaintLazy and then reused for every line.
         */
        private final LazyValue paint$delegate;

        public ColorDivider(@ColorInt int color) {
            this.color = color;
            this.paint$delegate = LazyValues.of(new PaintLazy());
        }

        public final int getColor() {
            return this.color;
        }

        private final Paint getPaint() {
            return (Paint) this.paint$delegate.getValue();
        }

        @Override
        public void draw(Canvas c, RecyclerView parent, RecyclerView.State state, Configuration config) {
            // Orientation 1 draws lines across the width under the items; every other value, 0
            // included, draws lines down the height at each item's right edge.
            if (config.orientation() == 1)
                drawHorizontal(c, parent, config);
             else
                drawVertical(c, parent, config);
        }

        private final void drawHorizontal(Canvas c, RecyclerView parent, Configuration config) {
            int top;
            int bottom;
            // save and restore bracket the clip, so the clip does not carry into later drawing on
            // the shared canvas.
            c.save();
            // Here top and bottom hold the left and right x of the line. With clipToPadding the
            // line is inset by the parent's side padding plus dividerPadding and clipped to the
            // padded area; without it, only dividerPadding insets the line.
            if (parent.getClipToPadding()) {
                top = parent.getPaddingLeft() + config.dividerPadding();
                bottom = parent.getWidth() - parent.getPaddingRight() - config.dividerPadding();
                c.clipRect(top, parent.getPaddingTop(), bottom, parent.getHeight() - parent.getPaddingBottom());
             } else {
                top = config.dividerPadding();
                bottom = parent.getWidth() - config.dividerPadding();
             }
            // Counts attached child views, not adapter items; with drawAfterLast off, the last
            // attached child gets no line. Example: 6 attached children draw at most 5 lines.
            int childCount = config.drawAfterLast() ? parent.getChildCount() : parent.getChildCount() - 1;
            Rect bounds = new Rect();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                if (isSkipped(view, parent, config)) {
                    continue;
                }
                // Decorated bounds include the offsets reserved in getItemOffsets, so the line
                // lands inside the reserved space.
                parent.getDecoratedBoundsWithMargins(view, bounds);
                // Adding the translation makes the line follow the item while it animates.
                int dividerBottom = bounds.bottom + kotlin.math.MathKt.roundToInt(view.getTranslationY());
                // The line fills the last pixel row of the bounds, the 1 pixel that
                // getDividerHeight reserves.
                Rect startRect = new Rect(top, dividerBottom - 1, bottom, dividerBottom);
                c.drawRect(startRect, getPaint());
             }
            c.restore();
        }

        private final void drawVertical(Canvas c, RecyclerView parent, Configuration config) {
            int top;
            int bottom;
            c.save();
            // Mirrors drawHorizontal: top and bottom are the vertical extent of the line, inset by
            // padding.
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop() + config.dividerPadding();
                bottom = parent.getHeight() - parent.getPaddingBottom() - config.dividerPadding();
                c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
             } else {
                top = config.dividerPadding();
                bottom = parent.getHeight() - config.dividerPadding();
             }
            int childCount = config.drawAfterLast() ? parent.getChildCount() : parent.getChildCount() - 1;
            Rect bounds = new Rect();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                if (isSkipped(view, parent, config)) {
                    continue;
                }
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                // The layout manager is non-null here because onDraw returns early without one.
                layoutManager.getDecoratedBoundsWithMargins(view, bounds);
                int right = bounds.right + kotlin.math.MathKt.roundToInt(view.getTranslationX());
                // The line fills the last pixel column of the decorated bounds, shifted by
                // translationX.
                Rect startRect = new Rect(right - 1, top, right, bottom);
                c.drawRect(startRect, getPaint());
             }
            c.restore();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof ColorDivider))
                return false;
            // Equality rests on the color alone, and hashCode returns the color, so equal dividers
            // hash alike.
            return this.color == ((ColorDivider) other).color;
        }

        @Override
        public int hashCode() {
            int i = this.color;
            return i;
        }

        @Override
        protected int getDividerWidth() {
            return 1;
        }

        @Override
        protected int getDividerHeight() {
            return 1;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ColorDivider(color=");
            sb.append(this.color);
            sb.append(")");
            return sb.toString();
        }

        // Creates the anti-aliased paint in the divider's color on first use.
        final class PaintLazy extends BaseLambda implements Producer {
            PaintLazy() {
                super(0);
            }

            @Override
            public final Paint invoke() {

                Paint paint = new Paint();
                paint.setColor(ColorDivider.this.getColor());
                paint.setAntiAlias(true);
                return paint;
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultArgsMarker marker) {
                this();
            }
        }
    }

    /**
     * Reserves only empty space of a fixed pixel size, and the same value serves as both width and
     * height.
     */
    public static final class DimenDivider extends BaseDivider {

        private final int dimen;

        public DimenDivider(int dimen) {
            this.dimen = dimen;
        }

        @Override
        protected int getDividerWidth() {
            return this.dimen;
        }

        @Override
        protected int getDividerHeight() {
            return this.dimen;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof DimenDivider))
                return false;
            // Equal when the pixel sizes match; hashCode returns the size itself.
            return this.dimen == ((DimenDivider) other).dimen;
        }

        // A dimension divider only reserves space and draws nothing.
        @Override
        public void draw(Canvas c, RecyclerView parent, RecyclerView.State state, Configuration config) {
        }

        @Override
        public int hashCode() {
            int i = this.dimen;
            return i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DimenDivider(dimen=");
            sb.append(this.dimen);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Draws one drawable at each item's trailing edge and reserves its intrinsic size as spacing.
     */
    public static final class DrawableDivider extends BaseDivider {
        private final Drawable drawable;

        @Override
        protected int getDividerWidth() {
            // The intrinsic width is the thickness reserved for orientation 0.
            int intrinsicWidth = this.drawable.getIntrinsicWidth();
            return intrinsicWidth;
        }

        @Override
        protected int getDividerHeight() {
            // The intrinsic height is the thickness reserved for orientation 1.
            int intrinsicHeight = this.drawable.getIntrinsicHeight();
            return intrinsicHeight;
        }

        public DrawableDivider(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void draw(Canvas c, RecyclerView parent, RecyclerView.State state, Configuration config) {
            if (config.orientation() == 1)
                drawHorizontal(c, parent, config);
             else
                drawVertical(c, parent, config);
        }

        private final void drawHorizontal(Canvas c, RecyclerView parent, Configuration config) {
            int top;
            int bottom;
            c.save();

            if (parent.getClipToPadding()) {
                top = parent.getPaddingLeft() + config.dividerPadding();
                // stretchToMatch picks the parent width as the right edge; otherwise the right
                // edge is the left edge plus the drawable's intrinsic width. Example: width 1080,
                // padding 16 on each side and dividerPadding 8 give left 24 and right
                // 1080 - 16 - 8 = 1056; an intrinsic width of 200 without stretching gives right 224.
                bottom = config.stretchToMatch() ? parent.getWidth() - parent.getPaddingRight() - config.dividerPadding() : top + this.drawable.getIntrinsicWidth();
                // The clip keeps the drawable out of the parent's padding and trims a wide
                // drawable to the padded area.
                c.clipRect(top, parent.getPaddingTop(), bottom, parent.getHeight() - parent.getPaddingBottom());
             } else {
                // Without clipping, the left edge is dividerPadding, and a stretched drawable ends
                // dividerPadding short of the parent width.
                top = config.dividerPadding();
                bottom  =  config.stretchToMatch() ?  parent.getWidth() - config.dividerPadding() : top + this.drawable.getIntrinsicWidth();
             }

            int childCount = config.drawAfterLast() ? parent.getChildCount() : parent.getChildCount() - 1;
            Rect bounds = new Rect();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (isSkipped(child, parent, config)) {
                    continue;
                }
                parent.getDecoratedBoundsWithMargins(child, bounds);
                int dividerBottom = bounds.bottom + kotlin.math.MathKt.roundToInt(child.getTranslationY());
                // The bounds are bottom-aligned inside the decorated bounds and as tall as the
                // intrinsic height, so they fill the reserved room. Example: bounds.bottom 300,
                // translation 0 and intrinsic height 4 give rows 296 to 300.
                this.drawable.setBounds(top, dividerBottom - this.drawable.getIntrinsicHeight(), bottom, dividerBottom);
                // One drawable serves every item, so its bounds must be reset before each draw
                // call.
                this.drawable.draw(c);
             }
            c.restore();
        }

        private final void drawVertical(Canvas c, RecyclerView parent, Configuration config) {
            int top;
            int bottom;
            c.save();
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop() + config.dividerPadding();
                // Mirrors drawHorizontal on the vertical axis: stretchToMatch chooses the parent
                // height less the bottom insets, otherwise the top edge plus the intrinsic height.
                bottom = config.stretchToMatch() ? parent.getHeight() - parent.getPaddingBottom() - config.dividerPadding() : top + this.drawable.getIntrinsicHeight();
                c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
             } else {
                top = config.dividerPadding();
                bottom =  config.stretchToMatch() ? parent.getHeight() - config.dividerPadding() : top + this.drawable.getIntrinsicHeight();
             }
            int childCount = config.drawAfterLast() ? parent.getChildCount() : parent.getChildCount() - 1;
            Rect bounds = new Rect();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (isSkipped(child, parent, config)) {
                    continue;
                }
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                layoutManager.getDecoratedBoundsWithMargins(child, bounds);
                int right = bounds.right + kotlin.math.MathKt.roundToInt(child.getTranslationX());
                // Right-aligned in the decorated bounds and as wide as the intrinsic width,
                // spanning the top and bottom chosen above.
                this.drawable.setBounds(right - this.drawable.getIntrinsicWidth(), top, right, bottom);
                this.drawable.draw(c);
             }
            c.restore();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof DrawableDivider))
                return false;
            // Equality and hashCode both rest on the wrapped drawable.
            return Checks.areEqual(this.drawable, ((DrawableDivider) other).drawable);
        }

        @Override
        public int hashCode() {
            return this.drawable.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DrawableDivider(drawable=");
            sb.append(this.drawable);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Immutable settings read by getItemOffsets and the dividers; a change is made by building a
     * copy.
     */
    public static final class Configuration {
        /**
         * A value of 1 places dividers below items, with offsets at top and bottom, and 0 places
         * them beside items. Drawing treats any value other than 1 like 0.
         */
        private final int orientation;
        /**
         * When on, a drawable divider spans the padded parent instead of its intrinsic length;
         * ColorDivider does not read it.
         */
        private final boolean stretchToMatch;
        /**
         * When off, the last adapter item gets no offsets and the last attached child gets no
         * drawn divider.
         */
        private final boolean drawAfterLast;
        /**
         * Reserves extra space before adapter position 0; the draw methods paint nothing there.
         */
        private final boolean drawBeforeFirst;
        /**
         * Pixels trimmed from both ends of each drawn divider.
         */
        private final int dividerPadding;
        /**
         * View types after which no divider space is reserved or drawn.
         */
        private final List<Integer> skipAfterViewType;
        /**
         * View types in front of which no divider goes, checked against the next item's type.
         */
        private final List<Integer> skipBeforeViewType;

        public Configuration(int orientation, boolean stretchToMatch, boolean drawAfterLast, boolean drawBeforeFirst, int dividerPadding, List<Integer> skipAfterViewType, List<Integer> skipBeforeViewType) {
            this.orientation = orientation;
            this.stretchToMatch = stretchToMatch;
            this.drawAfterLast = drawAfterLast;
            this.drawBeforeFirst = drawBeforeFirst;
            this.dividerPadding = dividerPadding;
            this.skipAfterViewType = skipAfterViewType;
            this.skipBeforeViewType = skipBeforeViewType;
        }

        // Arguments whose bit is set in the mask fall back to their default values.
        public Configuration(int i, boolean z, boolean z2, boolean z3, int i2, List list, List list2, int i3, DefaultArgsMarker marker) {
            // Bit 1 maps to orientation, 2 to stretchToMatch, 4 to drawAfterLast, 8 to
            // drawBeforeFirst, 16 to dividerPadding, and 32 and 64 to the two skip lists.
            this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? false : z, (i3 & 4) != 0 ? false : z2, (i3 & 8) != 0 ? false : z3, (i3 & 16) != 0 ? 0 : i2, (i3 & 32) != 0 ? CollectionHelpers.emptyList() : list, (i3 & 64) != 0 ? CollectionHelpers.emptyList() : list2);
        }

        public Configuration() {
            this(0, false, false, false, 0, null, null, 127, null);
        }

        public final int orientation() {
            return this.orientation;
        }

        public final boolean stretchToMatch() {
            return this.stretchToMatch;
        }

        public final boolean drawAfterLast() {
            return this.drawAfterLast;
        }

        public final boolean drawBeforeFirst() {
            return this.drawBeforeFirst;
        }

        public final int dividerPadding() {
            return this.dividerPadding;
        }

        public final List<Integer> skipAfterViewType() {
            return this.skipAfterViewType;
        }

        public final List<Integer> skipBeforeViewType() {
            return this.skipBeforeViewType;
        }

        // Copies the configuration, keeping the current value of every field whose bit is set in the mask.
        public static Configuration copy$default(Configuration config, int orientation, boolean stretchToMatch, boolean drawAfterLast, boolean drawBeforeFirst, int dividerPadding, List skipAfterViewType, List skipBeforeViewType, int mask, Object marker) {
            // Example: mask 111 sets every bit but 16, so only dividerPadding comes from the
            // argument and the other arguments are ignored.
            return config.copy((mask & 1) != 0 ? config.orientation : orientation,
                    (mask & 2) != 0 ? config.stretchToMatch : stretchToMatch,
                    (mask & 4) != 0 ? config.drawAfterLast : drawAfterLast,
                    (mask & 8) != 0 ? config.drawBeforeFirst : drawBeforeFirst,
                    (mask & 16) != 0 ? config.dividerPadding : dividerPadding,
                    (mask & 32) != 0 ? config.skipAfterViewType : skipAfterViewType,
                    (mask & 64) != 0 ? config.skipBeforeViewType : skipBeforeViewType);
        }

        public final Configuration copy(int orientation, boolean stretchToMatch, boolean drawAfterLast, boolean drawBeforeFirst, int dividerPadding, List<Integer> skipAfterViewType, List<Integer> skipBeforeViewType) {
            // Always builds a new instance and leaves the original unchanged, so callers can swap
            // the reference.
            return new Configuration(orientation, stretchToMatch, drawAfterLast, drawBeforeFirst, dividerPadding, skipAfterViewType, skipBeforeViewType);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Configuration))
                return false;
            Configuration that = (Configuration) other;
            if (this.orientation != that.orientation)
                return false;
            if (this.stretchToMatch != that.stretchToMatch)
                return false;
            if (this.drawAfterLast != that.drawAfterLast)
                return false;
            if (this.drawBeforeFirst != that.drawBeforeFirst)
                return false;
            if (this.dividerPadding != that.dividerPadding)
                return false;
            if (!Checks.areEqual(this.skipAfterViewType, that.skipAfterViewType))
                return false;
            return Checks.areEqual(this.skipBeforeViewType, that.skipBeforeViewType);
        }

        @Override
        public int hashCode() {
            // Uses the same seven fields as equals, so equal configurations hash alike. The lists
            // must be non-null here, which the defaulting constructor ensures when their bits are
            // set.
            int result = this.orientation;
            result = result * 31 + (this.stretchToMatch ? 1 : 0);
            result = result * 31 + (this.drawAfterLast ? 1 : 0);
            result = result * 31 + (this.drawBeforeFirst ? 1 : 0);
            result = result * 31 + this.dividerPadding;
            result = result * 31 + this.skipAfterViewType.hashCode();
            return result * 31 + this.skipBeforeViewType.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Configuration(orientation=");
            sb.append(this.orientation);
            sb.append(", stretchToMatch=");
            sb.append(this.stretchToMatch);
            sb.append(", drawAfterLast=");
            sb.append(this.drawAfterLast);
            sb.append(", drawBeforeFirst=");
            sb.append(this.drawBeforeFirst);
            sb.append(", dividerPadding=");
            sb.append(this.dividerPadding);
            sb.append(", skipAfterViewType=");
            sb.append(this.skipAfterViewType);
            sb.append(", skipBeforeViewType=");
            sb.append(this.skipBeforeViewType);
            sb.append(")");
            return sb.toString();
        }
    }
}
