/*
 * Holds layout values for a group of child views and grows a bounding box over them. The edge
 * fields start at opposite extremes, so the first updateBounds call takes that view's edges
 * outright and later calls only widen them.
 */
package o;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ChildBounds {
  int maxRight = Integer.MIN_VALUE;
  int maxBottom = Integer.MIN_VALUE;
  public int minValue;
  public int maxValue;
  public int gravity;
  int leftSpace;
  int offset;
  int span;
  int minLeft = Integer.MAX_VALUE;
  int minTop = Integer.MAX_VALUE;
  public int spacing;
  boolean hasWeight;
  public int mid;
  public int extraSpace;
  float weight;
  List<Integer> tags = new ArrayList();
  float ratio;
  boolean fillFlag;

  ChildBounds() {}

  public int getMinValue() {
    return this.minValue;
  }

  public int getMaxValue() {
    return this.maxValue;
  }

  /**
   * Measured from offset, not from minValue.
   */
  public int getSpan() {
    return this.maxValue - this.offset;
  }

  // Grows the bounds to include the view, its margins and the given extra insets.
  void updateBounds(View view, int leftInset, int topInset, int rightInset, int bottomInset) {
    isVisible layoutParams = (isVisible)view.getLayoutParams();
    // For example, left 40, a layout-param value of 8 and leftInset 2 give 30, and minLeft keeps
    // the smaller of 30 and its old value.
    this.minLeft = Math.min(this.minLeft, view.getLeft() - layoutParams.onRelationshipValidationResult() - leftInset);
    this.minTop = Math.min(this.minTop, view.getTop() - layoutParams.ICustomTabsCallback$Stub() - topInset);
    this.maxRight = Math.max(this.maxRight, view.getRight() + layoutParams.ICustomTabsCallback$Default() + rightInset);
    this.maxBottom = Math.max(this.maxBottom, view.getBottom() + layoutParams.asBinder() + bottomInset);
  }
}
