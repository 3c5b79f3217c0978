/*
 * Matrix type drawn from a shared pool of up to 1000 instances, with helpers that read rotation,
 * scale and mirroring from the mapped unit edges and fit rectangles into views. Instances come
 * from obtain variants, which reset them, and go back with recycle; a permanent one logs when
 * recycled this way. Several helpers share scratch buffers (tempMatrix, tempPoints, matrixValues,
 * centerPoints) held in the instance, and some of them lock on the instance while using them. The
 * evaluator hands back one reused permanent instance for animations.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

public class PooledMatrix extends common.Transformation implements Pooled, Recyclable {

	//region Pooling
	private static Pool<PooledMatrix> POOL = new Pool<PooledMatrix>(1000, () -> new PooledMatrix());

	/**
	 * Set on release and cleared by reset, so a second recycle without a new obtain is caught and
	 * only logged.
	 */
	private volatile boolean recycled = false;
	/**
	 * Marks instances obtained with obtainPermanent; recycle still releases them but logs an error
	 * first.
	 */
	public boolean permanent = false;

	private PooledMatrix() {
	}

	/**
	 * A permanent instance is still released after the log line; only a repeated recycle skips the
	 * release.
	 */
	@Override public void recycle() {
		if (permanent)
			Log.e("IllegalState", "recycle of a permanent Transformation is not allowed with recycle() use forcedRecycle() instead, " + DebugTrace.describe());
		if (recycled == false) {
			recycled = true;
			POOL.release(this);
		} else {
			Log.e("IllegalState", "recycle twice " + DebugTrace.describe());
		}
	}

	@NonNull
	public static PooledMatrix obtainPermanent() {
		PooledMatrix ret = obtain();
		ret.permanent = true;
		return ret;
	}

	@NonNull
	public static PooledMatrix obtain() {
		PooledMatrix ret = POOL.acquire();
		ret.reset(); // a released one comes back marked recycled and with its old values
		return ret;
	}

	@NonNull
	public static PooledMatrix obtain(SizeHint size) {
		// Same as obtain but lets the pool pick an instance by the size hint.
		PooledMatrix ret = POOL.acquireFor(size);
		ret.reset(); // a released one comes back marked recycled and with its old values
		return ret;
	}

	@NonNull
	public static PooledMatrix obtain(Matrix src) {
		// Resets, then copies all values from src.
		PooledMatrix ret = obtain();
		ret.set(src);
		return ret;
	}

	@Override public void reset() {
		// Clears the recycled flag so the instance can be recycled again after this reuse.
		recycled = false;
		super.reset();
	}

	//endregion
	//region Operations

	private Matrix tempMatrix = null;

	/**
	 * Scratch array returned by getMatrixValues; each call overwrites it, so callers share one
	 * buffer per instance.
	 */
	private float[] matrixValues = new float[9];

	/**
	 * Two segments: (0,0)->(1000,0) is the top edge and (0,0)->(0,1000) is the left edge, mapped
	 * to measure angles.
	 */
	private final static float[] UNIT_RECT_POINTS = new float[]{0, 0, 1000, 0, 0, 0, 0, 1000};
	private final float[] tempPoints = new float[8];



	/**
	 * Angle of the mapped top edge in degrees (0 - 360); when the matrix mirrors,
	 * the angle is reflected (around 90 degrees if includeScalingOrMirror, else around 0).
	 */
	private float computeAngle(boolean includeScalingOrMirror) {
		// Mirroring is detected when the left edge is not about 90 degrees past the top edge. For
		// a 30 degree rotation the top edge is at 30 and the left edge at 120, so the correction
		// is 30, no mirror is found and 30 is returned; negative angles are moved into 0 to 360
		// first.
		synchronized(this) {
			System.arraycopy(UNIT_RECT_POINTS, 0, tempPoints, 0, 8);
			mapPoints(tempPoints);
			float x0 = tempPoints[0];
			float y0 = tempPoints[1];
			float x1 = tempPoints[2];
			float y1 = tempPoints[3];
			float x2 = tempPoints[4];
			float y2 = tempPoints[5];
			float x3 = tempPoints[6];
			float y3 = tempPoints[7];
			float angle1 = (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0)); // top edge
			float angle2 = (float) Math.toDegrees(Math.atan2(y3 - y2, x3 - x2)); // left edge
			float correction = angle2 - 90.f;
			if (angle1 < 0.f)
				angle1 += 360;
			if (correction < 0)
				correction += 360;
			boolean mirror = Math.abs(correction - angle1) > 45.f;
			if (includeScalingOrMirror) {
				if (mirror)
					angle1 = (540.f - angle1) % 360;
			} else if (mirror) {
				angle1 = (360.f - angle1) % 360;
			}
			return angle1;
		}
	}

	// rotation of this matrix in degrees
	public float getRotation() {
		synchronized(this) {
			// Passing false reflects a mirrored angle around 0 instead of 90.
			return computeAngle(false);
		}
	}

	public float mapAngle(float angle) {
		synchronized(this) {
			// A flipped matrix turns the given angle the other way, so it is subtracted from 360
			// along with the rotation.
			if (isFlipped())
				return 360 - angle - getRotation();
			return getRotation() + angle;
		}
	}

	/**
	 * Same edge test as computeAngle but without locking, while it writes the shared tempPoints
	 * buffer.
	 */
	public boolean isFlipped() {
		System.arraycopy(UNIT_RECT_POINTS, 0, tempPoints, 0, 8);
		mapPoints(tempPoints);
		float x0 = tempPoints[0];
		float y0 = tempPoints[1];
		float x1 = tempPoints[2];
		float y1 = tempPoints[3];
		float x2 = tempPoints[4];
		float y2 = tempPoints[5];
		float x3 = tempPoints[6];
		float y3 = tempPoints[7];
		float angle1 = (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0)); // top edge
		float angle2 = (float) Math.toDegrees(Math.atan2(y3 - y2, x3 - x2)); // left edge
		float correction = angle2 - 90.f;
		if (angle1 < 0)
			angle1 += 360;
		if (correction < 0)
			correction += 360;
		return Math.abs(correction - angle1) > 45.f;
	}

	public float getScale() {
		// mapRadius of 1 gives the average scale, so a uniform scale s gives s.
		return mapRadius(1.0f);
	}

	/**
	 * The result comes from the pool by size hint; the boolean from invert is ignored.
	 */
	public PooledMatrix invertRatio(SizeHint hintSize) {
		PooledMatrix ret = obtain(hintSize);
		this.invert(ret);
		return ret;
	}

	public PooledMatrix inverse() {
		PooledMatrix ret = obtain();
		// If the pool hands back this very instance, inverting into itself cannot work, so it
		// throws with a debug trace.
		if (ret == this) {
			String err = DebugTrace.describe();
			String stack = DebugTrace.stackTrace(1);
			throw new RuntimeException("Transformation recycle error here: " + err + "\n" + stack);
		}
		this.invert(ret);
		return ret;
	}

	public float[] getMatrixValues() {
		super.getValues(matrixValues);
		return matrixValues;
	}

	/**
	 * Blends each of the nine values as rhs * f + lhs * (1 - f); with lhs 2, rhs 6 and f 0.25 that
	 * is 3. The blend is written into rhs's scratch array, not into rhs's matrix, and then set on
	 * this.
	 */
	public void interpolate(PooledMatrix lhs, PooledMatrix rhs, float f) {
		float[] lhValues = lhs.getMatrixValues();
		float[] rhValues = rhs.getMatrixValues();
		for (int i = 0; i < rhValues.length; ++i) {
			rhValues[i] = rhValues[i] * f + lhValues[i] * (1.f - f);
		}
		setValues(rhValues);
	}

	/**
	 * Each evaluate overwrites and returns the same permanent instance, so a caller must copy the
	 * value before the next call.
	 */
	public static class PooledMatrixEvaluator implements TypeEvaluator<PooledMatrix> {

		private PooledMatrix result;

		public PooledMatrixEvaluator() {
			result = obtainPermanent();
		}

		// NOTE: in place modifying
		public PooledMatrix interpolate(float fraction, PooledMatrix startValue, PooledMatrix endValue) {
			result.interpolate(startValue, endValue, fraction);
			return result;
		}

		@Override
		public PooledMatrix evaluate(float fraction, PooledMatrix startValue, PooledMatrix endValue) {
			return interpolate(fraction, startValue, endValue);
		}
	}

	/**
	 * One point pair sets a translation from src[0..1] to dst[0..1]; scaling and rotation then
	 * pivot on that dst point. When mirroring, x is scaled by -scale and the rotation becomes 360
	 * - rotate.
	 */
	public void setPolyToPolyScaleRotate(float scale, float rotate, boolean mirror, float[] src, float[] dst) {
		Matrix m = tempMatrix;
		if (m == null)
			tempMatrix = m = new Matrix();
		else
			m.reset();
		m.setPolyToPoly(src, 0, dst, 0, 1);
		m.postScale(mirror ? -scale : scale, scale, dst[0], dst[1]);
		m.postRotate(mirror ? 360 - rotate : rotate, dst[0], dst[1]);
		set(m);
	}

	public void setPolyToPoly(@Size(min = 2, max = 8) float[] src, @Size(min = 2, max = 8) float[] dst) {
		// The point count is dst.length / 2, so src must hold at least as many values as dst.
		super.setPolyToPoly(src, 0, dst, 0, dst.length / 2);
	}

	/**
	 * Shared instance; every user of it gets the same result object.
	 */
	public static final PooledMatrixEvaluator EVALUATOR = new PooledMatrixEvaluator();

	/**
	 * Maps the centre point and scales the sizes by mapRadius; isHorizontalLimit swaps width and
	 * height. With a 200x100 rect, scale 2 and the swap, w is 100 and h is 200, giving a 200x400
	 * box around the mapped centre.
	 */
	public void mapRadiusRect(RectF image, boolean isHorizontalLimit) {
		float[] tempPoints = new float[]{image.centerX(), image.centerY()};
		float w = mapRadius(isHorizontalLimit ? image.height() : image.width()) / 2;
		float h = mapRadius(isHorizontalLimit ? image.width() : image.height()) / 2;
		mapPoints(tempPoints);
		image.set(tempPoints[0] - w, tempPoints[1] - h, tempPoints[0] + w, tempPoints[1] + h);
	}

	/**
	 * Scratch pair for the view centre, reused by fitRectInto under the instance lock.
	 */
	private float[] centerPoints = new float[]{0, 0};

	/**
	 * Rotates image by this matrix's rotation, scales it by this matrix's scale times the factor that
	 * makes it fit inside (fitInside) or cover view, and centers it on the mapped center of view.
	 */
	public void fitRectInto(RectF image, Rect view, boolean fitInside) {
		// The half sizes are taken before rotating, while the fit factor uses the rotated bounds;
		// int view sizes divide by float widths, so the division is in floats. With a 100x50 rect,
		// no rotation, scale 1, a 200x200 view and fitInside, min(2, 4) is 2, so the result is
		// 200x100 around the mapped view centre.
		synchronized(this) {
			float scale = getScale();
			float rotate = getRotation();
			float halfw = image.width() / 2;
			float halfh = image.height() / 2;
			Matrix m = tempMatrix;
			if (m == null)
				tempMatrix = m = new Matrix();
			else
				m.reset();
			m.setRotate(rotate);
			m.mapRect(image);
			scale *= (fitInside
					? Math.min(view.width() / image.width(), view.height() / image.height())
					: Math.max(view.width() / image.width(), view.height() / image.height()));
			halfw *= scale;
			halfh *= scale;
			centerPoints[0] = view.exactCenterX();
			centerPoints[1] = view.exactCenterY();
			mapPoints(centerPoints);
			float cx = centerPoints[0];
			float cy = centerPoints[1];
			image.left = cx - halfw;
			image.top = cy - halfh;
			image.right = cx + halfw;
			image.bottom = cy + halfh;
		}
	}
	//endregion

	//region Recycled

	@Override protected void finalize() throws Throwable {
		super.finalize();
		// Lets the pool account for an instance that is collected instead of released.
		POOL.onFinalized(this);
	}

	@Override public void clear() {

	}

	//endregion

	//region Pooled

	private Pooled next = null;

	@Override
	public Pooled getNext() {
		// Link used by the pool to chain free instances.
		return next;
	}

	@Override
	public void setNext(Pooled pooled) {
		next = pooled;
	}

	//endregion

}
