/*
 * Link callback given to BenefitDelegate: invoke unwraps the Uri, opens it in a custom tab over
 * the fragment's activity, and returns UnitValue.INSTANCE; a null activity makes openInCustomTab
 * return without acting.
 */
package o;

import android.net.Uri;

final class OpenBenefitLinkCallback extends LambdaBase implements OneArgFunction {
    public final void openLink(Uri link) {
        NullChecks.checkParameter(link, "");
        AppUtils.openInCustomTab(this.fragment.getActivity(), link, null);
    }

    @Override
    public Object invoke(Object value) {
        this.openLink((Uri)value);
        return UnitValue.INSTANCE;
    }

    OpenBenefitLinkCallback( StampHowToFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    final StampHowToFragment fragment;
}
