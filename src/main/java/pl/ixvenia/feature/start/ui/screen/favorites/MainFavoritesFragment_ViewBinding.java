/*
 * Binds the favorites fragment's view fields to views looked up by id in a given root view, and
 * clears them again on unbind. The constructor writes each found view straight into the fragment's
 * fields, so every id must be present in that root; the type-checked lookups also require the
 * shadow, tab layout, list and description views to have the stated classes. The string passed
 * with each lookup names the field in the failure message.
 */
package pl.ixvenia.feature.start.ui.screen.favorites;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import common.TabLayout;

import pl.ixvenia.prd.R;

public class MainFavoritesFragment_ViewBinding implements Unbinder {
   private MainFavoritesFragment target;

   @UiThread
   public MainFavoritesFragment_ViewBinding(MainFavoritesFragment target, View source) {
      this.target = target;

      target.mainContent = Utils.findRequiredView(source, R.id.main_content, "field 'mainContent'");
      target.tabLayoutShadow = Utils.findRequiredViewAsType(source, R.id.fav_tab_layout_shadow, "field 'tabLayoutShadow'", RelativeLayout.class);
      target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fav_tab_layout, "field 'tabLayout'", TabLayout.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.infoContainer = Utils.findRequiredView(source, R.id.fav_info_container, "field 'infoContainer'");
      target.infoDescriptionTv = Utils.findRequiredViewAsType(source, R.id.fav_info_description, "field 'infoDescriptionTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // The target is read into a local and nulled before its fields are cleared, so a second
      // unbind call hits the null check and throws instead of running again.
      MainFavoritesFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mainContent = null;
      target.tabLayoutShadow = null;
      target.tabLayout = null;
      target.recyclerView = null;
      target.infoContainer = null;
      target.infoDescriptionTv = null;
   }
}
