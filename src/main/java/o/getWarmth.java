/*
 * Provides an image button for a category filter that toggles a single selected Category. The icon
 * shows whether a category is set. A click either clears the selection or starts
 * BrandCategoryFilterActivity for result with request code 1. The host must forward
 * onActivityResult here for a picked category to be applied. Nothing happens on click until bind
 * has installed the listener.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.FilteredCategoriesType;

public final class getWarmth extends androidx.appcompat.widget.AppCompatImageView {
   public static final Companion Companion = new Companion(null);
   private Category selectedCategory;
   private MotionKeyPosition<? super Category, Unit> onCategorySelected;

   public getWarmth(Context context) {
      // Mask 6 sets bits 2 and 4, so the mask constructor passes a null AttributeSet and a zero
      // style.
      this(context, null, 0, 6, null);
      Intrinsics.checkNotNullParameter(context, "");
   }

   public getWarmth(Context context, AttributeSet attr) {
      // Mask 4 only defaults the style to 0; the given AttributeSet is kept.
      this(context, attr, 0, 4, null);
      Intrinsics.checkNotNullParameter(context, "");
   }

   public getWarmth(Context context, AttributeSet attr, int i) {
      super(context, attr, i);
      Intrinsics.checkNotNullParameter(context, "");
      // selectedCategory is still null here, so the view starts with the unselected icon.
      updateIcon();
   }

   public final Category getSelectedCategory() {
      return this.selectedCategory;
   }

   public final void setSelectedCategory(Category value) {
      this.selectedCategory = value;
      updateIcon();
      // The listener fires on every set, including clearing to null by a click and setting from an
      // activity result.
      MotionKeyPosition<? super Category, Unit
              > listener = this.onCategorySelected;
      if (listener != null) {
         listener.invoke(value);
      }
   }

   public static void bind(getWarmth view, FilteredCategoriesType categoriesType, MotionKeyPosition
           onCategorySelected, Fragment fragment, String
                                    origin, int
                                    mask, Object marker) {
      // Bit 4 drops the fragment and bit 8 drops the origin; e.g. mask 12 binds with both as null.
      if ((mask & 4) != 0) {
         fragment = null;
      }

      if ((mask & 8) != 0) {
         origin = null;
      }

      view.bind(categoriesType, onCategorySelected, fragment, origin);
   }

   public final void bind(FilteredCategoriesType categories, MotionKeyPosition<? super
           Category,
                                  Unit> onCategorySelected, Fragment fragment, String
                                  origin) {
      Intrinsics.checkNotNullParameter(categories, "");
      // The activity is always null on this path, so a click with no selection launches the picker
      // only through the fragment; with no fragment it just calls onFilterOpened.
      this.bindInternal(categories, onCategorySelected, fragment, (Activity)null, origin);
   }

   private final void bindInternal(FilteredCategoriesType categories, MotionKeyPosition<? super Category, Unit> onCategorySelected, Fragment fragment, Activity activity, String origin) {
      // Each bind replaces both the stored listener and the view's click listener, so only the
      // latest binding is active.
      this.onCategorySelected = onCategorySelected;
      final getWarmth instance = this;
      this.setOnClickListener(
         view -> {
            handleClick(instance, fragment, categories, origin, activity, view);
         }
      );
   }

   public final  void onActivityResult(int requestCode, int resultCode, Intent data) {
      // -1 is Activity.RESULT_OK and 1 matches the request code used when launching the picker; a
      // null Intent clears the selection.
      if (resultCode == -1 && requestCode == 1) {
         this.setSelectedCategory(data == null ? null : (Category) data.getParcelableExtra("RESULT_CATEGORY"));
      }

   }

   private final void updateIcon() {
      this.setImageResource(this.selectedCategory != null ? pl.ixvenia.prd.R.drawable.filter_brand_close_icon : pl.ixvenia.prd.R.drawable.filter_brand_icon);
   }


   private static final void handleClick(
      getWarmth button,
      Fragment fragment,
      FilteredCategoriesType categories,
      String origin,
      Activity activity,
      View view
   ) {
      Intrinsics.checkNotNullParameter(button, "");
      Intrinsics.checkNotNullParameter(categories, "");
      // A set category means the click clears it; otherwise the picker is opened.
      if (button.getSelectedCategory() != null) {
         drawBasicPath.onFilterCleared();
         button.setSelectedCategory( null);
      } else {
         drawBasicPath.onFilterOpened();
         // The fragment is tried before the activity, so its result arrives through the fragment's
         // onActivityResult.
         if (fragment != null) {
            app.BrandCategoryFilterActivity.Companion companion = app.BrandCategoryFilterActivity.Companion;
            Context context = button.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            fragment.startActivityForResult(companion.createIntent(context, categories, origin), 1);
         } else if (activity != null) {
            app.BrandCategoryFilterActivity.Companion companion = app.BrandCategoryFilterActivity.Companion;
            Context context = button.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            activity.startActivityForResult(companion.createIntent(context, categories, origin), 1);
         }
      }
   }

   public getWarmth(Context context, AttributeSet attr, int defStyleAttr, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bit 2 of the mask replaces attr with null and bit 4 replaces defStyleAttr with 0, in the
      // manner of Kotlin default arguments.
      this(context, (mask & 2) != 0 ? null : attr, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Has no members beyond its constructors.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
