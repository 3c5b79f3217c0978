/*
 * Registers four sticker tools when the class is initialized. For each tool id, the static block
 * passes a ToolSettings with its panel class to UiState.extraCallbackWithResult and a
 * LabeledParcelable with its icon to UiState.onNavigationEvent. The ink and tint color tools share
 * the stickerColor icon.
 */
package o;

import ly.img.android.pesdk.ui.model.state.UiState;
import shared.ToolSettings;
import ly.img.android.pesdk.ui.panels.ColorOptionStickerInkToolPanel;
import ly.img.android.pesdk.ui.panels.ColorOptionStickerTintToolPanel;
import ly.img.android.pesdk.ui.panels.StickerOptionToolPanel;
import ly.img.android.pesdk.ui.panels.StickerToolPanel;

public final class StickerToolRegistration {
    static {
        UiState.extraCallbackWithResult(new ToolSettings("imgly_tool_sticker_selection", StickerToolPanel.class));
        UiState.onNavigationEvent(new LabeledParcelable("imgly_tool_sticker_selection", Icons.stickerSelection));

        UiState.extraCallbackWithResult(new ToolSettings("imgly_tool_sticker_options", StickerOptionToolPanel.class));
        UiState.onNavigationEvent(new LabeledParcelable("imgly_tool_sticker_options", Icons.stickerOptions));

        UiState.extraCallbackWithResult(new ToolSettings("imgly_tool_sticker_ink_color", ColorOptionStickerInkToolPanel.class));
        UiState.onNavigationEvent(new LabeledParcelable("imgly_tool_sticker_ink_color", Icons.stickerColor));

        UiState.extraCallbackWithResult(new ToolSettings("imgly_tool_sticker_tint_color", ColorOptionStickerTintToolPanel.class));
        UiState.onNavigationEvent(new LabeledParcelable("imgly_tool_sticker_tint_color", Icons.stickerColor));
    }

    /**
     * The constructor ignores assetRegistry; creating the first instance matters only because it
     * triggers the one-time static registration.
     */
    public StickerToolRegistration(AssetRegistry assetRegistry) {
    }
}
