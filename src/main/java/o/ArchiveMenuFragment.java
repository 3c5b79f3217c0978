/*
 * Shows the account's archived gift cards as a list. Once the view exists, load() asks the
 * injected mapper for the rows and shows the progress meanwhile. On the main thread the rows go to
 * the adapter, or an error is shown with a retry that calls load() again. The adapter tells header
 * rows from card rows by model type and uses the row's layout id as its view type.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.ixvenia.datasource.model.response.giftcard.GiftCardArchiveHeaderModel;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardArchiveItemModel;
import pl.ixvenia.prd.R;

/**
 * The gift card archive (o.ArchiveMenuNavigator's screen): the account's archived cards under their section headers
 * (o.GiftCardArchiveMapper), or the empty state when there are none.
 */
public final class ArchiveMenuFragment extends BaseFragment {
    /**
     * Koin resolves the mapper on the first getValue(), which happens in load().
     */
    private final Lazy<GiftCardArchiveMapper> mapper = KoinJavaComponent.inject(GiftCardArchiveMapper.class);
    /**
     * Made once per fragment and set on each new list in onViewCreated, so it keeps its rows
     * across view recreations.
     */
    private final ArchiveAdapter adapter = new ArchiveAdapter();
    private FragmentGiftCardArchiveBinding binding;
    /**
     * The running load's subscription, disposed in onDestroyView so that a late result can't reach
     * the binding after the view is gone.
     */
    private CardViewApi17Impl loading;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGiftCardArchiveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.giftCardArchiveList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.giftCardArchiveList.setAdapter(adapter);
        // The load starts only after the list has its adapter, so showItems always has somewhere
        // to put the rows.
        load();
    }

    private void load() {
        // The progress is set on and the empty state off before every load, retries included, so
        // an earlier empty state doesn't show under the spinner.
        binding.giftCardArchiveProgress.setVisibility(View.VISIBLE);
        binding.emptyStateLayout.setVisibility(View.GONE);
        // Results are observed on the main thread because both showItems and the error handler
        // change views.
        loading = mapper.getValue().load()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showItems, error -> {
                    binding.giftCardArchiveProgress.setVisibility(View.GONE);
                    // The retry goes back through load(), which resets the progress and the empty
                    // state before asking again.
                    showError(error, v -> load());
                });
    }

    @Override
    public void onDestroyView() {
        loading.dispose();
        super.onDestroyView();
    }

    private void showItems(List<createBarrier> items) {
        binding.giftCardArchiveProgress.setVisibility(View.GONE);
        // An empty list still goes to the adapter, so old rows are cleared while the empty state
        // shows.
        binding.emptyStateLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItems(items);
    }

    /** A header row per section, then a row per card (its name, date and amount). */
    static final class ArchiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter's own list: setItems clears it and refills it from the given one.
         */
        private final List<createBarrier> items = new ArrayList<>();

        void setItems(List<createBarrier> newItems) {
            items.clear();
            items.addAll(newItems);
            // Every row is rebound; no per-item change is computed.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the row's layout resource itself, so onCreateViewHolder can inflate
            // viewType directly. For example, a GiftCardArchiveHeaderModel gives
            // item_gift_card_archive_header, and any other model gives item_gift_card_archive.
            return items.get(position) instanceof GiftCardArchiveHeaderModel
                    ? R.layout.item_gift_card_archive_header : R.layout.item_gift_card_archive;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass; no views are cached, so
            // each bind looks them up again.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View row = holder.itemView;
            // A header row's root view is the TextView itself, which the cast relies on.
            if (items.get(position) instanceof GiftCardArchiveHeaderModel) {
                ((TextView) row).setText(((GiftCardArchiveHeaderModel) items.get(position)).getTitle());
                return;
            }
            // Anything that isn't a header is cast to GiftCardArchiveItemModel; a model of any
            // other type would throw ClassCastException here.
            GiftCardArchiveItemModel card = (GiftCardArchiveItemModel) items.get(position);
            ((TextView) row.findViewById(R.id.archiveCardHeader)).setText(card.getHeader());
            ((TextView) row.findViewById(R.id.archiveCardDate)).setText(card.getDate());
            ((TextView) row.findViewById(R.id.archiveCardAmount)).setText(card.getAmount());
            // Each card decides on its own whether its divider shows.
            row.findViewById(R.id.archiveCardDivider).setVisibility(card.getShowDivider() ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
