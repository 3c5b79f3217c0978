/*
 * Binds the views of a search-bar screen to fields of a BaseSearchBarActivity and routes one touch
 * event and one click to its methods. The constructor looks up each view by id inside the given
 * source view and assigns it to the activity. It also keeps the two views that received listeners
 * so that unbind can detach them. unbind clears every bound field and can run only once, because a
 * second call throws.
 */
package pl.ixvenia.core.platform.ui.screen.base;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import common.BindingClickListener;
import common.ErrorInfoView;
import common.ViewBindingUtils;

import pl.ixvenia.prd.R;

public class BaseSearchBarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as cleared.
   */
  private BaseSearchBarActivity target;

  /**
   * Kept only so that unbind can remove the touch listener it set.
   */
  private View searchEtView;

  private View searchIconView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public BaseSearchBarActivity_ViewBinding(BaseSearchBarActivity target, View source) {
    this.target = target;

    // Each lookup is by id within source. The string names the field, and where relevant the
    // method, that the view serves.
    target.rootView = ViewBindingUtils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.appBarContent = ViewBindingUtils.findRequiredViewAsType(source, R.id.app_bar_content, "field 'appBarContent'", ViewGroup.class);
    target.coordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // progressBar is bound without a cast, as a plain View.
    target.progressBar = ViewBindingUtils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.mainErrorInfo = ViewBindingUtils.findRequiredViewAsType(source, R.id.main_error_info, "field 'mainErrorInfo'", ErrorInfoView.class);
    View view;
    view = ViewBindingUtils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onSearchTextTouch'");
    target.searchEt = ViewBindingUtils.castView(view, R.id.search_et, "field 'searchEt'", EditText.class);
    searchEtView = view;
    // The activity's boolean is returned unchanged. True consumes the event, so the EditText's own
    // touch handling is skipped; false lets it proceed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSearchTextTouch(v, event);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchIconClick'");
    target.searchIcon = ViewBindingUtils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchIconClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSearchBarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails the check above instead of nulling
    // things twice.
    this.target = null;

    target.rootView = null;
    target.appBarContent = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.progressBar = null;
    target.mainErrorInfo = null;
    target.searchEt = null;
    target.searchIcon = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    searchEtView.setOnTouchListener(null);
    searchEtView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
