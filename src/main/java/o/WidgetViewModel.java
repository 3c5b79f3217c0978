/*
 * Loads widget content from WidgetRepository and publishes it as the base class's state or error.
 * It logs init, loads and configuration changes with its class name and hash code. Each
 * loadWidgetData call starts a new fetch and registers its subscription through addDisposable, and
 * onConfigurationChanged starts another load.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.Widget;

public final class WidgetViewModel extends BaseWidgetViewModel<ContentState> {

    public static final Companion companion = new Companion(null);
    private final WidgetRepository repository;

    public WidgetViewModel(WidgetRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
        DebugLog debugLog = DebugLog.INSTANCE;
        debugLog.log("VIEWMODEL UNICORN: " + ((Object) getClass().getSimpleName()) + ".init (" + hashCode() + ')');
    }

    /**
     * These static handlers take the view model explicitly, and the lambdas in loadWidgetData pass
     * this. A failure goes to setError and a loaded ContentState to setState.
     */
    private static void onWidgetError(WidgetViewModel widgetViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(widgetViewModel, "");
        Intrinsics.checkNotNullExpressionValue(th, "");
        widgetViewModel.setError(th);
    }

    private static void onWidgetLoaded(WidgetViewModel widgetViewModel, ContentState contentState) {
        Intrinsics.checkNotNullParameter(widgetViewModel, "");
        Intrinsics.checkNotNullExpressionValue(contentState, "");
        widgetViewModel.setState(contentState);
    }

    public final void loadWidgetData() {
        DebugLog debugLog = DebugLog.INSTANCE;
        debugLog.log("VIEWMODEL UNICORN: " + ((Object) getClass().getSimpleName()) + ".getWidgetData (" + hashCode() + ')');
        WidgetRepository widgetRepository = this.repository;
        Widget widget = getWidget();
        // Uses a page size of 7 when no widget is set. Results are observed on the scheduler from
        // AndroidSchedulers.mainThread(), and success and failure go to setState and setError.
        CardViewApi17Impl subscribe = widgetRepository.fetchWidget(widget == null ? 7 : widget.getPageSize()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(contentState -> onWidgetLoaded(this, contentState), th -> onWidgetError(this, th));
        Intrinsics.checkNotNullExpressionValue(subscribe, "");
        // Gives the subscription to the base class instead of discarding the handle returned by
        // subscribe.
        addDisposable(subscribe);
    }

    @Override
    protected void onConfigurationChanged() {
        DebugLog debugLog = DebugLog.INSTANCE;
        debugLog.log("VIEWMODEL UNICORN: " + ((Object) getClass().getSimpleName()) + ".onConfigurationChanged (" + hashCode() + ')');
        loadWidgetData();
    }

    /**
     * Has no members; the constructor taking a DefaultConstructorMarker only forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker getdx) {
            this();
        }
    }
}
