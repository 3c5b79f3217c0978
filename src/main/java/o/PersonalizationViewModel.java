/*
 * Holds the state of the gift card personalization screens. A draft stream from labelItemPair is
 * mirrored into getDraft, while load, loadDefault and loadAmount push state into labelItemPair,
 * and load and loadDefault set the screen status to content when done. The editor part keeps one
 * immutable EditorState that each setter replaces with a copy; setMode and setCategory reload
 * assets from configRepository, the other setters republish at once, and each publish composes a
 * CardComposition from the current choices. The card value screen keeps its own amount in
 * themeLiveData.
 */
package o;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.Gradient;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.CardComposition;
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;
import pl.ixvenia.datasource.model.response.giftcard.CustomImageAsset;
import pl.ixvenia.datasource.model.response.giftcard.EditorState;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishCategory;

public final class PersonalizationViewModel extends BaseViewModel<Status> {
    private final LabelItemPair labelItemPair;
    private final ConfigRepository configRepository;
    /**
     * Set to Status.Content by load and loadDefault once their work completes; no other status is
     * set here.
     */
    private final MutableLiveData<Status> stateLiveData = new MutableLiveData<>();

    public final MutableLiveData<Status> getState() {
        return stateLiveData;
    }

    private final MutableLiveData<GiftCardDraft> draftLiveData = new MutableLiveData<>();

    /** The draft now, and each change of it. */
    public final MutableLiveData<GiftCardDraft> getDraft() {
        return draftLiveData;
    }

    /**
     * setValue must run on the main thread, which the observeOn in the constructor ensures.
     */
    private void emit(GiftCardDraft draft) {
        draftLiveData.setValue(draft);
    }

    public PersonalizationViewModel(LabelItemPair labelItemPair, ConfigRepository configRepository) {
        super();
        Intrinsics.checkNotNullParameter(labelItemPair, "");
        Intrinsics.checkNotNullParameter(configRepository, "");
        this.labelItemPair = labelItemPair;
        this.configRepository = configRepository;

        final PersonalizationViewModel impl = this;
        // Each draft that labelItemPair.load emits is republished on the main thread.
        Disposable disposable = labelItemPair.load()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(current -> impl.emit(current));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        // Added to the shared bag, like every subscription here.
        DisposableBag.add(disposable, getDisposables());
        // The editor's options and assets are loaded for the default mode.
        loadAssets();
    }

    public final void load(CardPersonalizationState state) {
        Intrinsics.checkNotNullParameter(state, "");

        final PersonalizationViewModel impl = this;
        // The status becomes Content only once applying the state completes.
        Disposable disposable = labelItemPair.withState(state)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> impl.getState().setValue(Status.Content.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        DisposableBag.add(disposable, getDisposables());
    }

    public final void loadDefault() {
        final PersonalizationViewModel impl = this;
        // Chains configRepository.getConfig() onto the empty state through onNavigationEvent
        // before Content is set.
        Disposable disposable = labelItemPair.withState(new CardPersonalizationState()).onNavigationEvent(
                        configRepository.getConfig())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> impl.getState().setValue(Status.Content.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        DisposableBag.add(disposable, getDisposables());
    }

    public final void loadAmount(BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "");
        // Nothing is set on completion; subscribing is what starts the update.
        Disposable disposable = labelItemPair.withAmount(amount)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        DisposableBag.add(disposable, getDisposables());
    }

    // The card value screen (ThemeFragment): the saved amount, a hundred until one is saved.
    private final MutableLiveData<ThemeOption> themeLiveData = new MutableLiveData<>(new ThemeOption(ThresholdAmounts.getONE_HUNDRED()));

    public final LiveData<ThemeOption> getThemeLiveData() {
        return themeLiveData;
    }

    public final void saveTheme(java.math.BigDecimal amount) {
        // Sets a new option rather than changing the one held, so observers get each saved amount.
        themeLiveData.setValue(new ThemeOption(amount));
    }

    // The card editor (GiftCardPersonalizationFragment): its mode, options and the user's choices,
    // handed out through getProgress as a PersonalizationState with the card composed from them.
    private final MutableLiveData<LoadResult<PersonalizationState>> progress = new MutableLiveData<>();
    /**
     * Replaced, never changed in place, by each setter; starts in GRAPHICS mode with empty
     * resources and selection.
     */
    private EditorState editor = new EditorState(EditorState.Mode.GRAPHICS, new EditorState.Resources(), new EditorState.Selection());
    /**
     * The running asset load; loadAssets disposes it before starting another, so only the latest
     * request can publish.
     */
    private Disposable assetsLoad;

    public final LiveData<LoadResult<PersonalizationState>> getProgress() {
        return progress;
    }

    public final void setMode(EditorState.Mode mode) {
        // Resources and selection are kept, so the current choices remain while the new mode's
        // assets load.
        editor = editor.copy(mode, editor.getResources(), editor.getSelection());
        loadAssets();
    }

    /** Another category: its assets are loaded and the first one is picked. */
    public final void setCategory(String categoryId) {
        EditorState.Selection selection = editor.getSelection();
        // The page index resets to 0, so the first asset of the new category is the one composed.
        select(selection.copy(categoryId, selection.getColorId(), selection.getWishes(), 0));
        loadAssets();
    }

    public final void setColor(String colorId) {
        EditorState.Selection selection = editor.getSelection();
        // Colour, wish and page changes publish at once without reloading, since only the composed
        // card changes.
        select(selection.copy(selection.getCategoryId(), colorId, selection.getWishes(), selection.getPresetAssetIndex()));
        publish();
    }

    public final void setWish(String wish) {
        EditorState.Selection selection = editor.getSelection();
        select(selection.copy(selection.getCategoryId(), selection.getColorId(), wish, selection.getPresetAssetIndex()));
        publish();
    }

    public final void setPageIndex(int index) {
        EditorState.Selection selection = editor.getSelection();
        select(selection.copy(selection.getCategoryId(), selection.getColorId(), selection.getWishes(), index));
        publish();
    }

    /** The user's own picture becomes the custom asset. */
    public final void setPickedImage(Uri uri) {
        // A null uri clears the custom asset; otherwise a fresh random id marks the new picture,
        // with no edited uri or sound yet.
        setCustomImage(uri == null ? null : new CustomImageAsset(UUID.randomUUID().toString(), uri, null, null));
    }

    /** The edited version of the user's picture. */
    public final void setEditedImage(Uri uri) {
        CustomImageAsset custom = (CustomImageAsset) editor.getResources().getCustomImageAsset();
        // Without a picked picture the edited uri is ignored.
        if (custom != null) {
            setCustomImage(custom.copy(custom.getId(), custom.getCustomGraphicUri(), uri, custom.getSoundId()));
        }
    }

    private void setCustomImage(CustomImageAsset custom) {
        EditorState.Resources resources = editor.getResources();
        // Only the custom image changes; categories, colours, assets and stickers stay as they
        // are.
        editor = editor.copy(editor.getMode(), resources.copy(resources.getCategories(), resources.getColors(), resources.getAssets(), resources.getStickers(), custom), editor.getSelection());
        publish();
    }

    private void select(EditorState.Selection selection) {
        // Does not publish; each caller publishes or reloads afterwards.
        editor = editor.copy(editor.getMode(), editor.getResources(), selection);
    }

    /** Loads the options (once) and the assets of the mode and category, picking defaults that are unset. */
    private void loadAssets() {
        // Disposing the previous load first keeps an older, slower answer from overwriting a newer
        // mode or category.
        if (assetsLoad != null) {
            assetsLoad.dispose();
        }
        // Progress shows loading before the request starts and stays so until the result or the
        // error arrives on the main thread.
        progress.setValue(new LoadResult<>(true, null, null));
        EditorState.Mode mode = editor.getMode();
        EditorState.Selection selection = editor.getSelection();
        // The asset request is deferred, so withDefaults reads the categories when the request is
        // subscribed rather than when the chain is built.
        assetsLoad = configRepository.getConfig().onNavigationEvent(setContentPadding.defer(() -> configRepository.getAssets(mode, withDefaults(selection).getCategoryId())))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(assets -> {
                    // Categories and colours come fresh from the repository; stickers and the
                    // custom image carry over from the old resources.
                    EditorState.Resources resources = new EditorState.Resources(configRepository.getCategories(), configRepository.getColors(), assets,
                            editor.getResources().getStickers(), editor.getResources().getCustomImageAsset());
                    // withDefaults runs again on the current selection, now that categories and
                    // colours are loaded.
                    editor = editor.copy(editor.getMode(), resources, withDefaults(editor.getSelection()));
                    publish();
                }, error -> progress.setValue(new LoadResult<>(false, null, error)));
        DisposableBag.add(assetsLoad, getDisposables());
    }

    /** The selection with an unset category made the default one (else the first), an unset colour the first. */
    private EditorState.Selection withDefaults(EditorState.Selection selection) {
        String categoryId = selection.getCategoryId();
        List<GiftCardWishCategory> categories = configRepository.getCategories();
        // An empty category id takes the category marked default, else the first. Example: A, B
        // (default), C give B; A, C give A; an empty list leaves the id empty.
        if (categoryId.isEmpty() && !categories.isEmpty()) {
            categoryId = categories.get(0).getId();
            for (GiftCardWishCategory category : categories) {
                if (category.isDefault()) {
                    categoryId = category.getId();
                    break;
                }
            }
        }
        String colorId = selection.getColorId();
        List<Gradient> colors = configRepository.getColors();
        // An empty colour id takes the first colour; a set id is never checked against the list.
        if (colorId.isEmpty() && !colors.isEmpty()) {
            colorId = colors.get(0).getId();
        }
        return selection.copy(categoryId, colorId, selection.getWishes(), selection.getPresetAssetIndex());
    }

    private void publish() {
        // Each publish carries the whole editor and the card composed from it, with loading false
        // and no error.
        progress.setValue(new LoadResult<>(false, new PersonalizationState(editor, compose()), null));
    }

    /** The card of the choices: the custom picture in CUSTOM mode, else the picked asset; null without one. */
    private CardComposition compose() {
        EditorState.Selection selection = editor.getSelection();
        List<Asset> assets = editor.getResources().getAssets();
        // CUSTOM mode uses the custom picture and ignores the page index; other modes take the
        // asset at the page index. Example: index 3 with three assets gives no asset, so the card
        // is null.
        Asset asset = editor.getMode() == EditorState.Mode.CUSTOM ? editor.getResources().getCustomImageAsset()
                : selection.getPresetAssetIndex() < assets.size() ? assets.get(selection.getPresetAssetIndex()) : null;
        if (asset == null) {
            return null;
        }
        Gradient color = editor.getResources().getColorById(selection.getColorId());
        // A colour id that is not found gives an empty Gradient, so a card with an asset always
        // has a colour.
        return new CardComposition(asset, selection.getCategoryId(), selection.getWishes(), color == null ? new Gradient() : color);
    }
}
