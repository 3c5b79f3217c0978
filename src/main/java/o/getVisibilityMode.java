package o;

/**
 * An item that can be compared with another one and copied.
 */
public interface getVisibilityMode extends common.DiffableItem {
	
	/**
	 * @param other the item to compare with.
	 *
	 * @return True if the contents of the items are the same.
	 */
	boolean isContentTheSameAs(Object other);

	/**
	 * @param other the item to compare with.
	 *
	 * @return True if the two items represent the same item.
	 */
	boolean isItemTheSameAs(Object other);

	/**
	 * @return A copy of this item.
	 */
	createBarrier itemCopy();
}
