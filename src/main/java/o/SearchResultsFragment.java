/*
 * Shows one tab of global search results in a two-column grid and opens the chosen result in a
 * results activity or a shop screen. The tab index comes from the fragment arguments, and the
 * SearchViewModel is shared with the host activity. onViewCreated registers renderers for brands,
 * products, flyers and full-width rows, then observes the view model's search results. Each
 * successful result rebuilds the item lists from the tab at pageIndex, refreshes the adapter, and
 * may open a shop or item at once. Click handlers record the click with SearchTracker, then go
 * through openItem, which builds the intent from the prepared item list.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.FlyerItemDelegate;
import app.SearchTracker;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.CoreBrandModel;
import pl.ixvenia.datasource.model.response.FlyerPage;

public final class SearchResultsFragment extends Fragment {
   public static final SearchResultsFragment.Companion Companion = new SearchResultsFragment.Companion(null);
   /**
    * Which tab of the search result this fragment shows; it is set in onCreate from the
    * "page_index" argument.
    */
   private int pageIndex;
   /**
    * Resolved on the first getValue through SearchResultsFragment$ViewModelLazy, which takes the
    * view model from the host activity, so all tabs share it.
    */
   private final LazyValue viewModel$delegate;
   private final DelegatingAdapter adapter;
   /**
    * The query at the last successful result, handed to the results activity; it stays "" until
    * the first success.
    */
   private String searchQuery;
   /**
    * The tab's items as built from the response; these are what the adapter shows.
    */
   private List<? extends SearchItem> allItems;
   /**
    * The view model's prepared version of allItems; openItem builds the intent list and start
    * index from this list, not from allItems.
    */
   private List<? extends SearchItem> currentItems;

   public SearchResultsFragment() {
      super(pl.ixvenia.prd.R.layout.fragment_global_search_results);
      this.viewModel$delegate = LazyFactory.lazy(LazyMode.NONE, new SearchResultsFragment$ViewModelLazy(this, null, null));
      this.adapter = new DelegatingAdapter();
      this.searchQuery = "";
   }

   /**
    * Static accessors let the local handler classes and the lambda reach private members of the
    * fragment.
    */
   public static final void openItem(SearchResultsFragment fragment, SearchItem item) {
      fragment.openItem(item);
   }

   public static final DelegatingAdapter getAdapter$p(SearchResultsFragment fragment) {
      return fragment.adapter;
   }

   public static final SearchViewModel getViewModel$p(SearchResultsFragment fragment) {
      return fragment.getViewModel();
   }

   /**
    * The first call resolves the view model, and requireActivity inside the lazy resolver throws
    * if the fragment is not attached.
    */
   private final SearchViewModel getViewModel() {
      return (SearchViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      int index;
      if (arguments == null) {
         index = 0;
      } else {
         // Bundle.getInt gives 0 when the key is absent, so a missing argument and a missing
         // bundle both mean the first tab.
         index = arguments.getInt("page_index");
      }

      this.pageIndex = index;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      SearchViewModel viewModel = this.getViewModel();
      if (viewModel != null) {
         final GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);
         layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
               // flyers take one of the two columns, every other item the whole row
               return SearchResultsFragment.getAdapter$p(SearchResultsFragment.this).getItem(position) instanceof FlyerItem ? 1 : 2;
            }
         });
         View root = this.getView();
         ((RecyclerView)(root == null ? null : root.findViewById(pl.ixvenia.prd.R.id.searchResultsList))).setLayoutManager(layoutManager);
         root = this.getView();
         ((RecyclerView)(root == null ? null : root.findViewById(pl.ixvenia.prd.R.id.searchResultsList))).setAdapter(this.adapter);

         // Records a brand click with the brand id and the current query, then opens the brand
         // through openItem.
         final class OnItemClick extends LambdaBase implements UnaryFunction {
            @Override
            public Object invoke(Object item) {
               this.onItemClick((CoreBrandModel)item);
               return UnitValue.INSTANCE;
            }

            public final void onItemClick(CoreBrandModel brand) {
               SearchTracker tracker = SearchTracker.INSTANCE;
               String id = brand.getId();
               SearchViewModel currentViewModel = SearchResultsFragment.getViewModel$p(SearchResultsFragment.this);
               SearchTracker.trackSearchResultClick(tracker, id, currentViewModel == null ? null : currentViewModel.getQuery(), null, 4, null);
               SearchResultsFragment.openItem(SearchResultsFragment.this, brand);
            }

            OnItemClick() {
               super(1);
            }
         }

         // The brand renderer gets two handlers: one hands the brand to the view model, the other
         // records the click and opens the item; "search-GlobalView" is the same source tag
         // openShop sends.
         this.adapter.addDelegate(new BrandItemDelegate(new SearchResultsFragment$ItemClickListener(viewModel), "search-GlobalView", new OnItemClick(), null, 8, null));

         final class OnProductClick extends LambdaBase implements UnaryFunction {
            @Override
            public Object invoke(Object item) {
               this.onProductClick((ProductItem)item);
               return UnitValue.INSTANCE;
            }

            /**
             * Unlike brands, the tracked id is the id of the wrapped product, not of the
             * ProductItem.
             */
            public final void onProductClick(ProductItem product) {
               SearchTracker tracker = SearchTracker.INSTANCE;
               String id = product.getProduct().getId();
               SearchViewModel currentViewModel = SearchResultsFragment.getViewModel$p(SearchResultsFragment.this);
               // Null is passed where the flyer handler passes a page number.
               SearchTracker.trackSearchResultClick(tracker, id, currentViewModel == null ? null : currentViewModel.getQuery(), null, 4, null);
               SearchResultsFragment.openItem(SearchResultsFragment.this, product);
            }

            OnProductClick() {
               super(1);
            }
         }

         this.adapter.addDelegate(new ProductItemDelegate(new SearchResultsFragment$ProductClickListener(viewModel), new OnProductClick(), null, 4, null));

         final class OnFlyerShown extends LambdaBase implements UnaryFunction {
            @Override
            public Object invoke(Object item) {
               this.onFlyerShown((FlyerItem)item);
               return UnitValue.INSTANCE;
            }

            /**
             * Records the flyer with its id, the query, and the number of its first page, then
             * opens the flyer.
             */
            public final void onFlyerShown(FlyerItem flyer) {
               SearchTracker tracker = SearchTracker.INSTANCE;
               String flyerId = flyer.getFlyerId();
               SearchViewModel currentViewModel = SearchResultsFragment.getViewModel$p(SearchResultsFragment.this);
               Integer pageNumber = null;
               String query = currentViewModel == null ? null : currentViewModel.getQuery();
               List<FlyerPage> pages = flyer.getPages();
               if (pages != null) {
                  FlyerPage firstPage = CollectionUtils.getOrNull(pages, 0);
                  if (firstPage != null) {
                     pageNumber = firstPage.getPageNumber();
                  }
               }
               // With no pages or no first page, pageNumber stays null and String.valueOf turns it
               // into the text "null".
               tracker.trackSearchResultClick(flyerId, query, String.valueOf(pageNumber));
               SearchResultsFragment.openItem(SearchResultsFragment.this, flyer);
            }

            OnFlyerShown() {
               super(1);
            }
         }

         // The flyer renderer and the full-width renderer are added in one call, after the brand
         // and product ones.
         ItemRenderer[] delegates = new ItemRenderer[2];
         delegates[0] = new FlyerItemDelegate(0, true, null, new OnFlyerShown(), 5, null);
         delegates[1] = new FullWidthItemDelegate();
         this.adapter.addDelegates(delegates);
         SearchResultsFragment fragment = this;
         // The observer is tied to the view's lifecycle owner, so results are handled only while
         // the view exists.
         viewModel.getSearchResults().observe(this.getViewLifecycleOwner(), state -> onResultsChanged(fragment, viewModel, state));
      }

   }

   /**
    * Only a SUCCESS response changes anything; other statuses and a missing response are ignored.
    */
   private static final void onResultsChanged(SearchResultsFragment fragment, SearchViewModel viewModel, SearchResultsHolder state) {
      ResponseWrapper<SearchResultsData> response = state.getResponse();
      ResponseWrapper.Status status;
      if (response == null) {
         status = null;
      } else {
         status = response.getStatus();
      }

      // WhenMappings maps SUCCESS to 1 and every other status to 0, and a null status gives -1, so
      // only SUCCESS enters the branch.
      if ((status == null ? -1 : WhenMappings.$SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status[status.ordinal()]) == 1) {
         // The query is saved first so that an automatic open below already sends the current
         // query.
         fragment.searchQuery = viewModel.getQuery();
         SearchResultsData result = state.getResponse().getData();
         List<SearchTab> pages;
         SearchTab page;
         Iterable entries;
         List items;
         // If the data, its tabs, the tab for pageIndex, or that tab's entries are missing, items
         // becomes null and then the empty list.
         if (result != null && (pages = result.getTabs()) != null
               && (page = CollectionUtils.getOrNull(pages, fragment.pageIndex)) != null
               && (entries = page.getEntries()) != null) {
            items = new ArrayList<>();
            for (SearchResultEntry entry : (Iterable<SearchResultEntry>)entries) {
               SearchItem item;
               // Null entries and entries whose toItem gives null are dropped: entries [a, null,
               // b] with b.toItem() null give [itemA].
               if (entry == null) {
                  item = null;
               } else {
                  item = entry.toItem();
               }
               if (item != null) {
                  items.add(item);
               }
            }
         } else {
            items = null;
         }

         if (items == null) {
            items = CollectionUtils.emptyList();
         }

         fragment.allItems = items;
         List itemsCopy = items == null ? CollectionUtils.emptyList() : items;
         // prepareItems gets a new ArrayList copy, so the list the adapter shows is a separate
         // list object.
         fragment.currentItems = viewModel.prepareItems(new ArrayList(itemsCopy));
         DelegatingAdapter adapter = fragment.adapter;
         List loadedItems = fragment.allItems;
         adapter.setItems(loadedItems);
         // A fresh result scrolls back to the top; an appended result keeps the scroll position.
         if (!state.isAppended()) {
            View view = fragment.getView();
            ((RecyclerView)(view == null ? null : view.findViewById(pl.ixvenia.prd.R.id.searchResultsList))).scrollToPosition(0);
         }

         // Automatic opening happens only when the state asks for it.
         if (!state.shouldOpenResult()) {
            return;
         }

         // A brand found for this tab takes priority and goes to openShop; otherwise the auto-open
         // setting decides.
         CoreBrandModel brand = viewModel.findBrand(fragment.pageIndex);
         if (brand == null) {
            if (viewModel.isAutoOpenEnabled()) {
               openItem$default(fragment, null, 1, null);
            }
         } else {
            fragment.openShop(brand);
         }
      }
   }

   // default-argument bridge: bit 0 of the mask means the item was left out
   static void openItem$default(SearchResultsFragment fragment, SearchItem item, int mask, Object marker) {
      // Mask 1 replaces the passed item with null before calling openItem.
      fragment.openItem((mask & 1) != 0 ? null : item);
   }

   private final void openItem(SearchItem item) {
      if (item != null) {
         // The intent list comes from currentItems, or the empty list if no result has arrived
         // yet.
         List items = this.currentItems;
         if (items == null) {
            items = null;
         } else if (items.size() > 123) {
            // long result lists are replaced by the single chosen item
            items = CollectionUtils.listOf(item);
         }

         if (items == null) {
            items = CollectionUtils.emptyList();
         }

         int index = items.indexOf(item);
         // If the item is not in the list, for instance after prepareItems changed it, the
         // activity starts at index 0.
         if (index == -1) {
            index = 0;
         }

         this.startActivity(app.GlobalSearchResultsActivity.Companion.createIntent(this.getContext(), this.searchQuery, items, index));
      }

   }

   private final void openShop(CoreBrandModel brand) {
      String mallId = brand.getShoppingMallId();
      boolean noMall;
      // A null or blank mall id counts as no mall.
      if (mallId != null && !StringUtils.isBlank(mallId)) {
         noMall = false;
      } else {
         noMall = true;
      }

      if (!noMall) {
         mallId = brand.getShoppingMallId();
         Context context = this.requireContext();
         // A brand with a mall opens the shopping mall screen with the same "search-GlobalView"
         // source tag.
         Intent intent = ShoppingMallActivity.createIntent(context, mallId, false, "search-GlobalView");
         this.startActivity(intent);
      } else if (!brand.isManufacturer()) {
         Context context = this.requireContext();
         Intent intent = common.BrandNavigation.brandIntent(context, brand.getId());
         this.startActivity(intent);
      }

   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Stores the tab index under "page_index", the key onCreate reads.
       */
      public final SearchResultsFragment newInstance(int pageIndex) {
         SearchResultsFragment fragment = new SearchResultsFragment();
         Bundle arguments = new Bundle();
         arguments.putInt("page_index", pageIndex);
         UnitValue unit = UnitValue.INSTANCE;
         fragment.setArguments(arguments);
         return fragment;
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }

   public static final class WhenMappings {
      public static final int[] $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status;

      static {
         // The table has one slot per Status ordinal, all 0 except SUCCESS, which is 1.
         int[] mapping = new int[ResponseWrapper.Status.values().length];
         mapping[ResponseWrapper.Status.SUCCESS.ordinal()] = 1;
         $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status = mapping;
      }
   }
}
