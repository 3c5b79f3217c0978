// Stands in for ButterKnife's view lookup helper (butterknife.internal.Utils) under the release's name
// common.Utils: common.ViewFinder under another name (its static members: findRequiredView,
// findRequiredViewAsType, castView).
package common;

public final class Utils extends ViewFinder {
    private Utils() {
    }
}
