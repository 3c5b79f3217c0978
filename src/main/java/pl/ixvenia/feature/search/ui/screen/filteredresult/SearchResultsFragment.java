/*
 * Shows one filtered page of search results, taken from the hosting MainSearchActivity, in a
 * RecyclerView, and records an impression for the page once per visible period. newInstance stores
 * the filter type and header text as arguments, onCreate reads them back, and onViewCreated builds
 * a SearchResultsAdapter from the activity's current output and phrase. Tracking can start from a
 * layout pass of the list or from setUserVisibleHint(true), and the impressionTracked flag lets
 * only the first through until the page is hidden again. onDestroyView releases the adapter and
 * drops the view bindings, after which the visibility and resume paths skip adapter work.
 */
package pl.ixvenia.feature.search.ui.screen.filteredresult;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import o.FragmentUiUtils;
import common.SearchResultsAdapter;
import o.ItemLovedStringMapper;
import o.ServiceLocator;

import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.datasource.model.response.ItemLovedStateListener;
import pl.ixvenia.datasource.model.response.output.search.SearchOutput;
import pl.ixvenia.prd.R;

public class SearchResultsFragment extends Fragment {

  @BindView(R.id.root_view)
  ViewGroup rootView;

  @BindView(R.id.search_result_rv)
  RecyclerView recyclerView;

  private SearchResultsAdapter adapter;

  private Unbinder unbinder;

  private MainSearchActivity.SearchFilterType resultType;

  private String headerText;

  /**
   * True once an impression was recorded in the current visible period; reset when the page is
   * hidden.
   */
  private boolean impressionTracked = false;

  /**
   * Obtained from ServiceLocator when the fragment object is constructed, before any lifecycle
   * call.
   */
  private ItemLovedStringMapper viewModel = ServiceLocator.get(ItemLovedStringMapper.class).getValue();

  /**
   * Held in a field so the adapter gets one listener instance bound to this fragment.
   */
  private ItemLovedStateListener itemLovedListener = this::onItemLovedChanged;

  /**
   * The mapper chooses both the message text and its display duration from the event.
   */
  private void onItemLovedChanged(@NonNull ItemLovedChangeEvent itemLovedChangeEvent) {
    FragmentUiUtils.showMessage(this,
                                     viewModel.toStringRes(itemLovedChangeEvent),
                                     viewModel.getDuration(itemLovedChangeEvent));
  }

  public SearchResultsFragment() {
    super(R.layout.fragment_search_results);
  }

  public static SearchResultsFragment newInstance(MainSearchActivity.SearchFilterType resultType, String headerText) {

    SearchResultsFragment fragment = new SearchResultsFragment();
    Bundle arguments = new Bundle();
    // Stored as the enum ordinal, which onCreate maps back through values(), so the enum order
    // must match between writing and reading; ordinal 2 reads back as values()[2].
    arguments.putInt("extra_page_result_type", resultType.ordinal());
    arguments.putString("extra_header_text", headerText);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, resultType and headerText stay null.
    if (getArguments() == null) return;
    resultType = MainSearchActivity.SearchFilterType.values()[getArguments().getInt("extra_page_result_type")];
    headerText = getArguments().getString("extra_header_text");
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);

    // Without that host or without search output, no layout manager or adapter is set, adapter
    // stays null, and later methods skip their adapter work.
    if (isAdded() && getActivity() instanceof MainSearchActivity) {
      MainSearchActivity activity = (MainSearchActivity) getActivity();
      SearchOutput searchOutput = activity.getSearchOutput();
      String query = activity.getCurrentPhrase();
      if (searchOutput != null) {
        // Tracks the impression once the list has been laid out.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
          @Override
          public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            // Runs after every layout pass; the checks inside let only the first pass in a visible
            // period record anything.
            trackImpressionIfVisible();
          }
        };

        recyclerView.setLayoutManager(layoutManager);

        adapter = new SearchResultsAdapter(activity, headerText, rootView, query, itemLovedListener);
        // The results are handed to the adapter before it is attached to the list.
        adapter.updateResults(resultType, searchOutput);
        recyclerView.setAdapter(adapter);
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);


    if (adapter != null) {
      // All rows are refreshed on every visibility change, shown or hidden.
      adapter.notifyDataSetChanged();
    }

    if (isVisibleToUser) {
      trackImpressionIfVisible();
    } else {
      // Resetting here lets the next time the page is shown record a new impression.
      impressionTracked = false;
    }
  }

  private void trackImpressionIfVisible() {
    // All three must hold: an adapter exists, nothing is recorded yet in this visible period, and
    // the page is marked visible.
    if (adapter != null && !impressionTracked && getUserVisibleHint()) {
      adapter.trackImpression();
      impressionTracked = true;
    }
  }

  @Override
  public void onResume() {
    super.onResume();


    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onDestroyView() {
    // Released and nulled before unbinding, so later setUserVisibleHint or onResume calls find no
    // adapter.
    if (adapter != null) {
      adapter.release();
      adapter = null;
    }
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroyView();
  }
}
