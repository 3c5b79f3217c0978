package model;

import java.util.List;

import o.hasFocus;
import pl.ixvenia.datasource.model.response.FlyerPage;

/**
 * One flyer of the ordered flyer details answer (api/shoppingList/getOrderedFlyerDetails), with its
 * pages. The flyer slider turns it into a FlyerMainInfo (as common.FlyerModel); the display name
 * is the flyer's name on screen.
 */
public class FlyerDetails {
    @hasFocus(ICustomTabsCallback = "id")
    private String id;
    @hasFocus(ICustomTabsCallback = "brandId")
    private String brandId;
    @hasFocus(ICustomTabsCallback = "name")
    private String name;
    @hasFocus(ICustomTabsCallback = "displayName")
    private String displayName;
    @hasFocus(ICustomTabsCallback = "brandName")
    private String brandName;
    @hasFocus(ICustomTabsCallback = "defaultBrandName")
    private String defaultBrandName;
    @hasFocus(ICustomTabsCallback = "brandImage")
    private String brandImage;
    @hasFocus(ICustomTabsCallback = "dateFrom")
    private String dateFrom;
    @hasFocus(ICustomTabsCallback = "dateTo")
    private String dateTo;
    @hasFocus(ICustomTabsCallback = "pages")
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
