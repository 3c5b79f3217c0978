/*
 * Computes a measured size for a MeasurableItem laid out as a row or column of buttons, stores it
 * on the item, and returns it. The content size comes from the button count, size, thickness and
 * spacing along the main axis. It is doubled on the cross axis for OverflowMode.DROP, then padded
 * and fitted to the measure specs.
 */
package o;

import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

public class ButtonMeasurer {
    public Pair<Integer, Integer> measure(@NonNull MeasurableItem view, int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthTemp = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightTemp = View.MeasureSpec.getSize(heightMeasureSpec);

        int n = 0;
        int buttonCount = view.getCount();
        int buttonSize = view.getChildSize();
        int buttonMargin = view.getThickness();
        int buttonSpacing = view.getSpacing();
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();

        // Each button takes twice getChildSize on both axes. This base counts only when
        // buttonCount is nonzero.
        int measureWidth = buttonSize * 2;
        int measureHeight = measureWidth;

        int height = measureHeight;
        int width = measureWidth;

        Orientation orientation = view.getOrientation();
        if (buttonCount != 0) {


            // Set width.
            width += 2 * buttonMargin;
            // The main axis gets 2*size + 2*thickness per button, plus spacing between buttons.
            // For example, 3 buttons with size 10, thickness 2 and spacing 4 give 24*3 + 2*4 = 80
            // wide and 20 + 2 = 22 high.
            width *= buttonCount;
            // Add spacing.
            width += (buttonCount - 1) * buttonSpacing;

            // Set height.
            height += buttonMargin;
            // Check if is not horizontal.
            if (orientation != Orientation.HORIZONTAL) {
                // Any orientation other than HORIZONTAL swaps the axes, so the example becomes 22
                // wide and 80 high. n only holds the value during the swap.
                n = height;
                height = width;
                width = n;
            }
        } else {
            // With no buttons the content size is 0, so only padding and the specs shape the
            // result.
            width = 0;
            height = 0;
        }

        // Make container larger.
        if (view.getOverflowMode() == OverflowMode.DROP) {
            // Check if is horizontal.
            if (orientation == Orientation.HORIZONTAL) {
                // DROP doubles the cross axis: height when horizontal, width otherwise.
                height *= 2;
            } else {
                width *= 2;
            }
        }


        width += paddingStart + paddingEnd;
        height += paddingTop + paddingBottom;

        // Set width.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            // EXACTLY keeps the spec size, AT_MOST caps the wanted size at the spec size, and
            // UNSPECIFIED takes the wanted size.
            if (widthMode == View.MeasureSpec.AT_MOST) {
                widthTemp = Math.min(width, widthTemp); // Min of measure width and real width.
            } else {
                widthTemp = width;
            }
        }

        // Set height.
        if (heightMode != View.MeasureSpec.EXACTLY) {
            if (heightMode == View.MeasureSpec.AT_MOST) {
                heightTemp = Math.min(height, heightTemp); // Min of measure height and real height.
            } else {
                heightTemp = height;
            }
        }

        // Drop negative value.
        if (widthTemp < 0) {
            widthTemp = 0;
        }

        // Drop negative value.
        if (heightTemp < 0) {
            heightTemp = 0;
        }

        // Set measure width and height.
        view.setMeasuredWidth(widthTemp);
        view.setMeasuredHeight(heightTemp);

        // Returns the same width and height that were just set on the view.
        return new Pair<>(widthTemp, heightTemp);
    }
}
