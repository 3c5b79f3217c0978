/*
 * Adapts a plain GroupingAlgorithm to the viewport interface by forwarding item and grouping calls
 * to the wrapped delegate, while camera moves are ignored and never trigger regrouping.
 */
package o;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Set;

public class DelegatingWrapper<T extends MapItem>
		extends BaseGroupingAlgorithm<T>
		implements ViewportGroupingAlgorithm<T> {
	private GroupingAlgorithm<T> delegate;

	public DelegatingWrapper(GroupingAlgorithm<T> delegate) {
		this.delegate = delegate;
	}

	@Override
	public boolean addItem(T item) {
		return delegate.addItem(item);
	}

	@Override
	public void clearItems() {
		delegate.clearItems();
	}

	@Override
	public Set<? extends ItemGroup<T>> getGroups(float zoom) {
		return delegate.getGroups(zoom);
	}

	@Override
	public int getMaxDistance() {
		return delegate.getMaxDistance();
	}

	/**
	 * Intentionally empty: groups depend only on zoom, not on the visible area.
	 */
	@Override
	public void onCameraChange(CameraPosition position) {
	}

	@Override
	public boolean shouldRegroupOnMove() {
		return false;
	}
}
