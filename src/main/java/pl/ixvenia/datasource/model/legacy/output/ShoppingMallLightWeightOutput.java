package pl.ixvenia.datasource.model.legacy.output;

import common.JsonField;

/** A shopping mall in brief (api shopping mall light weight): what the mall's header shows. */
public class ShoppingMallLightWeightOutput extends BaseOutput {
    @JsonField(name = "id")
    private String id;
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "shortName")
    private String shortName;
    @JsonField(name = "logo")
    private String logo;
    @JsonField(name = "logoBackgroundColor")
    private String logoBackgroundColor;
    @JsonField(name = "loyaltyProgramId")
    private String loyaltyProgramId;

    public ShoppingMallLightWeightOutput() {
        // Mask 15: every BaseOutput field takes its default.
        super(null, null, null, null, 15, null);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoBackgroundColor() {
        return logoBackgroundColor;
    }

    public String getLoyaltyProgramId() {
        return loyaltyProgramId;
    }
}
