/*
 * Holds the index of the selected sticker category, starting at 0, and announces each change with
 * SELECTED_CATEGORY_CHANGED. The index accessors simply forward to the category getter and setter.
 */
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;

public class UiStateSticker extends ImglyState {
    private int category;

    public UiStateSticker() {
        this.category = 0;
    }

    public int getCategory() {
        return this.category;
    }

    public void setCategory(int i) {
        this.category = i;
        // The event is sent on every set, even when the value has not changed.
        dispatchEvent("UiStateSticker.SELECTED_CATEGORY_CHANGED");
    }

    /** The sticker panel's names for the category. */
    public int getCategoryIndex() {
        return getCategory();
    }

    public void setCategoryIndex(int index) {
        setCategory(index);
    }
}
