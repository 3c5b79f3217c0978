/*
 * Consent entry read from a Gson response: default and selectable flags, whether it is required,
 * short and long text, a group type and an id. Only the group type has a setter.
 */
package pl.ixvenia.datasource.model.response.consent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodieConsentItemModel {

    @SerializedName("isSelectedByDefault")
    @Expose
    private boolean isSelectedByDefault;

    @SerializedName("isSelectable")
    @Expose
    private boolean isSelectable;

    @SerializedName("isRequired")
    @Expose
    private boolean isRequired;

    @SerializedName("longDescription")
    @Expose
    private String longDescription;

    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;

    @SerializedName("consentGroupType")
    @Expose
    private GroupType consentGroupType;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Fields keep Java defaults, false and null, until Gson fills them.
     */
    public GoodieConsentItemModel() { }

    /**
     * Builds a local entry from text alone: not preselected, selectable and required, with id,
     * long text and group type left null.
     */
    public GoodieConsentItemModel(String description) {
        isSelectedByDefault = false;
        isSelectable = true;
        isRequired = true;
        shortDescription = description;
    }

    public boolean getIsSelectedByDefault() {
        return isSelectedByDefault;
    }

    public boolean getIsSelectable() {
        return isSelectable;
    }

    public boolean getIsRequired() {
        return isRequired;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getId() {
        return id;
    }

    public GroupType getConsentGroupType() {
        return consentGroupType;
    }

    public void setConsentGroupType(GroupType consentGroupType) {
        this.consentGroupType = consentGroupType;
    }

    /**
     * Gson matches these by constant name, so a response value of "Important" maps to Important.
     */
    public enum GroupType {
        Undefined,
        Standard,
        Important
    }
}
