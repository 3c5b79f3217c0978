/*
 * Aspect list item that wraps several aspect items and exposes one at a time, cycling through
 * them. currentIndex selects the active item, and id, name and config lookups delegate to it.
 * switchToNext advances the index, and setCurrentId jumps to an item by id through a lazily built
 * map. The item list is parcelled after the base class data, and the parcel constructor reads it
 * back in the same order.
 */
package o

import pl.ixvenia.prd.R as CropR
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.ui.viewholder.CropViewHolder

class ToggleAspectItem : AspectItem, IdSelectable<AspectItem> {

  private var currentIndex = 0

  // Maps each item id to its position in the list.
  private val idIndexMap: HashMap<String, Int> by lazy {
    // Built on first use. With duplicate ids, the later index wins.
    val map = HashMap<String, Int>(items.size)
    items.forEachIndexed { index, item ->
      map[item.getId()] = index
    }
    map
  }

  private val items: List<AspectItem>

  protected constructor(parcel: Parcel) : super(parcel) {
    items = ParcelableItemList.readFromParcel(parcel, AspectItem::class.java.classLoader)
  }

  /**
   * Needs at least one item, because the base id is taken from the first.
   */
  protected constructor(items: List<AspectItem>) : super(items[0].getId()) {
    this.items = items
  }

  constructor(vararg items: AspectItem) : this(items.map { it })

  override fun getIds(): Set<String> = idIndexMap.keys

  override fun setCurrentId(id: String) {
    // An unknown id leaves the current item selected.
    currentIndex = idIndexMap[id] ?: currentIndex
  }

  override fun getLayout(): Int = CropR.layout.list_item_toggle_aspect

  // Without a name, one is built from the current aspect as "width : height".
  override fun getName(configType: ConfigType<AspectConfig>): String? {
    // Checks the current item's name, because getName is overridden below.
    if (getName() == null) {
      val config = getConfig(configType)
      if (config != null) {
        // A 16 by 9 config yields "16 : 9".
        setName("${config.getWidth()} : ${config.getHeight()}")
      }
    }
    return super.getName()
  }

  // Moves on to the next item, wrapping around at the end.
  fun switchToNext() {
    // With three items, index 2 wraps to (2 + 1) % 3 = 0.
    currentIndex = (currentIndex + 1) % items.size
  }

  override fun getName(): String? = items[currentIndex].getName()

  override fun <T : ItemConfig> getConfig(configType: ConfigType<T>?): T? =
    items[currentIndex].getConfig(configType)

  val currentItem: AspectItem
    get() = items[currentIndex]

  override fun getId(): String = items[currentIndex].getId()

  override fun getViewHolderClass(): Class<out ItemListAdapter.ViewHolder<*, *>> = CropViewHolder::class.java

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // Written after the base data, matching the parcel constructor, which reads the base first and
    // then the list.
    parcel.writeList(items)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as ToggleAspectItem

    // Items are compared as lists, so both their order and their contents matter.
    if (items != other.items) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // Combines the same fields that equals compares, so equal items hash equally.
    result = 31 * result + items.hashCode()
    return result
  }

  override fun describeContents(): Int = 0

  override fun isSelectable(): Boolean = true

  companion object CREATOR : Parcelable.Creator<ToggleAspectItem> {
    override fun createFromParcel(parcel: Parcel): ToggleAspectItem {
      return ToggleAspectItem(parcel)
    }

    override fun newArray(size: Int): Array<ToggleAspectItem?> {
      return arrayOfNulls(size)
    }
  }
}
