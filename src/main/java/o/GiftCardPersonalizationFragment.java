/*
 * Drives the gift card personalization screen. User actions on the mode, category, color, wish,
 * asset pager and image views go to PersonalizationViewModel, and each state it publishes through
 * getProgress is pushed back into the views by applyState. applyState refills categories, colors
 * and assets only when the resources hash changes, rebuilds the wish-browser launch and re-wires
 * the selected pager page. Image capture, document picking, photo editing and wish browsing come
 * back as activity or permission results, routed by request code into setters on the view model.
 * The binding comes from onCreateView, and editorSettings is filled only by populateResources, so
 * the picker and editor need a state to have arrived first.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ly.img.android.pesdk.backend.model.EditorSDKResult;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;

import pl.ixvenia.datasource.model.response.Gradient;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.CardComposition;
import pl.ixvenia.datasource.model.response.giftcard.EditorState;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishCategory;
import pl.ixvenia.datasource.model.response.giftcard.PersonalizationMode;
import pl.ixvenia.datasource.model.response.giftcard.WishCategory;
import pl.ixvenia.prd.R;

/**
 * Fragment that allows the user to personalize their gift card.
 */
public final class GiftCardPersonalizationFragment extends BaseFragment {

    /*
     * Factory
     */

    public static final Factory FACTORY = new Factory();

    /**
     * Builds the fragment together with its mode argument.
     */
    public static final class Factory {

        private Factory() {
            // No external construction
        }

        /**
         * Creates a new instance of this fragment for the given personalization [mode].
         */
        public final GiftCardPersonalizationFragment newInstance(PersonalizationMode mode) {
            Intrinsics.checkNotNullParameter(mode, "");
            GiftCardPersonalizationFragment fragment = new GiftCardPersonalizationFragment();
            // The mode is stored as a parcelable under "mode" and is read back once in
            // onViewCreated.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("mode", mode)));
            return fragment;
        }
    }

    /*
     * Data
     */

    private final Lazy viewModelLazy;
    /**
     * Built on first use. The page listener reads it through getPagerAdapter, so the pager and its
     * listener share one adapter instance.
     */
    private final Lazy pagerAdapterLazy;
    private final Lazy pageListenerLazy;

    /**
     * The image capture request (421) and the editor request (512) both ask for this same list.
     */
    private final String[] cameraPermissions = {
            "android.permission.CAMERA",
    };

    /**
     * Hash of the last resources passed to populateResources. A different hash in a new state
     * triggers repopulation, and onViewCreated resets it to 0.
     */
    private int lastResourcesHash;

    /**
     * Consumed and cleared by handlePendingImageResult for request code 666.
     */
    private Uri pendingImageUri;

    /**
     * Color id last applied to the color picker and the wish background. Each state's selection is
     * compared with it to skip recoloring when nothing changed.
     */
    private String selectedColorId;

    /**
     * Latest composition from applyState. The preview, save and edit actions do nothing while it
     * is null.
     */
    private CardComposition composition;

    /**
     * Created in populateResources. openImagePicker and openEditor throw through Intrinsics if
     * they run before that.
     */
    private EditorSettings editorSettings;

    /**
     * Rebuilt by every applyState with that state's category id. The browse button invokes it and
     * does nothing before the first state.
     */
    private kotlin.jvm.functions.Function0<Unit> pendingLaunch;

    /**
     * Assigned in onCreateView. Each read below goes through a null check that throws an
     * uninitialized-property exception when it is missing.
     */
    private GiftCardPersonalizationBinding binding;

    private PersonalizationViewModel getViewModel() {
        return (PersonalizationViewModel) viewModelLazy.getValue();
    }

    private AssetPagerAdapter getPagerAdapter() {
        return (AssetPagerAdapter) pagerAdapterLazy.getValue();
    }

    /**
     * Returns the host activity only when it implements Listener, so preview and save are silently
     * ignored otherwise.
     */
    private Listener getListener() {
        FragmentActivity activity = getActivity();
        return activity instanceof Listener ? (Listener) activity : null;
    }

    private PagerPageListener getPageListener() {
        return (PagerPageListener) pageListenerLazy.getValue();
    }

    public GiftCardPersonalizationFragment() {
        super(0, 1, null);
        // The Lazy runs PersonalizationViewModelInitializer on its first getValue, in synchronized
        // thread-safety mode. This fragment is passed as the ViewModelStoreOwner, with no
        // qualifier and no factory.
        this.viewModelLazy = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
                new PersonalizationViewModelInitializer(this, null, null));
        final class PagerAdapterProvider extends getLinearY implements kotlin.jvm.functions.Function0 {

            @Override
            public Object invoke() {
                return createPagerAdapter();
            }

            private final AssetPagerAdapter createPagerAdapter() {
                // Pages live under the child fragment manager, which scopes them to this fragment.
                FragmentManager fm = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "");
                return new AssetPagerAdapter(fm);
            }

            PagerAdapterProvider() {
                super(0);
            }
        }
        this.pagerAdapterLazy = getCenterY.extraCallback(new PagerAdapterProvider());
        final class PageListenerProvider extends getLinearY implements kotlin.jvm.functions.Function0 {

            @Override
            public Object invoke() {
                return createPageListener();
            }

            private final PagerPageListener createPageListener() {
                // Resolving the adapter here gives the listener the same adapter the pager uses.
                // Its callback reports page selections back into this fragment.
                return new PagerPageListener(getPagerAdapter(), new AssetSelectedCallback(GiftCardPersonalizationFragment.this));
            }

            PageListenerProvider() {
                super(0);
            }
        }
        this.pageListenerLazy = getCenterY.extraCallback(new PageListenerProvider());
    }

    /**
     * These static bridges let AssetSelectedCallback reach the private setPageIndex and
     * handlePageState.
     */
    public static final void setPageIndex(GiftCardPersonalizationFragment fragment, int index) {
        fragment.setPageIndex(index);
    }

    public static final void handlePageState(GiftCardPersonalizationFragment fragment, PageState state) {
        fragment.handlePageState(state);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        GiftCardPersonalizationBinding inflate = GiftCardPersonalizationBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        // setupViews needs the binding created in onCreateView, and it must run before the
        // observer can deliver a state to applyState.
        setupViews();
        // Clearing both caches makes the first state delivered to this new view repopulate
        // resources and recolor, unless its resources hash happens to be 0.
        lastResourcesHash = 0;
        selectedColorId = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            PersonalizationMode mode = (PersonalizationMode) arguments.getParcelable("mode");
            if (mode != null) {
                getViewModel().setMode(toEditorMode(mode));
                // Removing the argument after applying it means a later view re-creation keeps the
                // mode the view model now holds, instead of resetting it to the initial one.
                arguments.remove("mode");
            }
        }
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // resume for a recreated view.
        getViewModel().getProgress().observe(getViewLifecycleOwner(), (progress) -> {
            final class ErrorHandler extends getLinearY implements MotionKeyPosition {
                @Override
                public Object invoke(Object p) {
                    onError((Throwable) p);
                    return Unit.INSTANCE;
                }

                public final void onError(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "");
                    LoadingView.DefaultImpls.showError(GiftCardPersonalizationFragment.this, it, null, 2, null);
                }

                ErrorHandler() {
                    super(1);
                }
            }
            final class SuccessHandler extends getLinearY implements MotionKeyPosition {
                @Override
                public Object invoke(Object p) {
                    onSuccess((PersonalizationState) p);
                    return Unit.INSTANCE;
                }

                public final void onSuccess(PersonalizationState it) {
                    Intrinsics.checkNotNullParameter(it, "");
                    GiftCardPersonalizationFragment.this.applyState(it);
                }

                SuccessHandler() {
                    super(1);
                }
            }
            final class LoadingHandler extends getLinearY implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    showLoading();
                    return Unit.INSTANCE;
                }

                public final void showLoading() {
                    LoadingView.DefaultImpls.showLoading(GiftCardPersonalizationFragment.this, false, 1, null);
                }

                LoadingHandler() {
                    super(0);
                }
            }
            // The three handlers go to progress.handle. Loading shows the loading view, a
            // PersonalizationState goes to applyState, and a Throwable is shown as an error
            // through LoadingView.
            progress.handle(new LoadingHandler(), new SuccessHandler(), new ErrorHandler());
        });
    }

    /*
     * State
     */

    private final void applyState(PersonalizationState state) {
        // Resources are compared by hashCode alone. A state whose resources hash equals the last
        // one skips populateResources entirely, so resources with an equal hash are treated as
        // unchanged.
        int hash = state.getData().getResources().hashCode();
        boolean resourcesChanged = this.lastResourcesHash != hash;
        if (resourcesChanged) {
            this.populateResources(state.getData().getMode(), state.getData().getResources());
            this.lastResourcesHash = hash;
        }

        GiftCardPersonalizationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        // The mode view is set on every state, with the editor's CUSTOM mapped back to
        // USER_CUSTOM.
        binding.modeView.setSelectedMode(toPersonalizationMode(state.getData().getMode()));
        composition = state.getComposition();

        EditorState.Selection selection = state.getData().getSelection();
        // Intrinsics.areEqual treats two nulls as equal, so a null color id when nothing has been
        // applied yet counts as unchanged.
        boolean colorChanged = !Intrinsics.areEqual((Object) selectedColorId, (Object) selection.getColorId());
        if (colorChanged) {
            GiftCardPersonalizationBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding1 = null;
            }
            binding1.colorPicker.setColor(selection.getColorId());
            GiftCardPersonalizationBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding2 = null;
            }
            WishInputView wishesView = binding2.wishContainer;
            GradientDrawableFactory factory = GradientDrawableFactory.INSTANCE;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "");

            // Linear search for the gradient whose id matches the selection. With colors [a, b]
            // and id b, the loop stops on b. With an id not in the list, the iterator runs out,
            // element becomes null, and a new default Gradient is used.
            Iterator<Gradient> iterator = state.getData().getResources().getColors().iterator();
            Object element;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!Intrinsics.areEqual((Object) ((Gradient) element).getId(),
                    (Object) selection.getColorId()));
            Gradient color = (Gradient) element;
            wishesView.setBackgroundRes(GradientDrawableFactory.createGradientDrawable$default(factory, context,
                    color == null ? new Gradient() : color, 0, true, false, 20, null));
            // Recorded so that the next state with the same color id skips this whole block.
            this.selectedColorId = selection.getColorId();
        }

        GiftCardPersonalizationBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding3 = null;
        }
        binding3.categoriesLayout.selectCategory(selection.getCategoryId());
        // Captures this state's selection, so the wish browser opens on the category current at
        // the last applied state. Request code 663 routes its result to handleWishResult.
        pendingLaunch = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                browseWishes();
                return Unit.INSTANCE;
            }

            public void browseWishes() {
                Fragment fragment = GiftCardPersonalizationFragment.this;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                fragment.startActivityForResult(new Intent(context, WishCategoryActivity.class).putExtra("EXTRA_WISH_CATEGORY", selection.getCategoryId()), 663);
            }
        };

        GiftCardPersonalizationBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding4 = null;
        }
        binding4.wishContainer.setWishes(selection.getWishes());

        GiftCardPersonalizationBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding5 = null;
        }

        // Detaching the page listener around setCurrentItem keeps this programmatic move to the
        // preset index from reaching the listener. Its AssetSelectedCallback would otherwise write
        // the index back to the view model and re-wire the page.
        binding5.assetPager.removeOnPageChangeListener(getPageListener());
        GiftCardPersonalizationBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding6 = null;
        }

        binding6.assetPager.setCurrentItem(selection.getPresetAssetIndex());
        GiftCardPersonalizationBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding7 = null;
        }

        binding7.assetPager.addOnPageChangeListener(getPageListener());
        AssetPagerAdapter adapter = getPagerAdapter();

        // With no pages there is no current page to select. Otherwise the visible page is told it
        // is selected and, if it is editable, receives its edit and reset actions.
        if (adapter.getCount() != 0) {
            GiftCardPersonalizationBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding8 = null;
            }

            int currentItem = binding8.assetPager.getCurrentItem();
            PageState pageState = adapter.getFragment(currentItem);
            pageState.onSelected();
            this.handlePageState(pageState);
        }

        LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
    }

    /**
     * Only EditablePageState pages get actions; other page states are left as they are.
     */
    private void handlePageState(PageState state) {
        if (state instanceof EditablePageState) {
            EditablePageState editable = (EditablePageState) state;
            final class EditorUriProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    this.openEditorFromComposition();
                    return Unit.INSTANCE;
                }

                /**
                 * Reads the composition when the edit action fires rather than when it is wired,
                 * so it uses the newest asset. A missing composition or asset yields null, and
                 * openEditorWithPermission then does nothing.
                 */
                public final void openEditorFromComposition() {
                    GiftCardPersonalizationFragment fragment = GiftCardPersonalizationFragment.this;
                    CardComposition composition = fragment.composition;
                    Asset asset;
                    Uri editorUri;
                    if (composition != null && (asset = composition.getAsset()) != null) {
                        editorUri = asset.getEditorUri();
                    } else {
                        editorUri = null;
                    }

                    fragment.openEditorWithPermission(editorUri);
                }

                EditorUriProvider() {
                    super(0);
                }
            }
            editable.setOnEditListener(new EditorUriProvider());
            final class ClearImageAction extends getLinearY implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    this.clearImage();
                    return Unit.INSTANCE;
                }

                public final void clearImage() {
                    // Resetting clears only the edited image, and it does so through the view
                    // model.
                    GiftCardPersonalizationFragment.this.setEditedImage(null);
                }

                ClearImageAction() {
                    super(0);
                }
            }
            editable.setOnResetListener(new ClearImageAction());
        }
    }

    /**
     * Inverse of toEditorMode; the two differ only in naming CUSTOM versus USER_CUSTOM. The
     * default branch throws for any value that neither mapping covers.
     */
    private PersonalizationMode toPersonalizationMode(EditorState.Mode mode) {
        switch (mode) {
            case GRAPHICS:
                return PersonalizationMode.GRAPHICS;
            case ANIMATION:
                return PersonalizationMode.ANIMATION;
            case CUSTOM:
                return PersonalizationMode.USER_CUSTOM;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private EditorState.Mode toEditorMode(PersonalizationMode mode) {
        switch (mode) {
            case GRAPHICS:
                return EditorState.Mode.GRAPHICS;
            case ANIMATION:
                return EditorState.Mode.ANIMATION;
            case USER_CUSTOM:
                return EditorState.Mode.CUSTOM;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Rebuilds every view driven by resources for a new resources set. It is called only from
     * applyState, when the resources hash changes.
     */
    private final void populateResources(EditorState.Mode mode, EditorState.Resources resources) {
        Iterable iterable = resources.getCategories();
        ArrayList<WishCategory> destination = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback(iterable, 10));
        GiftCardWishCategory category;
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            category = (GiftCardWishCategory) iterator.next();
            // Each category becomes a WishCategory with its id and name and with both boolean
            // flags set to false.
            destination.add(new WishCategory(category.getId(), category.getName(), false, false));
        }

        GiftCardPersonalizationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.categoriesLayout.setDataList(destination);
        List<Gradient> colors = resources.getColors();
        GiftCardPersonalizationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding1 = null;
        }

        ColorPickerView colorPicker = binding1.colorPicker;
        GiftCardPersonalizationBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }

        // Passing the picker's current selected gradient lets the new color list keep the existing
        // selection.
        colorPicker.setupColors(colors, binding2.colorPicker.getSelectedGradient());
        GiftCardPersonalizationBinding binding3;
        GiftCardPersonalizationBinding binding4;
        GiftCardPersonalizationBinding binding5;
        // Graphics and animation show the asset pager with that mode's assets and hide the upload
        // view. Custom hides the pager and shows the upload view with the custom image asset's
        // URI, or null when there is none.
        switch (mode) {
            case GRAPHICS:
                binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding3 = null;
                }

                ViewUtils.show(binding3.assetPager);
                binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding4 = null;
                }

                ViewUtils.hide(binding4.uploadMediaView);
                getPagerAdapter().setAssets(PersonalizationMode.GRAPHICS, resources.getAssets());
                break;
            case ANIMATION:
                binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding3 = null;
                }

                ViewUtils.show(binding3.assetPager);
                binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding4 = null;
                }

                ViewUtils.hide(binding4.uploadMediaView);
                getPagerAdapter().setAssets(PersonalizationMode.ANIMATION, resources.getAssets());

                break;
            case CUSTOM:
                binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding3 = null;
                }

                ViewUtils.hide(binding3.assetPager);
                binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding4 = null;
                }

                ViewUtils.show(binding4.uploadMediaView);
                binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding5 = null;
                }

                ImageSlotView imageSlot = binding5.uploadMediaView;
                Asset customImageAsset = resources.getCustomImageAsset();
                imageSlot.setImageUri(customImageAsset == null ? null : customImageAsset.getAssetUri());
                break;
        }

        binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding5 = null;
        }

        FrameLayout loadingContainer = binding5.progressBarLayout;
        Intrinsics.checkNotNullExpressionValue(loadingContainer, "");
        ViewUtils.fade(loadingContainer, false, 150L);
        // Rebuilt from each new resources set and shared by openImagePicker and openEditor.
        // openEditor also writes its source URI into these settings.
        this.editorSettings = EditorSettingsFactory.createEditorSettings(new EditorSettings(), resources);
    }

    private void setupViews() {
        this.setTitle(R.string.gift_card_personalization_title);
        GiftCardPersonalizationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        ViewPager pager = binding.assetPager;
        // The adapter is attached once per view; later setAssets calls change its pages.
        pager.setAdapter(getPagerAdapter());
        pager.setPageMargin(pager.getContext().getResources().getDimensionPixelSize(R.dimen.half_margin));
        // Keeps up to 3 pages on each side of the current one alive.
        pager.setOffscreenPageLimit(3);
        // Turning off save-from-parent stops the pager from restoring its own position with the
        // view hierarchy. applyState sets the position from the selection's preset asset index
        // instead.
        pager.setSaveFromParentEnabled(false);

        GiftCardPersonalizationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding1 = null;
        }

        final class ModeClickListener extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                onModeClick();
                return Unit.INSTANCE;
            }

            public final void onModeClick() {
                GiftCardPersonalizationBinding currentBinding = GiftCardPersonalizationFragment.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    currentBinding = null;
                }
                // The mode view reports its selection, which is converted to the editor's mode
                // enum before it reaches the view model.
                PersonalizationMode mode = currentBinding.modeView.getSelectedMode();
                setMode(toEditorMode(mode));
            }

            ModeClickListener() {
                super(0);
            }
        }
        binding1.modeView.setOnModeClickListener(new ModeClickListener());
        GiftCardPersonalizationBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }

        final class CategoryClickListener extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object p) {
                onCategoryClick((String) p);
                return Unit.INSTANCE;
            }

            public final void onCategoryClick(String categoryId) {
                Intrinsics.checkNotNullParameter(categoryId, "");
                setCategory(categoryId);
            }

            CategoryClickListener() {
                super(1);
            }
        }
        binding2.categoriesLayout.setOnCategoryClickListener(new CategoryClickListener());
        GiftCardPersonalizationBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding3 = null;
        }

        final class ColorSelectListener extends getLinearY implements MotionKeyTimeCycle {
            @Override
            public Object invoke(Object gradient, Object drawable) {
                onColorSelected((Gradient) gradient, (GradientDrawable) drawable);
                return Unit.INSTANCE;
            }

            public final void onColorSelected(Gradient gradient, GradientDrawable drawable) {
                Intrinsics.checkNotNullParameter(gradient, "");
                Intrinsics.checkNotNullParameter(drawable, "");
                // Visuals are refreshed before the new color id goes to the view model.
                VisualsUpdater.INSTANCE.updateVisuals();
                setSelectedColor(gradient.getId());
            }

            ColorSelectListener() {
                super(2);
            }
        }
        binding3.colorPicker.setOnColorSelectedListener(new ColorSelectListener());
        GiftCardPersonalizationBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding4 = null;
        }

        WishInputView wishesView = binding4.wishContainer;
        final class WishChangeListener extends getLinearY implements MotionKeyPosition {
            public final void onWishChanged(String wish) {
                Intrinsics.checkNotNullParameter(wish, "");
                setWish(wish);
            }

            @Override
            public Object invoke(Object p) {
                onWishChanged((String) p);
                return Unit.INSTANCE;
            }

            WishChangeListener() {
                super(1);
            }
        }
        wishesView.setWishesChangeListener(new WishChangeListener());
        // The focus callback hides the keyboard on the wishes view.
        wishesView.setOnWishesFocusChangeListener(new WishesFocusAction(wishesView));
        final class BrowseWishesAction extends getLinearY implements common.Callback {
            @Override
            public Object invoke() {
                browseWishes();
                return Unit.INSTANCE;
            }

            public final void browseWishes() {
                // pendingLaunch stays null until the first state arrives, so taps before that are
                // ignored.
                kotlin.jvm.functions.Function0 launch = pendingLaunch;
                if (launch != null) {
                    launch.invoke();
                }
            }

            BrowseWishesAction() {
                super(0);
            }
        }
        wishesView.setBrowseWishesBtnListener(new BrowseWishesAction());
        GiftCardPersonalizationBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding5 = null;
        }

        // Preview hands the composition to the host through onContinue. Both preview and save need
        // a composition and a host that implements Listener.
        binding5.previewButton.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(this, "");
            CardComposition composition = this.composition;
            if (composition != null) {
                Listener listener = this.getListener();
                if (listener != null) {
                    listener.onContinue(composition);
                }
            }

        });
        binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding5 = null;
        }

        binding5.saveButton.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(this, "");
            CardComposition composition = this.composition;
            if (composition != null) {
                Listener listener = this.getListener();
                if (listener != null) {
                    // Save hands the same composition to the host through onEdit instead.
                    listener.onEdit(composition);
                }
            }

        });
        binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding5 = null;
        }

        final class ImageActionListener extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object p) {
                onAction((ImageAction) p);
                return Unit.INSTANCE;
            }

            public final void onAction(ImageAction action) {
                Intrinsics.checkNotNullParameter(action, "");
                // Capture asks for the camera permission first. Choose opens the system document
                // picker directly, reset clears the picked image, and edit opens the editor on the
                // composition's editor URI when one exists.
                switch (action) {
                    case CAPTURE_IMAGE:
                        requestImagePermission();
                        break;
                    case CHOOSE_IMAGE:
                        openDocumentPicker();
                        break;
                    case RESET_IMAGE:
                        setPickedImage(null);
                        break;
                    case EDIT_IMAGE:
                        {
                            Uri uri = null;
                            CardComposition composition = GiftCardPersonalizationFragment.this.composition;
                            if (composition != null) {
                                Asset asset = composition.getAsset();
                                if (asset != null) {
                                    uri = asset.getEditorUri();
                                }
                            }
                            openEditorWithPermission(uri);
                            break;
                        }
                    default:
                        break;
                }
            }

            ImageActionListener() {
                super(1);
            }
        }
        binding5.uploadMediaView.setActionListener(new ImageActionListener());
    }

    private void setMode(EditorState.Mode mode) {
        getViewModel().setMode(mode);
    }

    /**
     * The callback and the code 421 branch in onRequestPermissionsResult both lead to
     * openImagePicker.
     */
    private void requestImagePermission() {
        final class OpenPickerAction extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                openPicker();
                return Unit.INSTANCE;
            }

            public final void openPicker() {
                openImagePicker();
            }

            OpenPickerAction() {
                super(0);
            }
        }
        FragmentPermissions.requestPermissions(this, cameraPermissions, 421, new OpenPickerAction());
    }

    private void openDocumentPicker() {
        // ACTION_OPEN_DOCUMENT on the external images content URI; request code 123 returns the
        // chosen URI to handleDocumentResult.
        startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT",
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 123);
    }

    /**
     * Needs editorSettings, so it must follow at least one populateResources. Request code 321
     * sends the result to handleCameraResult.
     */
    private void openImagePicker() {
        ImagePickerLauncher launcher = new ImagePickerLauncher(this.getActivity());
        EditorSettings settings = this.editorSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            settings = null;
        }

        launcher.setSettings(settings);
        launcher.startForResult(this, 321);
    }

    private void openEditorWithPermission(Uri uri) {
        // A null URI ends the call here, before any permission is requested.
        if (uri == null) {
            return;
        }
        final class OpenEditorRequest extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                open();
                return Unit.INSTANCE;
            }

            public final void open() {
                openEditor(uri);
            }

            OpenEditorRequest() {
                super(0);
            }
        }
        // Code 512 is handled in onRequestPermissionsResult, which re-reads the editor URI from
        // the current composition rather than using this one.
        FragmentPermissions.requestPermissions(this, cameraPermissions, 512, new OpenEditorRequest());
    }

    private void openEditor(Uri uri) {
        if (uri != null) {
            app.PhotoEditorBuilder launcher = new app.PhotoEditorBuilder(this.getActivity());
            EditorSettings settings = this.editorSettings;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                settings = null;
            }

            // The source URI is written into the shared settings object, so it stays there until
            // the next openEditor overwrites it.
            settings.getSettings(EditorLoadSettings.class).setSourceUri(uri);
            launcher.setSettings(settings);
            // Request code 121 routes the editor's output to handleEditorResult.
            launcher.startForResult(this, 121);
        }

    }

    /**
     * Each of these setters forwards one change to the view model. The views catch up only when
     * the resulting state reaches applyState.
     */
    private void setSelectedColor(String colorId) {
        this.getViewModel().setColor(colorId);
    }

    private void setWish(String wish) {
        this.getViewModel().setWish(wish);
    }

    private void setPickedImage(Uri uri) {
        this.getViewModel().setPickedImage(uri);
    }

    private void setEditedImage(Uri uri) {
        this.getViewModel().setEditedImage(uri);
    }

    private void setPageIndex(int index) {
        this.getViewModel().setPageIndex(index);
    }

    private void setCategory(String categoryId) {
        this.getViewModel().setCategory(categoryId);
    }

    private void handleDocumentResult(int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; a cancelled result, or one without data or a URI, changes
        // nothing.
        if (resultCode == -1 && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                setPickedImage(uri);
            }
        }

    }

    private void handleCameraResult(int resultCode, Intent data) {
        if (resultCode == -1 && data != null) {
            // Both URIs are broadcast to the media scanner so the media store indexes them; only
            // the result URI becomes the picked image.
            Uri sourceUri = (Uri) data.getParcelableExtra(EditorSDKResult.Keys.SOURCE_URI);
            Activity activity;
            if (sourceUri != null) {
                activity = getActivity();
                if (activity != null) {
                    activity.sendBroadcast((new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")).setData(sourceUri));
                }
            }

            Uri resultUri = (Uri) data.getParcelableExtra(EditorSDKResult.Keys.RESULT_URI);
            if (resultUri != null) {
                activity = getActivity();
                if (activity != null) {
                    activity.sendBroadcast((new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")).setData(resultUri));
                }

                setPickedImage(resultUri);
            }
        }

    }

    private void handleEditorResult(int resultCode, Intent data) {
        if (resultCode == -1 && data != null) {
            // Same as handleCameraResult, except that the result URI becomes the edited image,
            // which the page's reset action clears.
            Uri sourceUri = (Uri) data.getParcelableExtra(EditorSDKResult.Keys.SOURCE_URI);
            Activity activity;
            if (sourceUri != null) {
                activity = getActivity();
                if (activity != null) {
                    activity.sendBroadcast((new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")).setData(sourceUri));
                }
            }

            Uri resultUri = (Uri) data.getParcelableExtra(EditorSDKResult.Keys.RESULT_URI);
            if (resultUri != null) {
                activity = getActivity();
                if (activity != null) {
                    activity.sendBroadcast((new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")).setData(resultUri));
                }

                setEditedImage(resultUri);
            }
        }

    }

    private void handlePendingImageResult(int resultCode, Intent data) {
        if (resultCode == -1) {
            Uri initialImageUri = pendingImageUri;
            if (initialImageUri != null) {
                setPickedImage(initialImageUri);
            }
        }

        // Cleared whatever the result code, so a stale URI is never applied to a later result.
        pendingImageUri = null;
    }

    private void handleWishResult(int resultCode, Intent data) {
        if (resultCode == -1 && data != null) {
            // The wish browser returns its text under EXTRA_WISH; a missing extra leaves the wish
            // unchanged.
            String wish = data.getStringExtra("EXTRA_WISH");
            if (wish != null) {
                setWish(wish);
            }
        }

    }

    private void showPermissionDialog() {
        // Yes opens this app's settings screen, while no only dismisses the dialog.
        new getAttributeId.onNavigationEvent(this.requireContext()).setTitle(R.string.common_need_permission)
                .setMessage(R.string.common_do_you_want_to_grant_permissions).setPositiveButton(R.string.yes,
                        (dialog, which) -> {
                            Intrinsics.checkNotNullParameter(this, "");
                            AppUtils.openAppSettings(this.requireContext());
                        }).setNegativeButton(R.string.no,
                        (dialog, which) -> dialog.dismiss()).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes results by request code: 123 document picker, 663 wish browser, 666 pending
        // image, 321 image picker, 121 editor. Any other code goes to the superclass.
        switch (requestCode) {
            case 123:
                this.handleDocumentResult(resultCode, data);
                break;
            case 663:
                this.handleWishResult(resultCode, data);
                break;
            case 666:
                this.handlePendingImageResult(resultCode, data);
                break;
            case 321:
                this.handleCameraResult(resultCode, data);
                break;
            case 121:
                this.handleEditorResult(resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "");
        Intrinsics.checkNotNullParameter(grantResults, "");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When every permission is granted, the action continues. A denial with no rationale to
        // show offers the settings dialog, and a denial with a rationale does nothing.
        switch (requestCode) {
            case 372:
                if (FragmentPermissions.noneDenied(this, grantResults)) {
                    this.openDocumentPicker();
                } else if (!FragmentPermissions.shouldShowAnyRationale(this, permissions)) {
                    this.showPermissionDialog();
                }
                break;
            case 421:
                if (FragmentPermissions.noneDenied(this, grantResults)) {
                    this.openImagePicker();
                } else if (!FragmentPermissions.shouldShowAnyRationale(this, permissions)) {
                    this.showPermissionDialog();
                }
                break;
            case 512:
                if (FragmentPermissions.noneDenied(this, grantResults)) {
                    CardComposition composition = this.composition;
                    Uri uri = null;
                    if (composition != null) {
                        Asset asset = composition.getAsset();
                        if (asset != null) {
                            uri = asset.getEditorUri();
                        }
                    }
                    this.openEditor(uri);
                } else if (!FragmentPermissions.shouldShowAnyRationale(this, permissions)) {
                    this.showPermissionDialog();
                }
        }

    }

    /**
     * Implemented by the host activity to receive the finished composition; getListener returns
     * null when the host does not implement it.
     */
    public interface Listener {

        void onContinue(CardComposition composition);

        void onEdit(CardComposition composition);
    }
}
