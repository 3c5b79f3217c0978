/*
 * Contract for a flyer as the viewer shows it: title, id, page images and FlyerPage data, validity
 * dates, discount type, brand details and ad configurations. It also covers like, dislike and
 * saved state with counts. Readers and setters come in pairs so a viewer can change reaction state
 * and the searched page number in place.
 */
package pl.ixvenia.feature.flyer.model;

import android.content.Context;

import java.util.List;

import common.EventBus;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.FlyerPage;

public interface FlyerViewerObject {

    String getTitle();

    String getId();

    /**
     * This and the count accessors use boxed Integer, so they may hold null, and auto-unboxing a
     * null throws NullPointerException.
     */
    Integer getSearchedPageNumber();

    List<String> getFlyerImages();

    List<FlyerPage> getFlyerPages();

    boolean isLiked();

    void setLiked(boolean isLiked);

    void setLikeCount(Integer likeCount);

    boolean isDisliked();

    void setDisliked(boolean disliked);

    void setDislikeCount(Integer dislikeCount);

    Integer getLikeCount();

    Integer getDislikeCount();

    boolean isSaved();

    void setSaved(boolean isSaved);

    /**
     * This overload takes a Context and an EventBus, unlike the plain setter above.
     */
    void setSaved(Context context, EventBus eventBus, boolean isSaved);

    ListItemExtended.AdConfiguration getCashbackInfoAd();

    String getDateFrom();

    String getDateTo();

    DiscountType getDiscountType();

    ListItemExtended.AdConfiguration getAd();

    String getBrandId();

    String getBrandName();

    String getBrandLogo();

    void setSearchedPageNumber(Integer pageNumber);
}
