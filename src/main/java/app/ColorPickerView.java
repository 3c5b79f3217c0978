/*
 * Inflates a layout holding a hue slider, an alpha slider and a saturation/value panel, then
 * registers itself as the listener of each so their changes can be merged into one ARGB color. A
 * hue change is passed to the panel, a panel color change updates the alpha slider and notifies,
 * and an alpha change notifies directly. setSelectedColor pushes an outside color into all three
 * children.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public class ColorPickerView extends LinearLayout implements HueSlider.OnHueChangedListener,
    AlphaSlider.OnAlphaChangedListener, SaturationValuePicker.OnColorChangedListener {
  /**
   * Stays null until setListener is called, and notifyListener reports nothing while it is null.
   */
  private OnColorPickedListener listener;

  @NonNull private final HueSlider hueSlider;
  @NonNull private final AlphaSlider alphaSlider;
  @NonNull private final SaturationValuePicker saturationValuePanel;

  public ColorPickerView(Context context) {
    this(context, null);
  }

  public ColorPickerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The inflate must come before the lookups below, because the child views exist only once the
    // layout is attached here.
    ColorPickerView.inflate(context, R.layout.color_picker, this);

    hueSlider = (HueSlider) findViewById(R.id.hue_slider);
    alphaSlider = (AlphaSlider) findViewById(R.id.alpha_slider);
    saturationValuePanel = (SaturationValuePicker) findViewById(R.id.saturation_value_picker);

    hueSlider.setListener(this);
    alphaSlider.setListener(this);
    saturationValuePanel.setListener(this);
  }

  public interface OnColorPickedListener {
    void onColorPickerSelection(int color);
  }

  public void setListener(OnColorPickedListener listener) {
    this.listener = listener;
  }

  public void setSelectedColor(int color) {
    float[] hsv = new float[3];
    // colorToHSV puts the hue in degrees, 0 up to 360, in hsv[0].
    Color.colorToHSV(color, hsv);
    hueSlider.setHueSelection(hsv[0]);
    saturationValuePanel.setColor(color);
    alphaSlider.setColor(color);
    alphaSlider.setAlphaSelection(Color.alpha(color), false);
  }

  /** Combines the picked color with the selected alpha and reports it to the listener. */
  private void notifyListener() {
    if (listener != null) {
      int selectedColor = saturationValuePanel.getSelectedColor();
      // Keeps the panel's red, green and blue channels but takes alpha from the slider, so panel
      // 0xFF336699 with alpha 128 gives 0x80336699.
      int colorWithAlpha =
          Color.argb(
              alphaSlider.getSelectedAlpha(),
              Color.red(selectedColor),
              Color.green(selectedColor),
              Color.blue(selectedColor));
      listener.onColorPickerSelection(colorWithAlpha);
    }
  }

  @Override
  public void onHueChanged(float hue) {
    saturationValuePanel.setHue(hue, true);
  }

  @Override
  public void onAlphaChanged(int alpha) {
    notifyListener();
  }

  @Override
  public void onColorChanged(int color) {
    alphaSlider.setColor(color);
    notifyListener();
  }
}
