package o;

import androidx.viewpager.widget.ViewPager;

import pl.ixvenia.datasource.model.response.giftcard.Asset;

/**
 * The gift card personalization pager's listener: a page that the user selects is reported with
 * its page, its asset and its position.
 */
final class PagerPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final AssetPagerAdapter adapter;
    private final KeyParser<PageState, Asset, Integer, ?> onAssetSelected;

    PagerPageListener(AssetPagerAdapter adapter, KeyParser<PageState, Asset, Integer, ?> onAssetSelected) {
        this.adapter = adapter;
        this.onAssetSelected = onAssetSelected;
    }

    @Override
    public void onPageSelected(int position) {
        onAssetSelected.invoke(adapter.getFragment(position), adapter.getAsset(position), position);
    }
}
