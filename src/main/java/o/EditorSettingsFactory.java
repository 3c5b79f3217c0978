package o;

import pl.ixvenia.datasource.model.response.giftcard.EditorState;

/**
 * Builds the photo editor's settings for the gift card's resources. The tools and stickers that
 * the resources bring are set by app/EditorConfiguration.kt (configureEditor), which is not in the
 * build yet; until it is, the settings are handed on as they are.
 */
public final class EditorSettingsFactory {
    private EditorSettingsFactory() {
    }

    public static EditorSettings createEditorSettings(EditorSettings settings, EditorState.Resources resources) {
        return settings;
    }
}
