/*
 * Lays out a guide group with a corner handle at each corner and four guide lines that span the
 * gaps between the handles. The constructor adds the handles with fixed ids, then four lines. It
 * sets a minimum size that fits two handles plus offsets on each axis, scaled by density, and
 * centres the pivot. On a size change, onSizeChanged moves three handles to the new extent and
 * then sets each line between facing edges of two handles, inset by OFFSET times density. Reported
 * width and height add BASE_SIZE times density on each side.
 */
package o;

import androidx.annotation.MainThread;

import java.util.ArrayList;
import java.util.List;

@MainThread
public class CornerPercentGuide extends GuideGroup {

	private final GuideElement topLeft;
	private final GuideElement topRight;
	private final GuideElement bottomLeft;
	private final GuideElement bottomRight;

	private final List<GuideLine> percents;

	private static final float BASE_SIZE = 8f;
	private static final float OFFSET = 5f;
	private static final float SCALE = 2f;

	/**
	 * Generated once when the class loads, so every instance gives its handles the same four ids.
	 */
	private static final int ANCHOR_TOP_LEFT = GuideGroup.Companion.generateId();
	private static final int ANCHOR_TOP_RIGHT = GuideGroup.Companion.generateId();
	private static final int ANCHOR_BOTTOM_LEFT = GuideGroup.Companion.generateId();
	private static final int ANCHOR_BOTTOM_RIGHT = GuideGroup.Companion.generateId();

	public CornerPercentGuide() {
		GuideElement topLeftHandle = new CornerHandle(CornerHandle.Corner.TOP_LEFT);
		topLeftHandle.setId(ANCHOR_TOP_LEFT);
		// Reads the shared instance, which initialises its class.
		GuideConfig config = GuideConfig.INSTANCE;
		this.topLeft = addChild(topLeftHandle, getChildren());

		GuideElement topRightHandle = new CornerHandle(CornerHandle.Corner.TOP_RIGHT);
		topRightHandle.setId(ANCHOR_TOP_RIGHT);
		this.topRight = addChild(topRightHandle, getChildren());

		GuideElement bottomLeftHandle = new CornerHandle(CornerHandle.Corner.BOTTOM_LEFT);
		bottomLeftHandle.setId(ANCHOR_BOTTOM_LEFT);
		this.bottomLeft = addChild(bottomLeftHandle, getChildren());

		GuideElement bottomRightHandle = new CornerHandle(CornerHandle.Corner.BOTTOM_RIGHT);
		bottomRightHandle.setId(ANCHOR_BOTTOM_RIGHT);
		this.bottomRight = addChild(bottomRightHandle, getChildren());

		List<GuideLine> mutableList = new ArrayList<>(4);
		for (int i = 0; i < 4; i++) {
			// All four lines start with the same arguments; onSizeChanged gives each one its real
			// endpoints.
			mutableList.add(new GuideLine(0, SCALE, 1, null));
		}
		this.percents = addChildren(mutableList, getChildren());

		// Two offsets plus two handles per axis, in density units; if WIDTH were 24 at density 2,
		// this gives (10 + 48) * 2 = 116.
		setMinWidth((2 * OFFSET + 2 * ((float)CornerHandle.WIDTH)) * getDensity());
		setMinHeight((2 * OFFSET + 2 * ((float)CornerHandle.HEIGHT)) * getDensity());
		getPivot()[0] = 0.5f;
		getPivot()[1] = 0.5f;
	}

	@Override
	public float getWidth() {
		// Adds BASE_SIZE on each side: at density 2 that is 32 px beyond the parent's width.
		return super.getWidth() + BASE_SIZE * getDensity() * 2;
	}

	@Override
	public float getHeight() {
		return super.getHeight() + BASE_SIZE * getDensity() * 2;
	}

	@Override
	protected void onSizeChanged(float left, float top) {
		// left is used as the x of the right column and top as the y of the bottom row; topLeft is
		// not moved here and keeps its position.
		this.topRight.setX(left);
		this.topRight.setY(0);

		this.bottomRight.setX(left);
		this.bottomRight.setY(top);

		this.bottomLeft.setX(0);
		this.bottomLeft.setY(top);

		// Each line is read from two handles' bounds, and every obtained Bounds is recycled only
		// after its edges have been read.
		GuideLine topPercent = this.percents.get(0);
		Bounds anchorLeftTop = this.topLeft.obtainBounds();
		Bounds anchorRightTop = this.topRight.obtainBounds();

		topPercent.setPoints(
				anchorLeftTop.getRight() + OFFSET * getDensity(),
				anchorLeftTop.getTop(),
				anchorRightTop.getLeft() - OFFSET * getDensity(),
				anchorRightTop.getTop(),
				GuideLine.Alignment.TOP
		);
		anchorLeftTop.recycle();
		anchorRightTop.recycle();

		GuideLine bottomPercent = this.percents.get(1);
		Bounds anchorLeftBottom = this.bottomLeft.obtainBounds();
		Bounds anchorRightBottom = bottomRight.obtainBounds();


		bottomPercent.setPoints(
				anchorLeftBottom.getRight() + OFFSET * getDensity(),
				anchorLeftBottom.getBottom(),
				anchorRightBottom.getLeft() - OFFSET * getDensity(),
				anchorRightBottom.getBottom(),
				GuideLine.Alignment.TOP
		);
		anchorLeftBottom.recycle();
		anchorRightBottom.recycle();

		// Runs down the left edges of topLeft and bottomLeft, from below the first to above the
		// second.
		GuideLine rightPercent = this.percents.get(2);
		Bounds anchorTopRight = topLeft.obtainBounds();

		Bounds anchorBottomRight = this.bottomLeft.obtainBounds();

		rightPercent.setPoints(
				anchorTopRight.getLeft(),
				anchorTopRight.getBottom() + OFFSET * getDensity(),
				anchorBottomRight.getLeft(),
				anchorBottomRight.getTop() - OFFSET * getDensity(),
				GuideLine.Alignment.TOP
		);
		anchorTopRight.recycle();
		anchorBottomRight.recycle();

		// Runs along the right edges of the right-hand handles, from above bottomRight up to below
		// topRight.
		GuideLine leftPercent = this.percents.get(3);
		Bounds anchorTopLeft = this.topRight.obtainBounds();

		Bounds anchorBottomLeft = bottomRight.obtainBounds();

		leftPercent.setPoints(
				anchorBottomLeft.getRight(),
				anchorBottomLeft.getTop() - OFFSET * getDensity(),
				anchorTopLeft.getRight(),
				anchorTopLeft.getBottom() + OFFSET * getDensity(),
				GuideLine.Alignment.TOP
		);
		anchorTopLeft.recycle();
		anchorBottomLeft.recycle();
	}

	public static final CornerPercentGuide.Companion Companion = new CornerPercentGuide.Companion();

	public static final class Companion {
		private Companion() {
		}

	}
}
