/*
 * Fragment base class that passes its progress, error and toolbar calls to two handler objects
 * chosen at construction, using DefaultProgressErrorHandler and DefaultToolbarHandler when none
 * are given. In onCreateView, each handler that is a FragmentBoundDelegate is bound to this
 * fragment before the superclass builds the view from the layout id. onDestroyView emits the
 * LifecycleSignal, which lives as long as the fragment, so it fires once for every view teardown.
 * The remaining helpers build ToolbarConfiguration values. Their static bridge variants replace an
 * omitted navigation action with a ToolbarAction on the host activity.
 */
package common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import o.ToolbarAction;
import o.ToolbarConfiguration;

public abstract class BaseFragment extends Fragment implements ProgressErrorHandler, ToolbarHandler, ToolbarConfigurationProvider {
   /**
    * Receives showLoading, showError, showContent and setRefreshing unchanged. It is fixed for the
    * fragment's whole life, across every view it creates.
    */
   private final ProgressErrorHandler progressErrorDelegate;
   /**
    * Receives every ToolbarHandler call, including getToolbar, so what the toolbar does depends
    * only on the handler picked at construction.
    */
   private final ToolbarHandler toolbarDelegate;
   /**
    * Created once per fragment instance, not per view, so receivers stay registered across view
    * recreation and hear every onDestroyView.
    */
   private final LifecycleSignal lifecycleSignal;

   // Default-arguments constructor: each set bit of the mask replaces the matching argument with its default.
   public BaseFragment(
      ProgressErrorHandler progressErrorHandler, ToolbarHandler toolbarHandler, int layoutId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker
   ) {
      // Bit 1 defaults the progress handler, bit 2 the toolbar handler and bit 4 the layout.
      // Example: BaseFragment() passes mask 7 (1|2|4), so its null handlers are never used and
      // become new default objects with layout 0. Mask 4 keeps both given handlers and only zeroes
      // the layout.
      this(
         (mask & 1) != 0 ? new DefaultProgressErrorHandler() : progressErrorHandler,
         (mask & 2) != 0 ? new DefaultToolbarHandler() : toolbarHandler,
         (mask & 4) != 0 ? 0 : layoutId
      );
   }

   public BaseFragment(ProgressErrorHandler progressErrorHandler, ToolbarHandler toolbarHandler, @LayoutRes int layoutId) {
      // With layout id 0, the androidx Fragment onCreateView returns null, so subclasses built
      // through the no-layout constructors must create their view themselves.
      super(layoutId);
      // The checks can only run after the super call, but they still throw before either field is
      // assigned.
      Intrinsics.checkNotNullParameter(progressErrorHandler, "");
      Intrinsics.checkNotNullParameter(toolbarHandler, "");
      this.progressErrorDelegate = progressErrorHandler;
      this.toolbarDelegate = toolbarHandler;
      this.lifecycleSignal = new LifecycleSignal();
   }

   public final LifecycleSignal getLifecycleSignal() {
      return this.lifecycleSignal;
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "");
      // Binding happens on every view creation, for example when the fragment returns from the
      // back stack, and before super.onCreateView, so the handlers know their fragment before any
      // view exists. A handler that is not a FragmentBoundDelegate is used as given, without
      // binding.
      ProgressErrorHandler progressHandler = this.progressErrorDelegate;
      if (progressHandler instanceof FragmentBoundDelegate) {
         ((FragmentBoundDelegate)progressHandler).bindTo(this);
      }

      ToolbarHandler toolbarHandler = this.toolbarDelegate;
      if (toolbarHandler instanceof FragmentBoundDelegate) {
         ((FragmentBoundDelegate)toolbarHandler).bindTo(this);
      }

      return super.onCreateView(inflater, container, savedInstanceState);
   }

   public void onDestroyView() {
      // Emitted ahead of super.onDestroyView, so receivers run before the base class carries out
      // its own view teardown.
      this.lifecycleSignal.emit();
      super.onDestroyView();
   }

   public final boolean canUpdateUi() {
      return FragmentUiUtils.canUpdateUi(this);
   }

   protected final MaterialAlertDialogBuilder createDialogBuilder() {
      // requireContext throws when the fragment is not attached, so build dialogs only while it is
      // attached. The style resource sets the dialog's theme.
      return new MaterialAlertDialogBuilder(this.requireContext(), pl.ixvenia.prd.R.style.AnimationMaterialDialog);
   }

   /**
    * Bridge for callers that omit arguments. A non-null marker always throws. Bit 1 of the mask
    * means navigationAction was left out. Example: mask 1 replaces it with a ToolbarAction on
    * requireActivity(), which throws if the fragment is detached. Mask 0 passes the given value
    * through, null included.
    */
   public static ToolbarConfiguration emptyToolbarConfiguration$default(
      BaseFragment fragment, AppToolbar.NavigationAction navigationAction, int mask, Object marker
   ) {
      if (marker != null) {
         throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: emptyToolbarConfiguration"
         );
      } else {
         if ((mask & 1) != 0) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "");
            navigationAction = new ToolbarAction(activity, null, 2, null);
         }

         return fragment.emptyToolbarConfiguration(navigationAction);
      }
   }

   protected final ToolbarConfiguration emptyToolbarConfiguration(AppToolbar.NavigationAction navigationAction) {
      ToolbarConfiguration.Builder builder = new ToolbarConfiguration.Builder();
      // A null action leaves the builder's navigation unset. Through the bridge, this happens only
      // when a caller passes null explicitly, because an omitted action is replaced first.
      if (navigationAction != null) {
         builder.navigationAction(navigationAction);
      }

      return builder.build();
   }

   public static ToolbarConfiguration simpleToolbarConfiguration$default(
      BaseFragment fragment, CharSequence title, AppToolbar.NavigationAction navigationAction, int mask, Object marker
   ) {
      if (marker != null) {
         throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: simpleToolbarConfiguration"
         );
      } else {
         // Here navigationAction is the second parameter, so bit 2 marks it as omitted. The title
         // has no default, and bit 1 is never read.
         if ((mask & 2) != 0) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "");
            navigationAction = new ToolbarAction(activity, null, 2, null);
         }

         return fragment.simpleToolbarConfiguration(title, navigationAction);
      }
   }

   protected final ToolbarConfiguration simpleToolbarConfiguration(CharSequence title, AppToolbar.NavigationAction navigationAction) {
      // The title must be non-null, while navigationAction may be null.
      Intrinsics.checkNotNullParameter(title, "");
      return ToolbarConfiguration.Companion.simple(title, navigationAction);
   }

   public static ToolbarConfiguration simpleToolbarConfiguration$default(
      BaseFragment fragment, int titleId, AppToolbar.NavigationAction navigationAction, int mask, Object marker
   ) {
      if (marker != null) {
         throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: simpleToolbarConfiguration"
         );
      } else {
         if ((mask & 2) != 0) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "");
            navigationAction = new ToolbarAction(activity, null, 2, null);
         }

         return fragment.simpleToolbarConfiguration(titleId, navigationAction);
      }
   }

   protected final ToolbarConfiguration simpleToolbarConfiguration(@StringRes int titleId, AppToolbar.NavigationAction navigationAction) {
      // This overload takes the title as a string resource id, so there is no null check.
      return ToolbarConfiguration.Companion.simple(titleId, navigationAction);
   }

   public static ToolbarConfiguration simpleWithTextActionButtonToolbarConfiguration$default(
      BaseFragment fragment,
      int titleId,
      AppToolbar.NavigationAction navigationAction,
      int actionTextId,
      AppToolbar.TextActionListener listener,
      int mask,
      Object marker
   ) {
      if (marker != null) {
         throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: simpleWithTextActionButtonToolbarConfiguration"
         );
      } else {
         // Only bit 2 is honoured. actionTextId and listener are passed through as given, so any
         // other mask bits have no effect.
         if ((mask & 2) != 0) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "");
            navigationAction = new ToolbarAction(activity, null, 2, null);
         }

         return fragment.simpleWithTextActionButtonToolbarConfiguration(titleId, navigationAction, actionTextId, listener);
      }
   }

   public final ToolbarConfiguration simpleWithTextActionButtonToolbarConfiguration(
      @StringRes int titleId, AppToolbar.NavigationAction navigationAction, @StringRes int actionTextId, AppToolbar.TextActionListener listener
   ) {
      // The listener is required, but navigationAction may be null, in which case the
      // configuration is built without one.
      Intrinsics.checkNotNullParameter(listener, "");
      return ToolbarConfiguration.Companion.simpleWithTextActionButton(titleId, navigationAction, actionTextId, listener);
   }

   public static ToolbarConfiguration globalSearchEntryToolbarConfiguration$default(
      BaseFragment fragment, SubscribeInfo subscribeInfo, AppToolbar.NavigationAction navigationAction, int mask, Object marker
   ) {
      if (marker != null) {
         throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: globalSearchEntryToolbarConfiguration"
         );
      } else {
         if ((mask & 2) != 0) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "");
            navigationAction = new ToolbarAction(activity, null, 2, null);
         }

         return fragment.globalSearchEntryToolbarConfiguration(subscribeInfo, navigationAction);
      }
   }

   public final ToolbarConfiguration globalSearchEntryToolbarConfiguration(
      SubscribeInfo subscribeInfo, AppToolbar.NavigationAction navigationAction
   ) {
      Intrinsics.checkNotNullParameter(subscribeInfo, "");
      // The search hint comes from the search entry of subscribeInfo. The click listener holds
      // both subscribeInfo and this fragment, so the configuration keeps them alive.
      return ToolbarConfiguration.Companion
         .globalSearchEntry(
            subscribeInfo.getSearchEntry().getHintId(),
            new AppToolbar.SearchClickListener() {
               @Override
               public void onClick() {
                  // The context is resolved when the click happens, not when the configuration is
                  // built, so a click after the fragment detaches throws from requireContext.
                  Context context = BaseFragment.this.requireContext();
                  GlobalSearchActivity.Companion companion = GlobalSearchActivity.Companion;
                  Context intentContext = BaseFragment.this.requireContext();
                  Intrinsics.checkNotNullExpressionValue(intentContext, "");
                  context.startActivity(companion.createIntent(intentContext, subscribeInfo));
               }
            },
            navigationAction
         );
   }

   public BaseFragment() {
      // Delegates with mask 7, so all three arguments take their defaults and the null
      // placeholders are discarded.
      this(null, null, 0, 7, null);
   }

   public BaseFragment(ProgressErrorHandler progressErrorHandler, ToolbarHandler toolbarHandler) {
      // Mask 4 defaults only the layout, to 0. The handlers are checked a second time here, after
      // the chained constructor has already checked them.
      this(progressErrorHandler, toolbarHandler, 0, 4, null);
      Intrinsics.checkNotNullParameter(progressErrorHandler, "");
      Intrinsics.checkNotNullParameter(toolbarHandler, "");
   }

   /**
    * Every ToolbarHandler and ProgressErrorHandler override below forwards its arguments unchanged
    * to the matching handler, so this class adds no state or ordering of its own.
    */
   @Override
   public void setNavigationIcon(@DrawableRes int iconId) {
      this.toolbarDelegate.setNavigationIcon(iconId);
   }

   @Override
   public void setToolbarVisible(boolean visible) {
      this.toolbarDelegate.setToolbarVisible(visible);
   }

   @Override
   public void resetToolbar() {
      this.toolbarDelegate.resetToolbar();
   }

   @Override
   public void showLoading(boolean loading) {
      this.progressErrorDelegate.showLoading(loading);
   }

   @Override
   public ToolbarConfiguration getToolbarConfiguration() {
      // No configuration in the base class: this returns null unless a subclass overrides it.
      return null;
   }

   @Override
   public void setTitle(@StringRes int titleId) {
      this.toolbarDelegate.setTitle(titleId);
   }

   @Override
   public void showError(Throwable error, View.OnClickListener retryListener) {
      this.progressErrorDelegate.showError(error, retryListener);
   }

   @Override
   public void showContent(boolean visible) {
      this.progressErrorDelegate.showContent(visible);
   }

   @Override
   public void setRefreshing(boolean refreshing) {
      this.progressErrorDelegate.setRefreshing(refreshing);
   }

   @Override
   public void setTitle(CharSequence title) {
      // Unlike the string-resource overload, this one rejects a null title before forwarding.
      Intrinsics.checkNotNullParameter(title, "");
      this.toolbarDelegate.setTitle(title);
   }

   @Override
   public void setNavigationAction(AppToolbar.NavigationAction navigationAction) {
      this.toolbarDelegate.setNavigationAction(navigationAction);
   }

   @Override
   public void setNavigationVisible(boolean visible) {
      this.toolbarDelegate.setNavigationVisible(visible);
   }

   @Override
   public void invalidateToolbar() {
      this.toolbarDelegate.invalidateToolbar();
   }

   /**
    * Sets up what the base holds for the fragment's views: the host's toolbar from this fragment's
    * configuration.
    */
   protected void setupBaseViews() {
      invalidateToolbar();
   }

   @Override
   public void setElevationVisible(boolean visible) {
      this.toolbarDelegate.setElevationVisible(visible);
   }

   @Override
   public AppToolbar getToolbar() {
      return this.toolbarDelegate.getToolbar();
   }

   @Override
   public void setTextActionListener(AppToolbar.TextActionListener listener) {
      this.toolbarDelegate.setTextActionListener(listener);
   }

   @Override
   public void setTextActionEnabled(boolean enabled) {
      this.toolbarDelegate.setTextActionEnabled(enabled);
   }
}
