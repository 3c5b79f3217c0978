package o;

import kotlin.Lazy;

final class ProgressHelper
{
    /**
     * Each call returns a new synchronized lazy value (its lock is the value itself).
     */
    public static final <T> Lazy<T> create(final kotlin.jvm.functions.Function0<T> progressSource) {
        return getCenterY.extraCallback(progressSource);
    }

    /** The screens' progress calls (default-argument forms: mask bit 1 leaves refreshing at false). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void showProgress(common.ProgressErrorHandler handler, boolean refreshing, int mask, Object marker) {
            LoadingView.DefaultImpls.showLoading(handler, refreshing, mask, marker);
        }

        public final void hideProgress(common.ProgressErrorHandler handler, boolean refreshing, int mask, Object marker) {
            LoadingView.DefaultImpls.hideLoading(handler, refreshing, mask, marker);
        }
    }
}
