package app;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import o.asBinder;
import pl.ixvenia.prd.R;

/** The views of app.AssetView (layout view_asset): the picture, the animation, the wishes and the controls. */
public final class AssetViewBinding {
    public final WishesView root;
    public final FrameLayout container;
    public final asBinder animation;
    public final AppCompatImageView image;
    public final AppCompatImageView previewOpen;
    public final ExtendedFloatingActionButton button;

    private AssetViewBinding(ViewGroup parent) {
        this.root = parent.findViewById(R.id.assetWishes);
        this.container = parent.findViewById(R.id.assetControls);
        this.animation = parent.findViewById(R.id.assetAnimation);
        this.image = parent.findViewById(R.id.assetImage);
        this.previewOpen = parent.findViewById(R.id.assetPreviewOpen);
        this.button = parent.findViewById(R.id.assetButton);
    }

    /** The layout's views go straight into parent (a merge), so attachToParent must be true. */
    public static AssetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.view_asset, parent, attachToParent);
        return new AssetViewBinding(parent);
    }
}
