package pl.ixvenia.datasource.model.legacy.output;

import common.JsonField;

/** A page of special events (api special events list): each entry an event, an ad, or both. */
public final class SpecialEventsListOutput extends BaseListOutput<ListItemExtendedOutput<SpecialEventsListOutput.Item>> {
    public SpecialEventsListOutput() {
        super(null, 0, null, 7, null);
    }

    /** One special event of the list. */
    public static final class Item {
        @JsonField(name = "id")
        private String id;
        @JsonField(name = "name")
        private String name;
        @JsonField(name = "shortDescription")
        private String shortDescription;
        @JsonField(name = "image")
        private String image;
        @JsonField(name = "routingUrl")
        private String routingUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getImage() {
            return image;
        }

        public String getRoutingUrl() {
            return routingUrl;
        }
    }
}
