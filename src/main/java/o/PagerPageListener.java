package o;

import androidx.viewpager.widget.ViewPager;

import pl.ixvenia.datasource.model.response.giftcard.Asset;

/**
 * The gift card personalization pager's listener: a page that the user selects is reported with
 * its page, its asset and its position.
 */
final class PagerPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final PersonalizationPagerAdapter adapter;
    private final KeyParser<PageState, Asset, Integer, ?> onAssetSelected;

    PagerPageListener(PersonalizationPagerAdapter adapter, KeyParser<PageState, Asset, Integer, ?> onAssetSelected) {
        this.adapter = adapter;
        this.onAssetSelected = onAssetSelected;
    }

    @Override
    public void onPageSelected(int position) {
        onAssetSelected.invoke(adapter.getPageState(position), adapter.getAsset(position), position);
    }
}
