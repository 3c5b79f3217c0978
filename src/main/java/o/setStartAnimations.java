/*
 * Draws one circle for an indicator item whose value is a CustomTabsClient$2$3, choosing its color
 * and its sliding coordinate from the item's position. Settings come from the inherited
 * onNavigationEvent object, and the circle is painted with the inherited onMessageChannelReady
 * Paint, whose color is reset on each call.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public class setStartAnimations extends setDefaultColorSchemeParams {
    public setStartAnimations(@NonNull Paint paint, @NonNull addDefaultShareMenuItem indicator) {
        super(paint, indicator);
    }

    public void onNavigationEvent(@NonNull Canvas canvas, @NonNull createCallbackWrapper value, int position, int coordinateX, int coordinateY) {
        // Any other value type draws nothing.
        if (!(value instanceof CustomTabsClient$2$3)) {
            return;
        }
        CustomTabsClient$2$3 slideValue = (CustomTabsClient$2$3) value;
        int color = this.onNavigationEvent.ICustomTabsService();
        int otherColor = this.onNavigationEvent.newSession();
        int radius = this.onNavigationEvent.setDefaultImpl();
        int reversePosition = this.onNavigationEvent.getInterfaceDescriptor();
        int interactivePosition = this.onNavigationEvent.mayLaunchUrl();
        int lastPosition = this.onNavigationEvent.asBinder();
        int coordinate = slideValue.extraCallback();
        // The first color and the extraCallback coordinate stay only at the selected position,
        // which is interactivePosition when warmup() is true and lastPosition otherwise; any other
        // position gets otherColor, and reversePosition also switches to
        // slideValue.onNavigationEvent. For example, with warmup false, lastPosition 3 and
        // reversePosition 1, position 3 keeps both, and position 1 takes otherColor and the other
        // coordinate.
        if (this.onNavigationEvent.warmup()) {
            if (position == interactivePosition) {
                coordinate = slideValue.extraCallback();
            } else {
                if (position == reversePosition) {
                    coordinate = slideValue.onNavigationEvent();
                }
                color = otherColor;
            }
        } else if (position == lastPosition) {
            coordinate = slideValue.extraCallback();
        } else {
            if (position == reversePosition) {
                coordinate = slideValue.onNavigationEvent();
            }
            color = otherColor;
        }
        this.onMessageChannelReady.setColor(color);
        // Horizontal orientation slides the circle along x and otherwise along y, with the other
        // axis taken from the given coordinate.
        if (this.onNavigationEvent.ICustomTabsCallback$Stub() == setDefaultShareMenuItemEnabled.HORIZONTAL) {
            canvas.drawCircle(coordinate, coordinateY, radius, this.onMessageChannelReady);
        } else {
            canvas.drawCircle(coordinateX, coordinate, radius, this.onMessageChannelReady);
        }
    }
}
