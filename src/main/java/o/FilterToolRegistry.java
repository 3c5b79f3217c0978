/*
 * On class initialization, registers the "imgly_tool_filter" tool once with its FilterToolPanel
 * and once as a labeled icon for navigation.
 */
package o;

import ly.img.android.pesdk.ui.model.state.UiState;
import shared.ToolSettings;
import ly.img.android.pesdk.ui.panels.FilterToolPanel;

public final class FilterToolRegistry {

    static {
        UiState.extraCallbackWithResult(
                new ToolSettings(
                        "imgly_tool_filter",
                        FilterToolPanel.class
                )
        );
        UiState.onNavigationEvent(
                new LabeledIcon(
                        "imgly_tool_filter",
                        IconResources.drawable.toolFilter
                )
        );
    }

    /**
     * Creating an instance forces class initialization, so the static registration has run before
     * any instance exists.
     */
    public FilterToolRegistry(AssetRegistry assetRegistry) {
    }
}
