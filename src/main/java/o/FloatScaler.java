/*
 * Singleton parser that reads one float from the reader and multiplies it by the given scale.
 */
package o;

import java.io.IOException;

public class FloatScaler implements ValueParser {
  public static final FloatScaler INSTANCE = new FloatScaler();

  @Override
  public Object parse(ValueReader state, float scale) throws IOException {
    return scaledValue(state, scale);
  }

  private FloatScaler() {
  }

  public Float scaledValue(ValueReader state, float scale) throws IOException {
    // A read value of 2.5 with scale 4 yields 10.0, boxed to Float.
    return MediaBrowserCompatApi21$ConnectionCallback.ICustomTabsCallback(state) * scale;
  }
}
