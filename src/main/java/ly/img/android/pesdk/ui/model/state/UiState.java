/*
 * Keeps two process-wide registries in static ItemMaps shared by every UiState instance: one of
 * tool settings and one of guidelines (LabeledParcelable items). Tool registries fill them through
 * settingsFor and guidelineFor or their aliases, and UiStateMenu looks tools up by id through
 * Companion.findSettings. Each instance remembers only one id, set by setMenu from a menu's top
 * tool settings and resolved back through the guideline map by getGuideline.
 */
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;

import shared.Checks;
import shared.ConstructorMarker;
import shared.ItemMap;
import o.LabeledParcelable;
import shared.ToolSettings;

public final class UiState extends ImglyState {
    public static final Companion Companion = new Companion(null);

    /**
     * Static, so what one registry call adds can be seen from every UiState instance and from
     * UiStateMenu for the life of the process.
     */
    private static ItemMap<LabeledParcelable> guidelines = new ItemMap<>(LabeledParcelable.class);
    private static ItemMap<ToolSettings> settings = new ItemMap<>(ToolSettings.class);

    /**
     * Null until setMenu runs, and getGuideline returns null while it is.
     */
    private String guidelineId;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null argument before touching the shared map.
         */
        public final ItemMap<ToolSettings> settingsFor(ToolSettings toolsSettings) {
            Checks.checkParameterNotNull(toolsSettings, "");
            return UiState.getSettings().add(toolsSettings);
        }

        public final ItemMap<LabeledParcelable> guidelineFor(LabeledParcelable aspectConfig) {
            Checks.checkParameterNotNull(aspectConfig, "");
            return UiState.getGuidelines().add(aspectConfig);
        }

        /**
         * UiStateMenu treats a null result as an unknown id and falls back to the main menu.
         */
        public final ToolSettings findSettings(String str) {
            Checks.checkParameterNotNull(str, "");
            return UiState.getSettings().findById(str);
        }
    }

    public static final ItemMap<ToolSettings> settingsFor(ToolSettings toolsSettings) {
        return Companion.settingsFor(toolsSettings);
    }

    public static final ItemMap<LabeledParcelable> guidelineFor(LabeledParcelable aspectConfig) {
        return Companion.guidelineFor(aspectConfig);
    }

    /** settingsFor under the name that the tool registries (o/*ToolRegistry*.java) call. */
    public static final ItemMap<ToolSettings> extraCallbackWithResult(ToolSettings toolsSettings) {
        return settingsFor(toolsSettings);
    }

    /** guidelineFor under the name that the tool registries call. */
    public static final ItemMap<LabeledParcelable> onNavigationEvent(LabeledParcelable aspectConfig) {
        return guidelineFor(aspectConfig);
    }

    public static final ItemMap<LabeledParcelable> getGuidelines() {
        return guidelines;
    }

    public static final ItemMap<ToolSettings> getSettings() {
        return settings;
    }

    public final LabeledParcelable getGuideline() {
        // Copied into a local so the null check and the lookup use the same value.
        String str = this.guidelineId;
        if (str != null) {
            return guidelines.findById(str);
        }
        return null;
    }

    public final void setMenu(UiStateMenu uiStateMenu) {
        Checks.checkParameterNotNull(uiStateMenu, "");
        // Stores the top tool's id, not a guideline's own id. getGuideline therefore finds
        // something only if a guideline was registered under that same tool id. The menu's stack
        // must be bound first, because its getSettings throws otherwise.
        this.guidelineId = uiStateMenu.getSettings().getId();
    }
}
