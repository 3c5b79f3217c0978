package ly.img.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.PhotoEditorBuilder;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.ColorOptionStickerInkToolPanel;
import ly.img.android.pesdk.ui.panels.StickerOptionToolPanel;
import o.Edition;
import o.ToolType;
import start.DeviceRunner;

// The plain Application rather than o.MainApplication; the manifest's
// AutoInitProvider still starts the editor with the app's (empty) licence key.
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class EditorLicenceTest {

    @Test
    public void photoEditorWithoutLicenceIsRefused() {
        // Without a key the default (demo) licence is checked: it carries no signature, and the
        // verifier fails on it.
        assertThrows(RuntimeException.class, Edition.PESDK::checkLicense);
        assertFalse(Edition.PESDK.isLicensed());
        assertFalse(Edition.PESDK.isEnabled(ToolType.WHITE_LABEL));
    }

    @Test
    public void editorStartedByItsBuilderStopsAtTheLicenceCheck() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new PhotoEditorBuilder(host).startForResult(host, 7);
        Intent started = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;

        // The editor builds its state handler in onCreate, and the handler checks the licence first.
        assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(PhotoEditorActivity.class, started).create());
        assertFalse(Edition.PESDK.isLicensed());
    }

    @Test
    public void editorSettingsRegisterTheToolsThatTheOptionPanelOpens() {
        // The handler's settings list (made as the editor's start makes it) registers the tools' panels.
        StateHandler preview = new StateHandler(ApplicationProvider.getApplicationContext());
        new StickerOptionToolPanel(preview).openInkColor();
        UiStateMenu menu = preview.getStateModel(UiStateMenu.class);
        assertSame(ColorOptionStickerInkToolPanel.class, menu.getPanel().getClass());
        assertFalse(Edition.PESDK.isLicensed());
    }
}
