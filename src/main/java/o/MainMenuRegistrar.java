/*
 * When the class loads, registers the id "imgly_tool_mainmenu" with UiState twice: once bound to
 * MenuToolPanel and once to MainMenuTools' tool class. The constructor ignores its argument.
 */
package o;

import ly.img.android.pesdk.ui.model.state.UiState;
import shared.ToolSettings;
import ly.img.android.pesdk.ui.panels.MenuToolPanel;

public final class MainMenuRegistrar
{

    public MainMenuRegistrar(AssetRegistry assetregistry)
    {
    }

    static 
    {
        UiState.extraCallbackWithResult(new ToolSettings("imgly_tool_mainmenu", MenuToolPanel.class));
        UiState.onNavigationEvent(new LabeledParcelable("imgly_tool_mainmenu", MainMenuTools.INSTANCE.toolClass));
    }
}
