/*
 * List output of shopping mall entries; its constructor's mask 7 starts the inherited data empty,
 * totalCount 0 and requestContinuation null. Each Item holds a mall's id, name, short name, logo,
 * logo background colour and city as final strings.
 */
package pl.ixvenia.datasource.model.legacy.output;

import common.JsonField;
import common.NullChecks;

public final class ShoppingMallListOutput extends BaseListOutput<ShoppingMallListOutput.Item> {
    /**
     * Mask 7 defaults all three list fields of BaseListOutput.
     */
    public ShoppingMallListOutput() {
        super(null, 0, null, 7, null);
    }

    public static final class Item {
        @JsonField(name = "id")
        private final String id;
        @JsonField(name = "name")
        private final String name;
        @JsonField(name = "shortName")
        private final String shortName;
        @JsonField(name = "logo")
        private final String logo;
        @JsonField(name = "logoBackgroundColor")
        private final String logoBackgroundColor;
        @JsonField(name = "city")
        private final String city;

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getShortName() {
            return this.shortName;
        }

        public final String getLogo() {
            return this.logo;
        }

        public final String getLogoBackgroundColor() {
            return this.logoBackgroundColor;
        }

        public final String getCity() {
            return this.city;
        }

        /**
         * Only id, name and logo go through NullChecks. shortName, logoBackgroundColor and city
         * are stored as given and may be null, so getShortName, getLogoBackgroundColor and getCity
         * can return null.
         */
        public Item(String id, String name, String shortName, String logo, String logoBackgroundColor, String city) {
            NullChecks.checkParameterNotNull(id, "");
            NullChecks.checkParameterNotNull(name, "");
            NullChecks.checkParameterNotNull(logo, "");
            this.id = id;
            this.name = name;
            this.shortName = shortName;
            this.logo = logo;
            this.logoBackgroundColor = logoBackgroundColor;
            this.city = city;
        }
    }
}
