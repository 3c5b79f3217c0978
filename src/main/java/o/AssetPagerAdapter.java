/*
 * Backs a view pager with one page fragment per gift card asset. setAssets stores the asset list
 * for getAsset and rebuilds the fragment list, choosing the fragment kind from the personalization
 * mode, then tells the pager the data changed. Because getItemPosition reports every old page as
 * gone, the pager then rebuilds its pages through getItem, which reads the same fragment list. The
 * page count is the fragment count, so getFragment and getAsset take the same positions.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.PersonalizationMode;

public final class AssetPagerAdapter extends BaseStatePagerAdapter<AssetBaseFragment> {
    /**
     * Starts as an empty list and is replaced whole by setAssets; only getAsset reads it.
     */
    private List<? extends Asset> assets;
    private ArrayList<AssetBaseFragment> fragments;

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public AssetPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "");
        this.fragments = new ArrayList<>();
        this.assets = new ArrayList();
    }

    public AssetBaseFragment getFragment(int position) {
        Object item = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "");
        return (AssetBaseFragment) item;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public final void setAssets(PersonalizationMode assetType, List<? extends Asset> assetsList) {
        Intrinsics.checkNotNullParameter(assetType, "");
        Intrinsics.checkNotNullParameter(assetsList, "");
        this.assets = assetsList;
        // Cleared before rebuilding so old and new pages never mix; an empty asset list leaves the
        // pager with no pages.
        this.fragments.clear();
        ArrayList<AssetBaseFragment> fragmentList = this.fragments;
        Iterable<? extends Asset> assetIterable = assetsList;
        // The new list is sized to the asset count when the iterable is a collection, otherwise to
        // 10.
        ArrayList<AssetBaseFragment> newFragments = new ArrayList(CollectionsKt.collectionSizeOrDefault(assetIterable, 10));
        for (Asset asset : assetIterable) {
            AssetBaseFragment fragment;
            if (assetType == PersonalizationMode.GRAPHICS) {
                fragment = GraphicsAssetFragment.Companion.create(asset.getAssetUrl(), asset.getAssetUri());
            } else if (assetType == PersonalizationMode.ANIMATION) {
                fragment = VideoAssetFragment.Companion.create(asset.getThumbnailUrl(), asset.getAssetUrl());
            } else {
                // The throw happens after the fragment list was cleared and before the pager is
                // notified.
                throw new IllegalStateException("Custom assets not handled");
            }
            newFragments.add(fragment);
        }
        fragmentList.addAll(newFragments);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list last passed to setAssets.
     */
    public final Asset getAsset(int position) {
        return this.assets.get(position);
    }

    // POSITION_NONE, so pages are recreated after the assets change
    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(Object item) {
        Intrinsics.checkNotNullParameter(item, "");
        // The pager therefore drops each page it holds and asks getItem again after
        // notifyDataSetChanged.
        return -2;
    }
}
