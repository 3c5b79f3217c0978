/*
 * Declares what a layout engine needs from its host: converting offsets and sizes, finding,
 * measuring and placing child views, reading paddings, spacing, orientation and alignment, and
 * managing the list of layout children. Only the signatures are shown, so implementations decide
 * how these values are computed.
 */
package o;

import android.view.View;

import java.util.List;

public interface LayoutHelper {
    int computeOffset(int mode, int start, int extraSize);

    int computeSize(int spacing, int offset, int size);

    View findViewAt(int position);

    void addChild(LayoutChild flexLayout);

    int getDefaultIndex();

    List<LayoutChild> getChildren();

    int getItemCount();

    int getLayoutPosition();

    int getMode();

    int getOffsetFor(View view);

    int getOrientation();

    int getAlignment();

    int getPaddingBottom();

    int getPaddingEnd();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingStart();

    int getPaddingTop();

    int getSpacing();

    int getStubIndex();

    View getViewAt(int position);

    boolean isAttached();

    void layoutChild(View view, int availableWidth, int top, LayoutChild child);

    int measureChild(View view, int availableWidth, int widthSpec);

    void setFlexLines(List<LayoutChild> list);

    void setViewAt(int index, View view);
}
