/*
 * Link callback given to ReceiptPromptBinder: it logs the link open, then starts a web page
 * activity for the URL string it receives, using the fragment's context.
 */
package o;

final class BrandStampListFragment$OpenSessionDefault extends FunctionBase implements OneArgFunction {
    final BrandStampListFragment fragment;

    @Override
    public Object invoke(Object value) {
        // The single argument is cast to String, so any other type fails here.
        openUrl((String) value);
        return UnitValue.INSTANCE;
    }

    public final void openUrl(String url) {
        Analytics.TRACKER.trackLinkOpened();
        BrandStampListFragment brandStampListFragment = this.fragment;
        brandStampListFragment.startActivity(WebPageActivity.Companion.build(brandStampListFragment.getContext(), url));
    }

    BrandStampListFragment$OpenSessionDefault(BrandStampListFragment brandStampListFragment) {
        super(1);
        this.fragment = brandStampListFragment;
    }
}
