/*
 * Shared base for the cashback list screens. It inflates one layout, binds its views with
 * ButterKnife in onViewCreated, and sets up a vertical RecyclerView with a divider and an
 * endless-scroll listener around a single RendererAdapter that lives as long as the fragment.
 * Subclasses supply the title, subtitle and item renderers through the abstract getters, which
 * onViewCreated reads once. They receive page requests through onPageRequested whenever the scroll
 * listener asks for more. onDestroyView undoes the binding, so the bound fields are usable only
 * between those two callbacks.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import o.ItemRenderer;
import common.BaseFragment;
import o.ItemDivider;
import o.EmptyRecyclerView;
import o.EndlessScrollListener;
import o.RendererAdapter;
import o.Lazy;
import o.ServiceLocator;
import common.DefaultToolbarHandler;
import common.DefaultProgressErrorHandler;
import common.ViewModelFactory;

import pl.ixvenia.prd.R;

public abstract class CashbackOperationsBaseFragment extends BaseFragment {

    @BindView(R.id.fragment_cashback_transactions_title_tv)
    TextView titleTv;
    @BindView(R.id.fragment_cashback_transactions_subtitle_tv)
    TextView subTitleTv;
    @BindView(R.id.fragment_cashback_transactions_accepted_recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_list_message_tv)
    TextView emptyListMessageTv;

    /**
     * Resolved lazily through the service locator; subclasses read it when they build their view
     * model.
     */
    Lazy<ViewModelFactory> viewModelFactory = ServiceLocator.get(ViewModelFactory.class);
    protected RendererAdapter adapter;
    private Unbinder unbinder;

    public CashbackOperationsBaseFragment() {
        super(new DefaultProgressErrorHandler(), new DefaultToolbarHandler(), R.layout.fragment_cashback_transactions_base);
        // Created once per fragment instance rather than once per view, so the same adapter and
        // its items are reused when the view is destroyed and rebuilt.
        adapter = new RendererAdapter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        final ItemDivider dividerDecoration = new ItemDivider(getActivity(), 1,
                R.drawable.list_item_divider, true, true, false);
        // getDimension returns pixels and the cast drops any fraction, so for example 16.5 becomes
        // 16.
        dividerDecoration.setDividerPadding((int) getContext().getResources().getDimension(R.dimen.standard_margin));

        mRecyclerView.addItemDecoration(dividerDecoration);

        // Each load-more callback is forwarded with its page number, and the subclass decides what
        // a page means.
        mRecyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                onPageRequested(page);
            }
        });

        final String titleText = getTitle();

        // Title
        if (!TextUtils.isEmpty(titleText)) {
            titleTv.setText(titleText);
            titleTv.setVisibility(View.VISIBLE);
        }

        // Subtitle
        final String subtitleText = getSubtitle();
        if (!TextUtils.isEmpty(subtitleText)) {
            subTitleTv.setText(subtitleText);
            subTitleTv.setVisibility(View.VISIBLE);
        }

        // Renderers are added after the adapter is attached; a null list adds none.
        final List<ItemRenderer> delegates = getDelegates();
        if (delegates != null) {
            for (int i = 0; i < delegates.size(); ++i) {
                adapter.addRenderer(delegates.get(i));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter drops the RecyclerView's link to this long-lived adapter. It has
        // to happen before unbind, which sets mRecyclerView to null.
        mRecyclerView.setAdapter(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract List<ItemRenderer> getDelegates();

    protected abstract String getSubtitle();

    protected abstract String getTitle();

    public abstract void onPageRequested(int page);

}
