/*
 * Shows a horizontal, snapping list of gift card amounts and tracks which one is selected.
 * `setAmounts` builds the `items` list that `setSelection` and taps read, so it must run first. It
 * generates multiples of a step up to a maximum. A tap goes through `selectItem`, which logs an
 * analytics event and re-marks the shared items. It then refreshes the adapter and the message
 * shown for large amounts, and finally notifies the callback.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearSnapHelper
import pl.ixvenia.prd.R
import java.math.BigDecimal

class MoneyAmountsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = GiftCardMoneyAmountsViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter: AmountAdapter by lazy {
        AmountAdapter().apply {
            onItemClick = ItemClickHandler { position ->
                selectItem(position)
            }
        }
    }

    private val sidePadding: Int

    /**
     * Holds -1 until `setAmounts` or `setSelection` assigns a real amount.
     */
    var selectedAmount = BigDecimal(-1)
    private var onAmountChanged: ((BigDecimal) -> Unit)? = null
    /**
     * Shared with the adapter and mutated in place by `setSelection`. Reading it before
     * `setAmounts` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var items: List<AmountItem>

    init {
        with(binding.recyclerView) {
            adapter = this@MoneyAmountsView.adapter
            addItemDecoration(WidgetSpacingDecoration(context, 0, R.dimen.small_margin))
            addItemDecoration(EdgeItemDecoration(context, R.dimen.standard_margin))
        }

        // The message gets the same padding dimension as the edge decoration, keeping its text
        // aligned with the outer cards.
        sidePadding = context.resources.getDimensionPixelSize(R.dimen.standard_margin)
        with(binding.generousAmountMessage) {
            setPadding(sidePadding, paddingTop, sidePadding, paddingBottom)
        }

        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
    }

    @JvmOverloads
    fun setAmounts(
        callback: ((BigDecimal) -> Unit)? = null,
        maxAmount: BigDecimal = ThresholdAmounts.getFIVE_HUNDRED(),
        step: BigDecimal = ThresholdAmounts.getFIFTY(),
        initialAmount: BigDecimal = ThresholdAmounts.getONE_HUNDRED()
    ) {
        onAmountChanged = callback
        selectedAmount = initialAmount

        // Amounts from one step up to maxAmount, in step increments
        items = List(maxAmount.divideToIntegralValue(step).toInt()) { index ->
            step.multiply(BigDecimal(index + 1))
        }.map {
            // With the defaults, 500 divided by 50 gives 10 items: 50, 100 … 500, and 100 starts
            // selected. A maximum that is not a multiple of the step rounds down, so 520 with step
            // 50 still ends at 500. `==` is `BigDecimal.equals`, which also compares scale, so
            // 100.00 would not select 100.
            AmountItem(
                amount = it,
                selected = it == initialAmount
            )
        }

        adapter.setItems(items)
    }

    fun setSelection(
        amount: BigDecimal,
        autoScroll: Boolean = false
    ) {
        items.forEachIndexed { index, amountItem ->
            amountItem.selected = amountItem.amount == amount
            // When no item matches, every item is deselected and no scroll happens.
            if (amountItem.selected && autoScroll) {
                binding.recyclerView.scrollToPosition(index)
            }
        }
        adapter.setItems(items)

        this.selectedAmount = amount
        // This comparison uses `compareTo`, so scale does not matter. Amounts of 250 and above
        // show the generous message; below that, -1 is passed instead of a string resource.
        val message = if (amount >= ThresholdAmounts.getTWO_HUNDRED_FIFTY()) {
            R.string.gift_card_generous_amount_message
        } else {
            -1
        }
        binding.generousAmountMessage.crossfadeText(messageRes = message)
    }

    private fun selectItem(position: Int) {
        val selectedItem = items[position]
        // Logs the tapped amount as its plain string before the selection changes.
        app.GiftCardEvents.INSTANCE.amountSelect(null, selectedItem.amount.toString())
        setSelection(selectedItem.amount)
        // The callback runs only for taps, after the view has updated, and never for direct
        // `setSelection` calls.
        onAmountChanged?.invoke(selectedItem.amount)
    }
}
