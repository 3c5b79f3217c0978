/*
 * Follows the same flow as the other link callbacks of BrandStampListFragment; only the binder
 * that holds it differs.
 */
package o;

/**
 * Link handler for PiggyBankProgramDescriptionBinder. It records the link open, then shows the URL through
 * WebScreen.
 */
final class BrandStampListFragment$OpenSessionStub extends FunctionBase implements OneArgFunction {
    final BrandStampListFragment fragment;

    @Override
    public Object invoke(Object value) {
        // invoke always returns UnitValue.INSTANCE, so callers get no result from the click.
        openUrl((String) value);
        return UnitValue.INSTANCE;
    }

    public final void openUrl(String url) {
        Analytics.TRACKER.trackLinkOpened();
        BrandStampListFragment brandStampListFragment = this.fragment;
        // getContext() returns null once the fragment is detached, and the builder receives that
        // value unchanged.
        brandStampListFragment.startActivity(WebPageActivity.Companion.build(brandStampListFragment.getContext(), url));
    }

    BrandStampListFragment$OpenSessionStub(BrandStampListFragment brandStampListFragment) {
        super(1);
        this.fragment = brandStampListFragment;
    }
}
