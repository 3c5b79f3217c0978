package app;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A view, which is sized to ensure its height always matches its width.
 */
public class SquareView extends BaseView {

	public SquareView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareView(Context context) {
		super(context);
	}

	public SquareView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The super call runs first so getMeasuredWidth is valid. The height then copies the
		// width, so heightMeasureSpec has no effect on the result.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int measuredWidth = getMeasuredWidth();
		setMeasuredDimension(measuredWidth, measuredWidth);
	}

}
