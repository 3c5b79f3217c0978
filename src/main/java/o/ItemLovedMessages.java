package o;

import androidx.annotation.StringRes;

import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;

/**
 * The message of a saved or removed item (ItemLovedStringMapper) under the names that the favourites
 * screen uses: the text's resource id and how long it shows.
 */
public final class ItemLovedMessages {
    private final ItemLovedStringMapper mapper;

    public ItemLovedMessages(ItemLovedStringMapper mapper) {
        this.mapper = mapper;
    }

    @StringRes
    public int getTitle(ItemLovedChangeEvent event) {
        return mapper.toStringRes(event);
    }

    public int getMessage(ItemLovedChangeEvent event) {
        return mapper.getDuration(event);
    }
}
