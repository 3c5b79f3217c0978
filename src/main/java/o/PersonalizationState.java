package o;

import pl.ixvenia.datasource.model.response.giftcard.CardComposition;
import pl.ixvenia.datasource.model.response.giftcard.EditorState;

/**
 * What the gift card personalization screen shows: the editor's state (mode, resources and the
 * user's selection) and the card composed from it, null until one can be composed.
 */
public final class PersonalizationState {
    private final EditorState data;
    private final CardComposition composition;

    public PersonalizationState(EditorState data, CardComposition composition) {
        this.data = data;
        this.composition = composition;
    }

    public final EditorState getData() {
        return data;
    }

    public final CardComposition getComposition() {
        return composition;
    }
}
