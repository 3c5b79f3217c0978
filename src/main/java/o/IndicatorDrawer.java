/*
 * Draws one page indicator dot for a ScaleItem: a circle of the unselected color at the given
 * point, then a selected-color circle of the same radius moved to the item's position along the
 * configured axis.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public class IndicatorDrawer extends BaseIndicatorDrawer {
    public IndicatorDrawer(@NonNull Paint paint, @NonNull IndicatorConfig indicatorConfig) {
        super(paint, indicatorConfig);
    }

    public void drawItem(@NonNull Canvas canvas, @NonNull DrawerItem drawerItem, int i, int i2) {
        // Items of any other type draw nothing.
        if (!(drawerItem instanceof ScaleItem)) {
            return;
        }
        int position = ((ScaleItem) drawerItem).position();
        int unselectedColor = this.config.unselectedColor();
        int selectedColor = this.config.selectedColor();
        int radius = this.config.radius();
        this.paint.setColor(unselectedColor);
        canvas.drawCircle(i, i2, radius, this.paint);
        this.paint.setColor(selectedColor);
        // Horizontal moves only x to the item's position; otherwise y moves and x stays at i.
        if (this.config.orientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(position, i2, radius, this.paint);
        } else {
            canvas.drawCircle(i, position, radius, this.paint);
        }
    }
}
