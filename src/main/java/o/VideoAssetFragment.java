/*
 * Builds one page of the gift card pager for an animation. It inflates the shared asset page
 * layout, hides that layout's edit and reset buttons, and draws the picture at the base class's
 * asset URL into its image view with Glide. Pages are built through Companion.create, which fills
 * the arguments.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.os.BundleKt;

import com.bumptech.glide.Glide;

import kotlin.TuplesKt;

import pl.ixvenia.prd.R;

/**
 * An animation of the gift card pager: shows the animation's still picture (its thumbnail URL); the
 * animation's own URL travels with it as EXTRA_ANIMATION_URL.
 */
public final class VideoAssetFragment extends AssetBaseFragment {
    public static final Companion Companion = new Companion();
    private ImageView image;

    public VideoAssetFragment() {
        super(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.asset_graphics_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews();
        setupListeners();
        // bindViews runs first so that image is set before any later loadAsset call draws into it.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void bindViews() {
        image = requireView().findViewById(R.id.assetImage);
        // The layout is shared with editable asset pages, but an animation page offers neither
        // edit nor reset, so both buttons are gone.
        requireView().findViewById(R.id.editAssetButton).setVisibility(View.GONE);
        requireView().findViewById(R.id.resetAssetButton).setVisibility(View.GONE);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void loadAsset() {
        // Glide ties the request to this fragment's lifecycle, so the load stops with the
        // fragment.
        Glide.with(this).load(getAssetUrl()).into(image);
    }

    @Override
    public void onSelected() {
    }

    public static final class Companion {
        private Companion() {
        }

        public VideoAssetFragment create(String thumbnailUrl, String animationUrl) {
            VideoAssetFragment fragment = new VideoAssetFragment();
            // The thumbnail goes under EXTRA_ASSET_URL, the asset key. The animation URL only
            // rides along under its own key.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_ASSET_URL", thumbnailUrl),
                    TuplesKt.to("EXTRA_ANIMATION_URL", animationUrl)));
            return fragment;
        }
    }
}
