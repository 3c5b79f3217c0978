/*
 * Opens the chosen flyer once the ad helper invokes it, or defers the opening when the fragment
 * cannot show it right away.
 */
package o;

import android.view.View;
import kotlin.Unit;

final class AdShowRunnable extends getLinearY implements common.Callback {
    final FlyersWorldFragment fragment;
    final FlyerBanner banner;

    AdShowRunnable(FlyersWorldFragment flyersWorldFragment, FlyerBanner flyerBanner) {
        super(0);
        this.fragment = flyersWorldFragment;
        this.banner = flyerBanner;
    }

    @Override
    public Object invoke() {
        onRun();
        return Unit.INSTANCE;
    }

    public final void onRun() {
        View view = this.fragment.getView();
        // A null view counts as unfocused, so the flyer is queued and then opened by the
        // fragment's next onResume.
        if ((view == null ? false : view.hasWindowFocus()) == true) {
            FlyersWorldFragment.access$openFlyer(this.fragment, this.banner);
        } else {
            FlyersWorldFragment.access$queueOpen(this.fragment, this.banner);
        }
    }
}
