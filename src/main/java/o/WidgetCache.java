/*
 * Holds getVerticalChainControlWidget objects keyed by the short each returns from
 * ICustomTabsCallback$Stub(). One dimensionType is handed to each widget on put, and the class
 * also stores an int state. equals compares the dimension type, the size and the widget stored
 * under each key.
 */
package o;

import java.util.HashMap;
import java.util.Map;

class WidgetCache {

    private final Map<Short, getVerticalChainControlWidget> widgets;

    private final int dimensionType;

    /**
     * getOrder returns this array itself, so a caller that writes into it changes it for every
     * later call.
     */
    private static final int[] CACHE_ORDER = {0, 1, 2, 3, 4};

    private int state = 0;

    WidgetCache(int dimensionType) {
        this.widgets = new HashMap<>();
        this.dimensionType = dimensionType;
    }


    protected static int[] getOrder() {
        return CACHE_ORDER;
    }

    protected getVerticalChainControlWidget get(short id) {
        return widgets.get(id);
    }

    protected getVerticalChainControlWidget put(getVerticalChainControlWidget widget) {
        widget.onPostMessage(this.dimensionType);
        // Returns the widget that was under the same key before, or null; the new widget replaces
        // it.
        return widgets.put(widget.ICustomTabsCallback$Stub(), widget);
    }

    protected void remove(short id) {
        widgets.remove(id);
    }

    protected int getState() {
        return this.state;
    }

    protected void setState(int state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (obj instanceof WidgetCache) {
            WidgetCache other = (WidgetCache) obj;
            if (other.getDimensionType() == this.dimensionType && other.size() == size()) {
                for (getVerticalChainControlWidget widget : other.getWidgets()) {
                    // Keys accepted by hasResolvedTargets.onMessageChannelReady are skipped. Any
                    // other widget must equal the one stored here under its key, or equals returns
                    // false.
                    if (!hasResolvedTargets.onMessageChannelReady(widget.ICustomTabsCallback$Stub())
                            && !widget.equals(widgets.get(widget.ICustomTabsCallback$Stub())))
                        return false;
                }
                return true;
            }
        }
        return false;
    }

    protected int size() {
        return this.widgets.size();
    }

    protected int getDimensionType() {
        return this.dimensionType;
    }

    protected getVerticalChainControlWidget[] getWidgets() {
        // The array is a snapshot, and HashMap values come out in no fixed order.
        return this.widgets.values().toArray(new getVerticalChainControlWidget[this.widgets.size()]);
    }

}
