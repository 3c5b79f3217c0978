/*
 * Displays a brand logo as a circle. The frame holds one CircleView with a shimmer placeholder
 * background until an image arrives. setCashbackBrand loads the brand logo with Glide, adds a
 * circular border in a grey stroke color, and delivers the result to that view through LogoTarget.
 * The shorter constructors fill in defaults through the bitmask constructor.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.core.Brand;
import pl.ixvenia.prd.R;

public final class CashbackLogoView extends FrameLayout implements ResourceProvider {
  private final int placeholderRes;
  private final CircleView logoView;
  @ColorInt
  private final int strokeColor;

  public CashbackLogoView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker constructorMarker) {
    // Each set mask bit swaps an argument for its default: bit 2 gives null attrs and bit 4 gives
    // style 0. For example, mask 6 resets both, and mask 4 keeps attrs.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public CashbackLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Checks.checkNotNull(context,"");
    this.placeholderRes = R.drawable.bg_shimmer_circle_shape;
    CircleView frame = new CircleView(context);
    frame.setBackgroundResource(R.drawable.bg_shimmer_circle_shape);
    UnitValue unit = UnitValue.INSTANCE;
    this.logoView = frame;
    this.strokeColor = ContextCompat.getColor(context, R.color.n_medium_grey);
    this.addView(this.logoView);
  }

  @Override
  public int getPlaceholderRes() {
    return this.placeholderRes;
  }

  public final void setCashbackBrand(Brand brand) {
    Checks.checkNotNull(brand,"");
    Resources resources = this.getResources();
    // Resources.getDimension returns the stroke width already converted to pixels, read again on
    // each call.
    float strokeWidth = resources.getDimension(R.dimen.n_logo_stroke);
    ((RequestBuilder) Glide.with(this).load(brand.getLogo())
        .transform(new CircleBorder(-1, strokeColor, strokeWidth)))
        .into(new LogoTarget(logoView));
  }

  public CashbackLogoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public CashbackLogoView(Context context) {
    this(context, null, 0, 6, null);
  }
}
