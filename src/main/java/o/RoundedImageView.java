/*
 * Image view that clips its drawing to a rounded rectangle with all corners, only the top ones or
 * only the bottom ones rounded. Radius and corner mode come from XML attributes when given, with a
 * 60 pixel default radius and mode 0. The clip path is rebuilt from the current size on every
 * draw.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class RoundedImageView extends androidx.appcompat.widget.AppCompatImageView {

	/**
	 * Mode values: 1 rounds the top corners, 2 the bottom ones, 0 all of them; cornerMode starts
	 * at 0.
	 */
	private final int modeTop;
	private final int modeBottom;
	private final int modeAll;
	private float radius;
	private int cornerMode;

	public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Checks.checkNotNullParameter(context, "");

		modeTop = 1;
		modeBottom = 2;
		modeAll = 0;
		// Default used when the attribute is absent.
		radius = 60f;

		configureLayer();

		if (attrs != null) {
			TypedArray attributes = getContext()
					.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
			Checks.checkNotNullValue(attributes, "");

			// Index 1 is the radius dimension, index 0 the corner mode.
			radius = attributes.getDimension(1, radius);

			cornerMode = attributes.getInt(0, cornerMode);

			attributes.recycle();
		}
	}

	private final void configureLayer() {
		// software layer, replaced by a hardware layer on Lollipop and newer
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// The hardware layer set here replaces the software one on Lollipop and newer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}
	}


	public final void setRadius(float radius) {
		// Takes effect at the next draw, since the path is built in onDraw.
		this.radius = radius;
	}


	public final float getRadius() {
		return this.radius;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (canvas != null) {
			// Clipping comes before super.onDraw, so image pixels outside the path are never
			// drawn.
			canvas.clipPath(buildClipPath());
		}

		super.onDraw(canvas);

	}

	private final Path buildClipPath(){
		Path path = new Path();
		RectF rectF = new RectF(0f, 0f, (float)this.getWidth(), (float)this.getHeight());
		int cornerMode = this.cornerMode ;
		// A mode other than 0, 1 or 2 leaves the path empty, so clipping to it draws nothing.
		if(cornerMode == modeAll){
			path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
		} else if (cornerMode == modeTop) {
			// Top left radius in pixels
			// Top right radius in pixels
			// Bottom right radius in pixels
			// Bottom left radius in pixels
			path.addRoundRect(rectF, new float[]{
					this.getRadius(), this.getRadius(), this.getRadius(), this.getRadius(),
					0f,0f,0f,0f
			}, Path.Direction.CW);
		} else if (cornerMode == modeBottom) {
			// Top left radius in pixels
			// Top right radius in pixels
			// Bottom right radius in pixels
			// Bottom left radius in pixels
			path.addRoundRect(rectF, new float[]{
					0f, 0f, 0f, 0f,
					this.getRadius(), this.getRadius(), this.getRadius(), this.getRadius()
			}, Path.Direction.CW);
		}
		return path;
	}


	public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, ConstructorMarker marker) {
		// Mask bit 2 drops attrs and bit 4 sets the default style to 0.
		this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		// Mask 4 keeps attrs and uses 0 as the default style.
		this(context, attrs, 0, 4, null);
	}

	public RoundedImageView(Context context) {
		// Mask 6 drops both attrs and the default style.
		this(context, (AttributeSet)null, 0, 6, null);
	}
}
