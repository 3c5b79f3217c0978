/*
 * Link callback for ProgramDescriptionAdapter: it logs the open, then shows the given URL string
 * in a web page activity started from the fragment.
 */
package o;

final class BrandStampListFragment$OpenSessionThird extends FunctionBase implements OneArgFunction {
    final BrandStampListFragment fragment;

    @Override
    public Object invoke(Object value) {
        openUrl((String) value);
        return UnitValue.INSTANCE;
    }

    public final void openUrl(String url) {
        Analytics.TRACKER.trackLinkOpened();
        BrandStampListFragment brandStampListFragment = this.fragment;
        brandStampListFragment.startActivity(WebPageActivity.Companion.build(brandStampListFragment.getContext(), url));
    }

    BrandStampListFragment$OpenSessionThird(BrandStampListFragment brandStampListFragment) {
        // Arity 1 matches the one-argument invoke, whose argument is cast to String.
        super(1);
        this.fragment = brandStampListFragment;
    }
}
