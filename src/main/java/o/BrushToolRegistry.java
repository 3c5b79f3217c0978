/*
 * Registers the brush tool and its color tool with UiState once, when the class is initialized,
 * pairing each tool id with a panel class and with a label. The constructor ignores its argument,
 * so creating an instance only serves to force that static block to run.
 */
package o;

import ly.img.android.pesdk.ui.model.state.UiState;
import shared.ToolSettings;
import ly.img.android.pesdk.ui.panels.BrushToolPanel;
import ly.img.android.pesdk.ui.panels.ColorOptionBrushToolPanel;

public final class BrushToolRegistry {
    static {
        UiState.extraCallbackWithResult(new ToolSettings("imgly_tool_brush", BrushToolPanel.class));
        UiState.onNavigationEvent(new LabeledParcelable("imgly_tool_brush", BrushResources.labels.brush));
        UiState.extraCallbackWithResult(new ToolSettings("imgly_tool_brush_color", ColorOptionBrushToolPanel.class));
        UiState.onNavigationEvent(new LabeledParcelable("imgly_tool_brush_color", BrushResources.labels.brushColor));
    }

    public BrushToolRegistry(AssetRegistry assetRegistry) {
    }
}
