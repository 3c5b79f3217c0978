/*
 * Hosts the wallet tab: a RecyclerView of cards backed by WalletViewModel, plus a search view, an
 * add-card button and a banner. onCreate builds the view model from an injected factory and
 * creates the adapter over the view model's cardsList, registering a renderer for each card kind.
 * onViewCreated attaches the list, observes the wallet response and state to refresh the list or
 * show loading and errors, and binds the search view. Visibility hints start or stop the banner
 * and decide whether onResume reloads and opens the loyalty module. The add button starts an
 * add-card flow when online and otherwise shows an offline dialog.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.appcompat.app.AlertDialog as AppDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import o.AppUtils
import o.AddCardActivity
import o.KeyboardUtils
import o.ToolbarConfiguration
import o.UserAction as UserActionEvent
import org.koin.android.ext.android.inject
import pl.ixvenia.core.platform.view.renderer.BannerRenderer
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.legacy.input.UserActionType
import pl.ixvenia.datasource.model.response.output.BannerListOutput
import pl.ixvenia.feature.search.ui.view.SearchView

class WalletTabFragment : BaseFragment(pl.ixvenia.prd.R.layout.fragment_wallet_tab) {

    companion object {
        /**
         * The flag travels as a fragment argument so that onViewCreated can send a single
         * analytics event for a freshly registered card.
         */
        fun newInstance(cardRegistered: Boolean) = WalletTabFragment().apply {
            arguments = bundleOf("card_registered" to cardRegistered)
        }
    }

    private lateinit var viewModel: WalletViewModel

    private val viewModelFactory: WalletViewModelFactory by inject()

    private lateinit var walletAdapter: WalletAdapter

    /**
     * Lazy because it needs requireContext() and viewModel, and neither is ready at construction.
     * It is first touched in onViewCreated, after onCreate has set viewModel.
     */
    private val itemDecoration: WalletItemDecoration by lazy {
        WalletItemDecoration(requireContext(), viewModel.cardsList)
    }

    /**
     * One instance is shared by the loyalty and virtual card renderers and by the registration
     * event, and it is cleared in onDestroyView.
     */
    private val analyticsSignal = AnalyticsSignal()

    private var bannerRenderer: BannerRenderer? = null
    /**
     * Starts true so the first onResume reloads and opens loyalty. showLoyaltyOnce sets it to
     * false, and only setUserVisibleHint sets it again.
     */
    private var isVisibleToUser = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletViewModel::class.java)

        // The adapter and the item decoration both read viewModel.cardsList. The list on screen is
        // refreshed by reloadWallet calling notifyDataSetChanged, not by handing the adapter a new
        // list.
        walletAdapter = WalletAdapter(cards = viewModel.cardsList)

        // The renderer is kept in a field so setUserVisibleHint can start and stop it as the tab
        // is shown or hidden.
        bannerRenderer = BannerRenderer(BannerListOutput::class.java, lifecycle, true)
            .apply {
                needAnalyticsEvent(false)
                setShowDivider(true)
                setSection(BannerRenderer.Section.WALLET)
            }

        walletAdapter.setBannerRenderer(
            bannerRenderer,
            LoyaltyCardRenderer(analyticsSignal),
            PaymentCardRenderer(),
            StampCardRenderer(),
            VirtualCardRenderer(analyticsSignal),
            VoucherRenderer(),
            CollectCardRenderer(),
            AddCardRenderer()
        )
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return simpleToolbarConfiguration(pl.ixvenia.prd.R.string.wallet_your_cards, null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.wallet_list).addItemDecoration(itemDecoration)
        view.findViewById<RecyclerView>(R.id.wallet_list).adapter = walletAdapter

        // SUCCESS refreshes the list and hides loading, ERROR offers a retry that calls loadWallet
        // again, and LOADING shows loading. A null response or any other status does nothing.
        viewModel.walletResponse().observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                ResponseWrapper.Status.SUCCESS -> {
                    reloadWallet()
                    showLoading(false)
                }
                ResponseWrapper.Status.ERROR -> {
                    showError(it!!.throwable, View.OnClickListener {
                        viewModel.loadWallet()
                    })
                }
                ResponseWrapper.Status.LOADING -> {
                    showLoading(true)
                }
                else -> {
                }
            }
        })

        viewModel.walletState().observe(viewLifecycleOwner, Observer {
            reloadWallet()
            // An empty state hides the list and shows the empty view; a state with any item shows
            // the list instead.
            view.findViewById<View>(R.id.wallet_list).visibility = if (!it.isEmpty()) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.wallet_empty_view).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        })

        val searchView = view.findViewById<SearchView>(R.id.wallet_search_view)

        viewModel.bindSearchView(searchView)

        addScrollAndKeyListeners()

        arguments?.also { args ->
            if (args.getBoolean("card_registered", false)) {
                // The flag is removed before the event is sent, so recreating the view with the
                // same arguments does not send it twice.
                args.remove("card_registered")
                analyticsSignal.send(
                    UserActionEvent(UserActionType.RegisterVirtualizedCard).createEvent().build()
                )
            }
        }
    }

    private fun addScrollAndKeyListeners() {
        view!!.findViewById<ExtendedFloatingActionButton>(R.id.wallet_add_card_button).setOnClickListener(onClickListener)
        view!!.findViewById<ExtendedFloatingActionButton>(R.id.wallet_add_card_button).extend()
        view!!.findViewById<RecyclerView>(R.id.wallet_list).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    // When the first item is fully visible the button is extended; otherwise it
                    // shrinks. For example, scrolling until item 1 is the first fully visible one
                    // shrinks it.
                    val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition()
                    view!!.findViewById<ExtendedFloatingActionButton>(R.id.wallet_add_card_button).apply {
                        if (firstItemPosition == 0) {
                            extend()
                        } else {
                            shrink()
                        }
                    }
                }
            }
        )
        // Only the release of Enter hides the keyboard and consumes the event. Enter's key-down
        // and all other keys return false and fall through to the view.
        view!!.findViewById<SearchView>(R.id.wallet_search_view).setOnKeyListener(View.OnKeyListener { _, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                KeyboardUtils.hide(this@WalletTabFragment)
                true
            } else false
        })
    }

    private fun reloadWallet() {
        walletAdapter.notifyDataSetChanged()
        // Jumps back to the top after each refresh, so reloaded or filtered cards start at the
        // first item.
        view!!.findViewById<RecyclerView>(R.id.wallet_list).scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        showLoyaltyOnce()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Besides starting or stopping the banner, the stored flag decides whether the next
        // onResume reloads and opens loyalty.
        this.isVisibleToUser = isVisibleToUser
        bannerRenderer?.let {
            if (isVisibleToUser) {
                it.start()
            } else {
                it.stop()
            }
        }
    }


    override fun onDestroyView() {
        analyticsSignal.clear()
        super.onDestroyView()
        view!!.findViewById<RecyclerView>(R.id.wallet_list).removeItemDecoration(itemDecoration)
    }

    // Reloads the wallet and opens the loyalty module once while the tab is visible.
    private fun showLoyaltyOnce() {
        if (isVisibleToUser) {
            viewModel.loadWallet()
            openLoyalty()
            // Clearing the flag limits this to one run per visible period; a later
            // setUserVisibleHint(true) re-arms it.
            isVisibleToUser = false
        }
    }

    private fun openLoyalty() {
        activity?.let {
            // The module is looked up by the name "Loyalty", and nothing starts when the fragment
            // has no activity.
            startActivity(AppUtils.createModuleIntent(it, "Loyalty"))
        }
    }

    private fun showOfflineDialog() {
        context?.also { context ->

            val builder = AppDialog.Builder(context)
            builder.setMessage(pl.ixvenia.prd.R.string.stamp_offline_info)
            builder.setPositiveButton(pl.ixvenia.prd.R.string.ok) { dialog, _ -> dialog.dismiss() }
            // Not cancelable, so the user has to press OK to close the dialog.
            builder.setCancelable(false)
            builder.show()
        }
    }


    private val onClickListener = View.OnClickListener {
        // AddCardSession.start() runs before the online check, so a session starts even when the
        // offline dialog is shown instead.
        AddCardSession.start()
        if (AppUtils.isOnline(context)) {
            startActivity(Intent(context, AddCardActivity::class.java))
        } else {
            showOfflineDialog()
        }
    }
}
