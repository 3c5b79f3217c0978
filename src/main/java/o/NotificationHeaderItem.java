/*
 * Stateless marker item for the header row, compared by class alone because it has no fields.
 */
package o;

public final class NotificationHeaderItem implements DiffableItem, Equatable {
	@Override
	public DiffableItem itemCopy() {
		return createCopy();
	}

	@Override
	public boolean isItemTheSameAs(Object other) {
		if (this == other) {
			return true;
		}
		// Null or any other class gives false; any other NotificationHeaderItem instance gives
		// true.
		return !Intrinsics.areEqual(NotificationHeaderItem.class,
				other == null ? null : other.getClass()) ? false : true;
	}

	@Override
	public boolean isContentTheSameAs(Object other) {
		return isItemTheSameAs(other);
	}

	public NotificationHeaderItem createCopy() {
		return new NotificationHeaderItem();
	}
}
