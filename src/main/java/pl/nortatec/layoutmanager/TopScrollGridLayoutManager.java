/*
 * Grid layout manager whose smooth scrolling uses a TopSmoothScroller built with the snap
 * preference given at construction. The scroller asks this manager for the direction to the
 * target, so it follows the grid's own orientation.
 */
package pl.nortatec.layoutmanager;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.TopSmoothScroller;

public final class TopScrollGridLayoutManager extends GridLayoutManager {

	private int snapPreference;

	public TopScrollGridLayoutManager(Context context, int columns, int snapPreference) {
		super(context, columns);
		this.snapPreference = snapPreference;
	}

	@Override
	public void smoothScrollToPosition(final RecyclerView recyclerView,
			final RecyclerView.State state,
			final int position) {
		// A null RecyclerView gives a null context rather than an exception.
		Context context = recyclerView == null ? null : recyclerView.getContext();
		RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(context, snapPreference) {
			@Override
			public PointF computeScrollVectorForPosition(int targetPosition) {
				return TopScrollGridLayoutManager.this.computeScrollVectorForPosition(targetPosition);
			}
		};
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}
}
