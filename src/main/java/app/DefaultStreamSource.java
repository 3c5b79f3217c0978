/*
 * A StreamSource whose render step hands the input stream to the renderer's renderStream together
 * with the constant 63. It keeps no fields of its own, so writeToParcel and the Parcel constructor
 * only delegate to StreamSource.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;

public class DefaultStreamSource extends StreamSource {

  /**
   * Rebuilds instances through the protected Parcel constructor, which restores only the
   * base-class state.
   */
  public static final Parcelable.Creator<DefaultStreamSource> CREATOR =
      new Parcelable.Creator<DefaultStreamSource>() {
        @Override
        public DefaultStreamSource createFromParcel(Parcel source) {
          return new DefaultStreamSource(source);
        }

        @Override
        public DefaultStreamSource[] newArray(int size) {
          return new DefaultStreamSource[size];
        }
      };

  public DefaultStreamSource() {}

  @Override
  protected void render(StreamRenderer renderer, InputStream is) throws IOException {
    renderer.renderStream(is, 63);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected DefaultStreamSource(Parcel in) {
    super(in);
  }
}
