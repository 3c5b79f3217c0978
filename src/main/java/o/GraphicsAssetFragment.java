/*
 * Shows one graphic page of the gift card pager with edit and reset buttons. onViewCreated looks
 * up the views and wires the buttons before handing on to the base class. loadAsset then fills the
 * image from the local picture when one is set, otherwise from the graphic's address, and the
 * screen supplies the edit and reset actions through the two setters. Pages are built with
 * Companion.create, which packs the address and picture into the arguments.
 */
package o;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.os.BundleKt;

import com.bumptech.glide.Glide;

import kotlin.TuplesKt;
import kotlin.Unit;
import pl.ixvenia.prd.R;

/**
 * A graphic of the gift card pager: shows the edited picture when there is one, else the graphic's
 * URL; its edit and reset buttons run the actions that the screen hands it.
 */
public final class GraphicsAssetFragment extends AssetBaseFragment implements EditablePageState {
    public static final Companion Companion = new Companion();
    private ImageView image;
    private View editButton;
    private View resetButton;
    /**
     * Null until the screen sets it; until then a tap on edit does nothing.
     */
    private kotlin.jvm.functions.Function0<Unit> onEdit;
    private kotlin.jvm.functions.Function0<Unit> onReset;

    public GraphicsAssetFragment() {
        super(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.asset_graphics_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound and listeners set before super.onViewCreated, so image and the buttons
        // exist before any base class code in that call uses them.
        bindViews();
        setupListeners();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void bindViews() {
        image = requireView().findViewById(R.id.assetImage);
        editButton = requireView().findViewById(R.id.editAssetButton);
        resetButton = requireView().findViewById(R.id.resetAssetButton);
    }

    @Override
    public void setupListeners() {
        editButton.setOnClickListener(view -> {
            // The field is read at tap time, so a listener set after setupListeners still takes
            // effect.
            if (onEdit != null) {
                onEdit.invoke();
            }
        });
        resetButton.setOnClickListener(view -> {
            if (onReset != null) {
                onReset.invoke();
            }
        });
    }

    @Override
    public void loadAsset() {
        // A local picture wins: with a uri the image is set directly and reset is shown. Without
        // one, Glide loads getAssetUrl and reset is hidden.
        Uri uri = getAssetUri();
        if (uri != null) {
            image.setImageURI(uri);
        } else {
            Glide.with(this).load(getAssetUrl()).into(image);
        }
        resetButton.setVisibility(uri != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void setOnEditListener(kotlin.jvm.functions.Function0<Unit> listener) {
        this.onEdit = listener;
    }

    @Override
    public void setOnResetListener(kotlin.jvm.functions.Function0<Unit> listener) {
        this.onReset = listener;
    }

    public static final class Companion {
        private Companion() {
        }

        public GraphicsAssetFragment create(String assetUrl, Uri assetUri) {
            GraphicsAssetFragment fragment = new GraphicsAssetFragment();
            // Both values are stored as given under these two keys, null included.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_ASSET_URL", assetUrl),
                    TuplesKt.to("EXTRA_ASSET_URI", assetUri)));
            return fragment;
        }
    }
}
