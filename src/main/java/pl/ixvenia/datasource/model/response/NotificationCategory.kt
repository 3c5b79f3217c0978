/*
 * Holds one notification category read from JSON, with two instances treated as the same item when
 * their ids match and as having the same content when their isActive flags also match.
 */
package pl.ixvenia.datasource.model.response

import o.DiffableItem
import o.JsonField
import o.ScreenItem

class NotificationCategory(
    @JsonField("pushCategoryId")
    val id: String,
    @JsonField("name")
    val name: String,
    @JsonField("description")
    val description: String,
    @JsonField("icon")
    val icon: String,
    @JsonField("isActive")
    var isActive: Boolean
) : ScreenItem, DiffableItem {
    override fun isItemTheSameAs(other: Any?): Boolean {
        if (this === other) return true
        if (
            null == other ||
            other::class.java != NotificationCategory::class.java
        ) return false

        other as NotificationCategory

        if (this.id != other.id)
            return false

        return true
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        // Content is compared only after identity matches, and only isActive is checked, so
        // changes to name, description or icon are not reported as content changes.
        if (false == isItemTheSameAs(other)) return false
        other as NotificationCategory

        if (isActive != other.isActive)
            return false

        return true
    }

    /**
     * Builds a new instance, so later changes to isActive on the original do not alter the copy.
     */
    override fun itemCopy(): ScreenItem =
        NotificationCategory(id, name, description, icon, isActive)
}
