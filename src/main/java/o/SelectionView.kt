/*
 * Frame layout hosting a non-scrolling flexbox RecyclerView whose adapter wraps each selectable
 * item in an option row with a label. Styled attributes set the selection mode, text appearance
 * and check animation in init, and setData copies the last two into every option it builds. A
 * click toggles selection according to the mode, reports the clicked id and its state to the item
 * listener, and sends the full list of selected ids to the selection listener only when something
 * toggled. Selecting by positions or ids never calls notifySelectionChanged.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import pl.ixvenia.datasource.model.core.HasId
import pl.ixvenia.datasource.model.core.HasLabel
import pl.ixvenia.prd.R
import o.SelectableAdapter as ItemAdapter
import o.FlexibleItem as ItemAdapterBase
import o.onPostMessageServiceConnected as ItemViewHolderBase

/**
 * Component that allows user to select various [SelectableItem]s.
 * Its `selectionMode` attribute picks single (1) or multi (2) selection.
 */
class SelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  var onItemChange: ((String, Boolean) -> Unit)? = null
  private var onSelectionChange: ((List<String>) -> Unit)? = null

  private val adapter = ItemAdapter<OptionItem>(emptyList()).apply {
    setItemClickListener { _, position ->
      val shouldCallListener = when {
        adapter.selectionMode == SELECTION_MODE_SINGLE && !adapter.isSelected(position) -> {
          adapter.toggleSelection(position)
          true
        }
        adapter.selectionMode == SELECTION_MODE_MULTI -> {
          adapter.toggleSelection(position)
          true
        }
        else -> false
      }
      // The item listener runs on every click, even when nothing toggled, and gets the position's
      // current selection state.
      getItem(position)?.let { option ->
        onItemChange?.invoke(option.item.id, adapter.isSelected(position))
      }
      if (shouldCallListener) notifySelectionChanged()
      true
    }
  }

  private val layoutManager = NonScrollingLayoutManager(context).apply {
    onNavigationEvent(0)
    onMessageChannelReady(1)
  }

  private val recyclerView = RecyclerView(context).apply {
    // Clipping is off here and on the frame itself, so children may draw beyond their bounds.
    clipChildren = false
    clipToPadding = false
    layoutManager = this@SelectionView.layoutManager
    adapter = this@SelectionView.adapter
    setSpacing(-context.resources.getDimension(R.dimen.n_micro_dimen).toInt())
  }

  /**
   * Both values are read in init and copied into every OptionItem that setData builds afterwards.
   */
  private var textAppearanceId: Int? = null
  private var animateCheck = true

  init {
    clipChildren = false
    clipToPadding = false
    addView(recyclerView)

    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectionView, defStyleAttr, 0)
    // Attribute 1 gives single selection and 2 gives multi; 0, a missing value or any other value
    // leaves selection off.
    val selectionMode = when (typedArray.getInteger(R.styleable.SelectionView_selectionMode, 0)) {
      1 -> SELECTION_MODE_SINGLE
      2 -> SELECTION_MODE_MULTI
      else -> SELECTION_MODE_NONE
    }
    adapter.selectionMode = selectionMode
    // Stays null when the attribute is absent, so bind leaves the label's own appearance alone.
    textAppearanceId = typedArray.let { if (it.hasValue(R.styleable.SelectionView_textAppearance)) typedArray.getResourceId(R.styleable.SelectionView_textAppearance, 0) else null }
    animateCheck = typedArray.getBoolean(R.styleable.SelectionView_animateCheck, animateCheck)
    typedArray.recycle()

    // In layout previews the view is filled with thirteen placeholder options.
    if (isInEditMode) {
      val itemTexts = (1..13).map { "Option$it" }
      setSimpleData(itemTexts)
    }
  }

  fun setSelectionChangeListener(onSelectionChange: ((List<String>) -> Unit)?) {
    this.onSelectionChange = onSelectionChange
  }

  /**
   * Initializes [SelectionView] for String-based disposable cases for user to select
   */
  fun setSimpleData(items: List<String>) {
    val newItems = items.map { StringItem(it) }
    setData(newItems)
  }

  /**
   * Set [SelectableItem]s to choose from.
   */
  fun setData(items: List<SelectableItem>) {
    // An equal list leaves the adapter and its selection untouched; StringItem compares by value,
    // so passing the same strings again is a no-op.
    val oldItems = adapter.getItems().map { it.item }

    if (items == oldItems) {
      return
    }

    // Fewer than four items each get an equal fraction, so three items get 1/3 ≈ 0.333; four or
    // more get null. An empty list builds no items, so the division by zero never runs.
    val optionItems = items.map {
      OptionItem(
        it,
        if (items.size < 4) 1f.div(items.size) else null,
        textAppearanceId,
        animateCheck
      )
    }

    adapter.updateDataSet(optionItems, false)

  }

  /**
   * Sets listener called with the id and the new selection state of a clicked item
   */
  fun setSelectionItemListener(onItemChange: ((String, Boolean) -> Unit)?) {
    this.onItemChange = onItemChange
  }

  /**
   * Same effect as setSelectionItemListener; the null default clears the listener.
   */
  fun setItemChangeListener(onItemChange: ((String, Boolean) -> Unit)? = null) {
    this.onItemChange = onItemChange
  }

  fun setSelectedPosition(position: Int) {
    setSelectedPositions(listOf(position))
  }

  fun setSelectedPositions(positions: Collection<Int>) {
    // An empty collection passes this check and clears the selection unless nothing is selected
    // already.
    if (positions.size > 1 && adapter.selectionMode != SELECTION_MODE_MULTI) {
      throw IllegalStateException("View not in MULTI selection mode")
    }

    if (adapter.getSelectedPositions().hasSameElements(positions)) {
      return
    }

    // Only the positions that were not requested are deselected before every requested position is
    // selected.
    adapter.getSelectedPositions()
      .filterNot { it in positions }
      .forEach { adapter.deselect(it) }
    positions.forEach { adapter.select(it) }
  }

  fun setSelectedIds(ids: Collection<String>) {
    // Matched items are turned into global positions; three ids with two matches log "1 IDs have
    // not been found". More than one match outside multi mode throws in setSelectedPositions.
    val selectedPositions = adapter.getItems()
      .filter { it.item.id in ids }
      .map { adapter.getGlobalPositionOf(it) }
    if (selectedPositions.size != ids.size) {
      Logger.warn("${ids.size - selectedPositions.size} IDs have not been found")
    }
    setSelectedPositions(selectedPositions)
  }

  /**
   * Positions that have no item are skipped.
   */
  fun getSelectedItems() =
    adapter.selectedPositions
      .mapNotNull { adapter.getItem(it)?.item }

  /**
   * Unlike the selection setters, this notifies the selection listener of the cleared state.
   */
  fun refresh() {
    adapter.clearSelection()
    notifySelectionChanged()
  }

  private fun notifySelectionChanged() {
    // Without a listener, the ids are not computed.
    onSelectionChange ?: return
    val selectedIds = adapter.selectedPositions.mapNotNull { position ->
      adapter.getItem(position)?.item?.id
    }
    onSelectionChange?.invoke(selectedIds)
  }

  private class OptionViewHolder(view: View, adapter: ItemAdapter<*>) : ItemViewHolderBase(view, adapter) {

    val containerView: View
      get() = itemView
  }

  /**
   * Equality and hash use only the wrapped item, so width and appearance changes alone do not make
   * two options differ.
   */
  private class OptionItem(
    val item: SelectableItem,
    val width: Float?,
    val textAppearance: Int?,
    val checkAnimationVisible: Boolean
  ) : ItemAdapterBase<OptionViewHolder>() {
    override fun createViewHolder(view: View, adapter: ItemAdapter<AdapterItem<RecyclerView.ViewHolder>>) = newViewHolder(view, adapter)

    override fun bindViewHolder(adapter: ItemAdapter<AdapterItem<RecyclerView.ViewHolder>>, holder: OptionViewHolder, position: Int, payloads: MutableList<Any?>) {
      bind(holder)
    }

    override fun getLayoutId() = R.layout.item_option

    private fun newViewHolder(view: View, adapter: ItemAdapter<AdapterItem<RecyclerView.ViewHolder>>): OptionViewHolder {
      // The label is made non-clickable so it does not take the tap itself.
      view.findViewById<OptionLabelView>(R.id.label).isClickable = false
      return OptionViewHolder(view, adapter)
    }

    private fun bind(holder: OptionViewHolder) = with(holder.containerView) {
      findViewById<OptionLabelView>(R.id.label).text = item.label
      textAppearance?.let {
        findViewById<OptionLabelView>(R.id.label).setTextAppearance(it)
      }
      findViewById<OptionLabelView>(R.id.label).setCheckAnimationVisible(checkAnimationVisible)
      applyWidth(holder)
    }

    override fun equals(other: Any?) = item == (other as? OptionItem)?.item

    override fun hashCode() = item.hashCode()

    private fun applyWidth(holder: OptionViewHolder) {
      val layoutParams = holder.itemView.layoutParams
      if (layoutParams is FlexboxLayoutManager.LayoutParams) {
        // A null width is passed as -1f.
        layoutParams.extraCallback(width ?: -1f)
      }
    }
  }

  interface SelectableItem : HasId, HasLabel

  private data class StringItem(private val value: String) : SelectableItem {

    override val id get() = value
    override fun getLabel() = value
  }

  companion object {
    /**
     * These values match the attribute codes that init maps for selectionMode.
     */
    private const val SELECTION_MODE_NONE = 0
    private const val SELECTION_MODE_SINGLE = 1
    private const val SELECTION_MODE_MULTI = 2
  }
}
