/*
 * View model that loads the most popular brands for a widget and reports progress through the
 * loading, error and data callbacks of BaseDataViewModel. loadMostPopularBrands takes the widget
 * from getWidget and requests brands sized by its page size. It receives results on the Android
 * main thread and registers the resulting subscription with addDisposable. The constructor, each
 * load and each configuration change pass a trace message that includes hashCode, which tells
 * instances apart.
 */
package o;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.IntrinsicsBridge;

import pl.ixvenia.datasource.model.core.Brand;
import pl.ixvenia.datasource.model.core.Widget;
import pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor;

public final class MostPopularBrandsViewModel extends BaseDataViewModel<List<? extends Brand>> {
  private final CashbackDashboardInteractor interactor;

  public MostPopularBrandsViewModel(CashbackDashboardInteractor interactor) {
    Intrinsics.checkNotNullParameter(interactor, "");
    this.interactor = interactor;
    DataBindingUtil.onNavigationEvent.extraCallback("VIEWMODEL UNICORN: "
        + (MostPopularBrandsViewModel.class).getSimpleName()
    + ".init (" + hashCode() + ")");
  }

  /**
   * Every call builds a new request chain and registers another disposable. An earlier request
   * that is still running is not cancelled here.
   */
  public final void loadMostPopularBrands() {
    DataBindingUtil.onNavigationEvent.extraCallback("VIEWMODEL UNICORN: "
        + (MostPopularBrandsViewModel.class).getSimpleName()
        + ".getMostPopularBrands (" + hashCode() + ")");
    final MostPopularBrandsViewModel map = this;
    // Handlers run in this order: loading when the chain is subscribed, then either an error or
    // the brand list. The brand list and the error are delivered on the main thread.
    CardViewApi17Impl impl = getWidget().extraCallbackWithResult(widget -> {
      return MostPopularBrandsViewModel.fetchBrands(map, widget);
    }).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .extraCallback(it -> {
        MostPopularBrandsViewModel.handleError(map, it);
      }).ICustomTabsCallback((Consumer<CardViewApi17Impl>) it -> {
        MostPopularBrandsViewModel.handleSubscribe(map, it);
      }).onMessageChannelReady(it -> {
        MostPopularBrandsViewModel.handleBrands(map, it);
      }).j_();

    Intrinsics.checkNotNullExpressionValue(impl, "");
    addDisposable(impl);
  }

  /**
   * The widget's page size becomes the request size. In the $default call, mask 2 makes the
   * interactor use its own default for the second argument, so the 0 passed here is ignored.
   */
  private static final setUseCompatPadding fetchBrands(MostPopularBrandsViewModel map, Widget it) {
    Intrinsics.checkNotNullParameter(map, "");
    Intrinsics.checkNotNullParameter(it, "");
    return CashbackDashboardInteractor.getBrands$default(map.interactor, it.getPageSize(), 0, 2, null);
  }

  private static final void handleError(MostPopularBrandsViewModel map, Throwable it) {
    Intrinsics.checkNotNullParameter(map, "");
    IntrinsicsBridge.sanitizeStackTrace(it, "");
    map.onError(it);
  }

  /**
   * The subscription object is not used; it only signals that loading has started.
   */
  private static final void handleSubscribe(MostPopularBrandsViewModel map, CardViewApi17Impl it) {
    Intrinsics.checkNotNullParameter(map, "");
    map.onLoading();
  }

  private static final void handleBrands(MostPopularBrandsViewModel map, List it) {
    Intrinsics.checkNotNullParameter(map, "");
    Intrinsics.checkNotNullExpressionValue(it, "");
    map.onData(it);
  }

  /**
   * Each configuration change triggers a full reload of the brands.
   */
  @Override protected void onConfigurationChanged() {
    DataBindingUtil.onNavigationEvent.extraCallback("VIEWMODEL UNICORN: "
        + (MostPopularBrandsViewModel.class).getSimpleName()
    + ".onConfigurationChanged (" + hashCode() + ")");
    loadMostPopularBrands();
  }
}
