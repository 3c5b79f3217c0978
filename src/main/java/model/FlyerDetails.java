/*
 * Holds one flyer as Gson reads it from JSON, each field filled from the key named in its
 * annotation, and exposes it through plain getters. Keys missing from the answer leave their
 * fields null, including the pages list. Two pairs of getters share a field: getId and getFlyerId
 * both give the id, while getDisplayName and getFlyerName both give displayName, which
 * setDisplayName can replace after parsing.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.ixvenia.datasource.model.response.FlyerPage;

/**
 * One flyer of the ordered flyer details answer (api/shoppingList/getOrderedFlyerDetails), with its
 * pages. The flyer slider turns it into a FlyerMainInfo (as common.FlyerModel); the display name
 * is the flyer's name on screen.
 */
public class FlyerDetails {
    @SerializedName("id")
    private String id;
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("name")
    private String name;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("defaultBrandName")
    private String defaultBrandName;
    @SerializedName("brandImage")
    private String brandImage;
    /**
     * The dates stay the raw JSON strings; nothing here parses them.
     */
    @SerializedName("dateFrom")
    private String dateFrom;
    @SerializedName("dateTo")
    private String dateTo;
    @SerializedName("pages")
    private List<FlyerPage> pages;

    public String getId() {
        return id;
    }

    public String getFlyerId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns displayName, not name, so a change made through setDisplayName shows here too.
     */
    public String getFlyerName() {
        return displayName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDefaultBrandName() {
        return defaultBrandName;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public List<FlyerPage> getPages() {
        return pages;
    }
}
