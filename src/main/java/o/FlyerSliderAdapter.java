/*
 * Supplies ViewPager2 with one fragment per flyer page model, and each page's flyer page builds
 * its own fragment. The adapter stores the caller's page list as given rather than a copy, so
 * products added here change those same models. Fragments are remembered by position through weak
 * references, which lets callers reach a live fragment without keeping it alive. Fragments that
 * accept a page callback get the adapter's shared one.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.HashMap;
import java.lang.ref.WeakReference;

import pl.ixvenia.datasource.model.response.FlyerPageType;
import pl.ixvenia.datasource.model.response.shoppinglists.ExtendedProductSLModel;
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel;

public final class FlyerSliderAdapter extends FragmentStateAdapter {
   private final List<FlyerSliderPageModel> pages;
   private final boolean showProducts;
   private final PageCallback pageCallback;
   /**
    * Holds the last fragment created at each position; recreating a position overwrites its entry.
    */
   private final HashMap<Integer, WeakReference<FlyerPageFragment>> fragments;

   @Override
   public Fragment createFragment(int position) {
      return createPageFragment(position);
   }

   public FlyerSliderAdapter(Fragment fragment, List<FlyerSliderPageModel> pages, boolean showProducts, PageCallback pageCallback) {
      super(fragment);
      this.pages = pages;
      this.showProducts = showProducts;
      this.pageCallback = pageCallback;
      this.fragments = new HashMap<>();
   }

   public final FlyerSliderPageModel getPage(int position) {
      return pages.get(position);
   }

   public final FlyerPageFragment getFragment(int position) {
      WeakReference<FlyerPageFragment> ref = fragments.get(position);
      // Null means either no fragment was made for this position yet or it has been collected.
      return ref == null ? null : ref.get();
   }

   // Counts the pages that are not advertisements
   public final int getContentPageCount() {
      Collection<FlyerSliderPageModel> contentPages = new ArrayList<>();
      for (FlyerSliderPageModel page : pages) {
         FlyerPageType type = page.getFlyerPage().getType();
         // A page with no type counts as content, so pages typed advertisement, null and content
         // give a count of 2.
         if (type == null || !type.isAdvertisement()) {
            contentPages.add(page);
         }
      }

      return contentPages.size();
   }

   public final void addProduct(ExtendedProductSLModel product, int position) {
      // Gives the page an empty list before its first product, so the append below has a list to
      // add to.
      if (pages.get(position).getSlProducts() == null) {
         pages.get(position).setSlProducts(new ArrayList<>());
      }

      ArrayList<ExtendedProductSLModel> slProducts = pages.get(position).getSlProducts();
      if (slProducts != null) {
         slProducts.add(product);
      }
   }

   @Override
   public int getItemCount() {
      return pages.size();
   }

   public FlyerPageFragment createPageFragment(int position) {
      FlyerPageFragment fragment = pages.get(position).getFlyerPage().getNewPageFragment(pages.get(position), showProducts, position);
      CallbackPageFragment callbackFragment;
      // Only fragments implementing CallbackPageFragment receive the callback; others are returned
      // without one.
      if (fragment instanceof CallbackPageFragment) {
         callbackFragment = (CallbackPageFragment) fragment;
      } else {
         callbackFragment = null;
      }

      if (callbackFragment != null) {
         callbackFragment.setPageCallback(pageCallback);
      }

      // Recorded after creation, replacing any older reference held for this position.
      fragments.put(position, new WeakReference<>(fragment));
      return fragment;
   }
}
