/*
 * Drives the editor's sticker panels on a StateHandler built from the application context, without
 * the editor activity. Results are read from LayerListSettings and from the selected
 * ImageStickerLayerSettings. Each panel gets its own host Activity from attach, and click and
 * clickOption press list rows, then run the main looper so the panel's reactions finish.
 * selectSticker puts a sticker layer in the list and selects it, and the option panels then act on
 * that layer.
 */
package ly.img.android.pesdk.ui.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import common.ChangeEvent;
import common.OptionItem;
import common.OptionListAdapter;
import common.SeekSlider;
import common.StickerConfig;
import common.StickerSource;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import o.Edition;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import support.StickerCategory;

// The editor's own state handler checks its licence and refuses here (EditorLicenceTest): the panels are driven
// behind that check, on the editor's preview handler (no edition).
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class StickerPanelsTest {
    /**
     * JUnit makes a fresh instance for each test method, so each test gets a new handler and layer
     * list.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private final StateHandler stateHandler = new StateHandler(context);
    private final LayerListSettings layers = stateHandler.getSettingsModel(LayerListSettings.class);

    @Test
    public void pickingAStickerOfACategoryAddsItAsTheSelectedLayer() {
        assertFalse(Edition.PESDK.isLicensed());
        StickerSource star = new StickerSource("imgly_sticker_star", StickerConfig.Kind.SOLID_STICKER);
        // The sticker is registered as an asset and listed in a one-sticker category, so both the
        // category list and the sticker list have a row at position 0.
        stateHandler.getSettingsModel(AssetConfig.class).addAssets(star);
        StickerCategory shapes = new StickerCategory("shapes", R.string.imgly_sticker_category_personal, StickerConfig.Kind.SOLID_STICKER);
        shapes.getStickers().add(ChangeEvent.of(star));
        stateHandler.getSettingsModel(UiConfigSticker.class).setStickerLists(Collections.singletonList(shapes));

        View view = attach(new StickerToolPanel(stateHandler));
        click(view.findViewById(R.id.imgly_sticker_categories), 0);
        click(view.findViewById(R.id.imgly_sticker_list), 0);

        ImageStickerLayerSettings layer = (ImageStickerLayerSettings) layers.getSelectedLayer();
        // The new layer carries the very config object that was registered.
        assertSame(star, layer.getStickerConfig());
        assertTrue(layers.getLayers().contains(layer));
    }

    @Test
    public void optionSliderSetsOpacityAndTwiceTheShownPositiveContrastAndUndoTakesItBack() {
        ImageStickerLayerSettings layer = selectSticker();
        View view = attach(new StickerOptionToolPanel(stateHandler));
        RecyclerView options = view.findViewById(R.id.mainList);
        SeekSlider slider = view.findViewById(R.id.seekBar);

        clickOption(options, 13);
        // 250 of 1000 steps gives the expected opacity of 0.25.
        drag(slider, 250);
        assertEquals(0.25f, layer.getOpacity(), 0.001f);

        clickOption(options, 10);
        // 875 of 1000 steps on a scale from -1 to 1 is 0.75; the expected contrast of 1.5 is twice
        // that.
        drag(slider, 875);
        assertEquals(1.5f, layer.getContrast(), 0.001f);

        // This sub-list option is expected to undo only the latest change: contrast goes back to 0
        // while opacity stays at 0.25.
        clickOption(view.findViewById(R.id.subList), 9);
        assertEquals(0f, layer.getContrast(), 0.001f);
        assertEquals(0.25f, layer.getOpacity(), 0.001f);
    }

    @Test
    public void quickOptionsDuplicateAndRemoveTheSticker() {
        ImageStickerLayerSettings layer = selectSticker();
        View view = attach(new StickerOptionToolPanel(stateHandler));
        RecyclerView quickOptions = view.findViewById(R.id.subList);

        int before = layers.getLayers().size();
        // Options are found by id, so the order of the quick options does not matter; the expected
        // result is one more layer, placed last in the list.
        clickOption(quickOptions, 6);
        List<AbsLayerSettings> all = layers.getLayers();
        ImageStickerLayerSettings copy = (ImageStickerLayerSettings) all.get(all.size() - 1);
        assertEquals(before + 1, all.size());
        assertNotSame(layer, copy);
        assertSame(layer.getStickerConfig(), copy.getStickerConfig());

        // The next quick option is expected to remove the original layer and keep the copy.
        clickOption(quickOptions, 7);
        assertFalse(layers.getLayers().contains(layer));
        assertTrue(layers.getLayers().contains(copy));
    }

    @Test
    public void inkAndTintPanelsColourTheSelectedSticker() {
        ImageStickerLayerSettings layer = selectSticker();
        // The sticker config's colours: the pipette, transparent, white, gray, ...
        click(attach(new ColorOptionStickerInkToolPanel(stateHandler)).findViewById(R.id.list_view), 2);
        // In that list, position 2 is white, 0xffffffff, used here for ink, and position 3 is
        // gray, 0xff7d7d7d, used for tint.
        click(attach(new ColorOptionStickerTintToolPanel(stateHandler)).findViewById(R.id.list_view), 3);

        assertEquals(0xffffffff, layer.getInkColor());
        assertEquals(0xff7d7d7d, layer.getTintColor());
    }

    /**
     * The layer is made by the handler, added, and then selected, so the selection points at a
     * layer the list holds.
     */
    private ImageStickerLayerSettings selectSticker() {
        ImageStickerLayerSettings layer = stateHandler.createLayerSettings(ImageStickerLayerSettings.class,
                new StickerSource("imgly_sticker_photo", StickerConfig.Kind.ADJUSTMENT_OPTIONS));
        layers.addLayer(layer);
        layers.setSelectedLayer(layer);
        return layer;
    }

    /** The panel's view, shown in a window as the editor shows it. */
    private View attach(AbstractToolPanel panel) {
        // A new host Activity is made on each call, so two panels in one test are shown in two
        // windows.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View view = LayoutInflater.from(host).inflate(panel.getLayoutResource(), null);
        host.setContentView(view);
        panel.onAttached(host, view);
        return view;
    }

    private static void click(RecyclerView list, int position) {
        // Idling first lets the list bind its rows; findViewHolderForAdapterPosition returns null
        // for an unbound position, which would end in a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Then 400 ms of looper time pass, so delayed work the click posts can run before the test
        // reads state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static void clickOption(RecyclerView list, int id) {
        // The adapter is taken to be an OptionListAdapter holding OptionItems; an id that is not
        // found ends in an AssertionError.
        OptionListAdapter adapter = (OptionListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((OptionItem) adapter.getItem(i)).getId() == id) {
                click(list, i);
                return;
            }
        }
        throw new AssertionError("no option " + id);
    }

    /** The user moves the slider to the given step (of 1000) and lets go. */
    private static void drag(SeekSlider slider, int progress) {
        // The listener methods are called directly, without a touch; fromUser true marks the
        // change as the user's, and the stop call ends the drag.
        slider.onProgressChanged(null, progress, true);
        slider.onStopTrackingTouch(null);
    }
}
