/*
 * Describes a list title row with optional text and an optional ALL or FAVOURITE type, and tells a
 * diffing list how two rows compare. Any two instances count as the same item, and their content
 * matches only when both text and type match.
 */
package app

data class FlyersTitleModel(val text: String? = null, val titleType: TitleType? = null) : ListItem, DiffableItem {
  override fun itemCopy(): FlyersTitleModel {
    return copy()
  }

  /**
   * Only the runtime class is compared, so every FlyersTitleModel matches every other one. A null
   * other gives false because null?.javaClass is null.
   */
  override fun isItemTheSameAs(other: Any?): Boolean {
    if (this === other) {
      return true
    } else {
      return FlyersTitleModel::class.java == other?.javaClass
    }
  }

  override fun isContentTheSameAs(other: Any?): Boolean {
    if (!this.isItemTheSameAs(other)) {
      return false
    } else {
      // The cast cannot fail, because isItemTheSameAs has already confirmed the class.
      val otherModel = other as FlyersTitleModel
      return this.text == otherModel.text && this.titleType === otherModel.titleType
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is FlyersTitleModel) {
      return false
    } else if (this.text != other.text) {
      return false
    } else {
      return this.titleType === other.titleType
    }
  }

  override fun hashCode(): Int {
    // With null text the first term is 0, so favourite() hashes to FAVOURITE.hashCode(). When both
    // fields are null the hash is 0.
    return (this.text?.hashCode() ?: 0) * 31 + (this.titleType?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "FlyersTitleModel(text=" + this.text + ", titleType=" + this.titleType + ")"
  }

  companion object {
    fun favourite(): FlyersTitleModel {
      return FlyersTitleModel(titleType = TitleType.FAVOURITE)
    }
  }

  enum class TitleType {
    ALL,
    FAVOURITE
  }
}
