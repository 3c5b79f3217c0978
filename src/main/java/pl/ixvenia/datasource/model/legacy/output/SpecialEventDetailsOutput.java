/*
 * Holds a special event's details as read from JSON. Each field is matched by its JsonField name
 * and is read through a plain getter; nothing here builds or checks a value.
 */
package pl.ixvenia.datasource.model.legacy.output;

import common.JsonField;

/** A special event's details (api special event details). */
public class SpecialEventDetailsOutput extends BaseOutput {
    @JsonField(name = "id")
    private String id;
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "description")
    private String description;
    @JsonField(name = "picture")
    private String picture;
    @JsonField(name = "sharingUrl")
    private String sharingUrl;

    /**
     * With no initializers, every field stays null until it is set, for example a missing
     * sharingUrl.
     */
    public SpecialEventDetailsOutput() {
        // Mask 15: every BaseOutput field takes its default.
        super(null, null, null, null, 15, null);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPicture() {
        return picture;
    }

    public String getSharingUrl() {
        return sharingUrl;
    }
}
