/*
 * Declares the per-item size limits, order, alignment, grow and shrink factors, wrap-before flag,
 * basis percent and margins, with setters only for the two minimum sizes; implementers must be
 * Parcelable.
 */
package o;

import android.os.Parcelable;

public interface LayoutItem extends Parcelable {
  int getWidth();
  int getHeight();
  int getOrder();
  int getAlignSelf();

  int getMinWidth();
  int getMinHeight();

  float getGrowFactor();
  int getMaxWidth();
  void setMinWidth(int minWidth);

  float getShrinkFactor();

  boolean isWrapBefore();
  float getBasisPercent();
  void setMinHeight(int minHeight);
  int getMarginLeft();
  int getMaxHeight();
  int getMarginTop();
  int getMarginRight();
  int getMarginBottom();
}
