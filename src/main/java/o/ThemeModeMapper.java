package o;

import pl.ixvenia.datasource.model.response.giftcard.EditorState;
import pl.ixvenia.datasource.model.response.giftcard.PersonalizationMode;

/** The theme id of a personalization mode: the name of the editor's mode (as GiftCardPersonalizationFragment maps them). */
public final class ThemeModeMapper {
    public static final ThemeModeMapper INSTANCE = new ThemeModeMapper();

    private ThemeModeMapper() {
    }

    public final String toThemeId(PersonalizationMode mode) {
        switch (mode) {
            case ANIMATION:
                return EditorState.Mode.ANIMATION.name();
            case USER_CUSTOM:
                return EditorState.Mode.CUSTOM.name();
            default:
                return EditorState.Mode.GRAPHICS.name();
        }
    }
}
