/*
 * Draws a row of page indicator items on a Canvas and turns taps into item clicks. onDraw gets
 * each item's centre from IndicatorCoordinates and decides whether the item is part of the current
 * selection. Those items get the drawing for the state's AnimationType, and the others get a basic
 * one. onTouchEvent maps a finger lift back to an item position using the same state.
 */
package app;

import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IndicatorDrawer {

  @NonNull private IndicatorState pager;
  @Nullable private PaintParams paintParams;
  @Nullable private OnItemClickListener listener;
  @NonNull private Drawer drawer;

  public IndicatorDrawer(@NonNull IndicatorState pager) {
    this.pager = pager;
    drawer = new Drawer(pager);
  }

  public void setPaintParams(@Nullable PaintParams paintParams) {
    this.paintParams = paintParams;
  }

  public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
    this.listener = listener;
  }

  public void onTouchEvent(@Nullable MotionEvent event) {
    if (event == null) return;

    int action = event.getAction();
    // Only ACTION_UP counts, so a press or move never triggers a click.
    if (action != MotionEvent.ACTION_UP) {
      return;
    }

    float x = event.getX();
    float y = event.getY();
    handleTouch(x, y);
  }

  private void handleTouch(float touchX, float touchY) {
    if (listener == null) return;

    int position = IndicatorCoordinates.getPosition(pager, touchX, touchY);
    // A negative position means the touch hit no item, so no click is reported.
    if (position >= 0) {
      listener.onItemClick(position);
    }
  }

  public void onDraw(@NonNull Canvas canvas) {
    int pagerElementCount = pager.getCount();
    for (int i = 0; i < pagerElementCount; i++) {
      int whiteCx = IndicatorCoordinates.getXCoordinate(pager, i);
      int unselectedCy = IndicatorCoordinates.getYCoordinate(pager, i);
      drawItem(canvas, i, whiteCx, unselectedCy);
    }
  }

  private void drawItem(@NonNull Canvas canvas, int position, int whiteCx, int unselectedCy) {
    boolean draw = false;
    boolean isIdle = pager.isIdle();
    int selectedPosition = pager.getSelectedPosition();
    int selectingPosition = pager.getSelectingPosition();
    int lastSelectedPosition = pager.getLastSelectedPosition();

    // While idle, the selected and the selecting items are drawn as selected. Otherwise the
    // selected and last selected items are, so both ends of the transition animate. For example,
    // with selected 2 and last selected 1, only items 1 and 2 reach drawIndicator.
    if (isIdle) {
      if ((position == selectedPosition) || (position == selectingPosition)) {
        draw = true;
      }
    } else {
      if ((position == selectedPosition) || (position == lastSelectedPosition)) {
        draw = true;
      }
    }

    // Drawer is set up for each item before drawing, since the draw calls receive only the canvas
    // and paint params.
    drawer.setup(position, whiteCx, unselectedCy);

    // Without paint params, or for an item that isn't selected, draw the basic item
    if ((paintParams == null) || (!draw)) {
      drawer.drawBasic(canvas, draw);

    } else {
      drawIndicator(canvas);
    }
  }

  /**
   * Chooses the routine from the state's animation type. NONE draws the basic item marked as
   * selected.
   */
  private void drawIndicator(@NonNull Canvas canvas) {

    AnimationType currentAnim = pager.getAnimationType();

    switch (currentAnim) {
      case NONE:
        drawer.drawBasic(canvas, true);
        break;

      case COLOR:
        drawer.drawColor(canvas, paintParams);
        break;

      case SCALE:
        drawer.drawScale(canvas, paintParams);
        break;

      case WORM:
        drawer.drawWorm(canvas, paintParams);
        break;

      case SLIDE:
        drawer.drawSlide(canvas,paintParams);
        break;

      case FILL:
        drawer.drawFill(canvas, paintParams);
        break;

      case THIN_WORM:
        drawer.drawThinWorm(canvas, paintParams);
        break;

      case DROP:
        drawer.drawDrop(canvas, paintParams);
        break;

      case SWAP:
        drawer.drawSwap(canvas, paintParams);
        break;

      case SCALE_DOWN:
        drawer.drawScaleDown(canvas, paintParams);
        break;
    }
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }

}
