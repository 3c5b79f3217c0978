/*
 * Shows the receipts of one loyalty card in a list, with an optional scan button and a trailing
 * divider and action entry. Launch arguments come from the intent built by newIntent. onStart asks
 * ReceiptListViewModel to load, and the receipts LiveData then drives the loading, success and
 * error states. On success the receipts are extended with footer items and handed to the renderer
 * adapter. When a receipt id was passed, the list scrolls to the expanded receipt after layout,
 * and tapping a receipt goes back through the view model, which flips its expansion and re-emits
 * the list.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptRendererItemModel
import pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.reward.RewardQRScannerActivity
import common.ListItem
import o.DividerItem
import o.RendererAdapter
import o.ViewModelResolver

class ReceiptListActivity : BaseActivity() {
    override fun getLayoutId(): Int = pl.ixvenia.prd.R.layout.activity_receipt_list

    private val viewModel: ReceiptListViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver.getViewModel(this, null, ReceiptListViewModel::class, null)
    }
    private val cardId: String by lazy {
        // Required extra: newIntent always puts it, but an intent without it makes the first
        // access throw.
        intent.getStringExtra(CARD_ID_EXTRA)!!
    }
    private val rewardId: String? by lazy {
        intent.getStringExtra(REWARD_ID)
    }
    private val programId: String? by lazy {
        intent.getStringExtra(PROGRAM_ID)
    }
    /**
     * Defaults to false, which hides the scan button and leaves it without a click listener.
     */
    private val scannerEnabled: Boolean by lazy {
        intent.getBooleanExtra(SCANNER_ENABLED_EXTRA, false)
    }

    /**
     * Built lazily on first access in onCreate, with one renderer for each item type the list can
     * hold: receipts, the divider layout, the action entry and spacing.
     */
    private val adapter: RendererAdapter by lazy {
        RendererAdapter().apply {
            addRenderer(o.ReceiptItemDelegate(o.OneArgFunction<ReceiptRendererItemModel, o.UnitValue> {
                // The expand event is tracked before toggling, so it fires only when a collapsed
                // receipt is opened.
                if (!it.isExpanded) {
                    ReceiptAnalytics.receiptExpanded.track()
                }
                viewModel.toggleExpanded(it)
                o.UnitValue.INSTANCE
            }))
            addRenderer(LayoutRenderer(pl.ixvenia.prd.R.layout.item_divider_receipt_renderer))
            addRenderer(ActionRenderer {
                ActionAnalytics.trackClick()

                startActivity(ActionActivity.newIntent(this@ReceiptListActivity))
            })
            addRenderer(SpaceRenderer(SpaceItem::class.java))
        }
    }

    /**
     * Receipt to open and scroll to. It is cleared after the first scroll, so later loads from
     * onStart pass null and show every receipt collapsed.
     */
    private var receiptId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        receiptId = intent.getStringExtra(RECEIPT_ID_EXTRA)

        findViewById<RecyclerView>(R.id.receiptsRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@ReceiptListActivity)
            adapter = this@ReceiptListActivity.adapter
        }

        if (scannerEnabled) {
            findViewById<Button>(R.id.scanButton).apply {
                setOnClickListener {
                    ReceiptAnalytics.trackScanClick(programId)
                    startActivity(
                        RewardQRScannerActivity.newIntent(
                            this@ReceiptListActivity,
                            programId,
                            rewardId,
                            cardId,
                            true
                        )
                    )
                }
            }
        }

        // Visibility is set in both cases, while the listener above is only attached when the
        // scanner is enabled.
        findViewById<Button>(R.id.scanButton).apply {
            visibility = if (scannerEnabled) View.VISIBLE else View.GONE
        }

        viewModel.receipts.observe(this) {
            when (it.status) {
                ResponseWrapper.Status.LOADING -> LoadingIndicator.show(this)
                ResponseWrapper.Status.SUCCESS -> {
                    val result = it.data
                    if (result != null) {

                        // Receipts come first and footer items after them, so receipt positions in
                        // the adapter equal their positions in result. For example, three receipts
                        // with the scanner on give six items: three receipts, then space, divider
                        // and action.
                        val receiptItemModels =
                            result.toMutableList<ListItem>().apply {
                                if (scannerEnabled) {
                                    add(SpaceItem(pl.ixvenia.prd.R.dimen.enormous_margin))
                                }
                                add(DividerItem())
                                add(ActionItem())
                            }
                        adapter.submitItems(receiptItemModels)


                        if (scannerEnabled) ReceiptAnalytics.trackListWithScanner()
                        else {
                            if (result.isEmpty()) ReceiptAnalytics.trackEmptyList()
                            else ReceiptAnalytics.trackList()
                        }

                        // The empty state depends only on the receipts, not on the footer items
                        // appended above.
                        updateEmptyState(result.toMutableList())

                        // scroll to every expanded receipt once the list has been laid out
                        receiptId?.let {
                            adapter.currentItems().forEachIndexed { index, item ->
                                if (item is ReceiptRendererItemModel) {
                                    if (item.isExpanded) {
                                        findViewById<RecyclerView>(R.id.receiptsRecyclerView).addOnLayoutChangeListener(
                                            object : View.OnLayoutChangeListener {
                                                override fun onLayoutChange(
                                                    v: View,
                                                    left: Int,
                                                    top: Int,
                                                    right: Int,
                                                    bottom: Int,
                                                    oldLeft: Int,
                                                    oldTop: Int,
                                                    oldRight: Int,
                                                    oldBottom: Int
                                                ) {
                                                    // Removed on its first call, so the scroll happens
                                                    // for one layout pass only and not on every later
                                                    // relayout.
                                                    v.removeOnLayoutChangeListener(this)

                                                    findViewById<RecyclerView>(R.id.receiptsRecyclerView).smoothScrollToPosition(
                                                        index
                                                    )
                                                }
                                            })

                                        receiptId = null
                                    }
                                }
                            }
                        }
                    }

                    // Hidden on every success, including one with a null data payload.
                    LoadingIndicator.hide(this)
                }
                ResponseWrapper.Status.ERROR -> {
                    // Retry repeats the load with the receipt id that is still pending, if any.
                    showError(it.throwable) {
                        viewModel.load(cardId, receiptId)
                    }
                }
            }
        }
        viewModel.finishRequested.observe(this) {
            if (it) finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the list is fetched again whenever the screen becomes visible,
        // such as after returning from the scanner or action screen.
        viewModel.load(cardId, receiptId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both observers were registered in onCreate with this activity as owner.
        viewModel.receipts.removeObservers(this)
        viewModel.finishRequested.removeObservers(this)
    }

    override fun getConfiguration(): o.ToolbarConfiguration
        = buildStringConfiguration(
            pl.ixvenia.prd.R.string.receipt_list_header
        )

    /**
     * Swaps between the list and the empty view so that exactly one of them is visible.
     */
    private fun updateEmptyState(items: List<*>) {
        if (items.isEmpty()) {
            findViewById<RecyclerView>(R.id.receiptsRecyclerView).visibility = View.GONE
            findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.receiptsRecyclerView).visibility = View.VISIBLE
            findViewById<View>(R.id.emptyView).visibility = View.GONE
        }
    }

    /**
     * Extra keys shared between newIntent and the lazy properties that read them.
     */
    companion object {
        private const val SCANNER_ENABLED_EXTRA = "SCANNER_ENABLED_EXTRA"
        const val RECEIPT_ID_EXTRA = "receiptId"
        const val PROGRAM_ID = "programId"
        const val REWARD_ID = "rewardId"
        private const val CARD_ID_EXTRA = "CARD_ID_EXTRA"

        /**
         * Null ids are still put, so the reading side gets null for them; scannerEnabled defaults
         * to false.
         */
        fun newIntent(
            context: Context,
            cardId: String,
            scannerEnabled: Boolean = false,
            rewardId: String? = null,
            programId: String? = null,
            receiptId: String? = null
        ): Intent =
            Intent(context, ReceiptListActivity::class.java).apply {
                putExtra(REWARD_ID, rewardId)
                putExtra(PROGRAM_ID, programId)
                putExtra(CARD_ID_EXTRA, cardId)
                putExtra(SCANNER_ENABLED_EXTRA, scannerEnabled)
                putExtra(RECEIPT_ID_EXTRA, receiptId)
            }
    }
}
