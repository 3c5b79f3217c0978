/*
 * Supplies an image item whose bitmap is one of two fixed frame images held in a WidgetGroup,
 * selected by frameIndex. It reports itself as not cacheable, and setFrameIndex changes which
 * frame getBitmap returns. For parceling, the base class state is written first, then frames, then
 * frameIndex; the Parcel constructor reads them back in that same order.
 */
package o;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class ImageItem extends BaseImageItem {
  private WidgetGroup frames;
  private int frameIndex;

  public ImageItem(int frameIndex, int resFrameStopMotion) {
    super(frameIndex);
    // The second argument becomes the frame index; the first argument goes only to the base class.
    this.frameIndex = resFrameStopMotion;
    frames = new WidgetGroup(ImageSource.create(FrameResources.drawable.frame_first), ImageSource.create(FrameResources.drawable.frame_second));
  }

  public void setFrameIndex(int frameIndex) {
    this.frameIndex = frameIndex;
  }

  @Override
  @Nullable
  public Bitmap getBitmap(int offset) {
    // Returns the frame at the current frameIndex.
    return frames.getFrame(frameIndex);
  }

  @Override
  public boolean isCacheable() {
    return false;
  }

  // region Parcelable
  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeParcelable(frames, flags);
    out.writeInt(frameIndex);
  }

  protected ImageItem(Parcel in) {
    super(in);
    // The read order must match writeToParcel, or the fields are read from the wrong positions.
    frames = in.readParcelable(WidgetGroup.class.getClassLoader());
    frameIndex = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>(){
    @Override
    public ImageItem createFromParcel(Parcel source) {
      return new ImageItem(source);
    }

    @Override
    public ImageItem[] newArray(int size) {
      return new ImageItem[size];
    }
  };
  // endregion
}
