// Stands in for the photo editor SDK's resource id of the main menu tool's label under the release's name; it points at the app's resources (res/values/strings_editor_tools.xml).
package o;

import pl.ixvenia.prd.R;

public final class MainMenuTools {
    public static final MainMenuTools INSTANCE = new MainMenuTools();

    public final int toolClass = R.string.imgly_tool_name_mainmenu;

    private MainMenuTools() {
    }
}
