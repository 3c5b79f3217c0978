/*
 * List output of gift card widget entries; the constructor's mask 7 leaves the inherited data
 * empty, totalCount 0 and requestContinuation null. Each Item carries the card id, background and
 * logo images, header, description and text colour as strings, all final and exposed through
 * getters only.
 */
package pl.ixvenia.datasource.model.legacy.output;

import common.JsonField;
import common.NullChecks;

public final class GiftCardWidgetOutput extends BaseListOutput<GiftCardWidgetOutput.Item> {
    /**
     * Mask 7 makes BaseListOutput substitute ListUtils.emptyList() for the null data argument
     * before its null check.
     */
    public GiftCardWidgetOutput() {
        super(null, 0, null, 7, null);
    }

    /**
     * Fields are read through getters only, and none can change after the constructor.
     */
    public static final class Item {
        @JsonField(name = "cardId")
        private final String cardId;
        @JsonField(name = "backgroundImage")
        private final String backgroundImage;
        @JsonField(name = "logoImage")
        private final String logoImage;
        @JsonField(name = "header")
        private final String header;
        @JsonField(name = "description")
        private final String description;
        @JsonField(name = "textColor")
        private final String textColor;

        public final String getCardId() {
            return this.cardId;
        }

        public final String getBackgroundImage() {
            return this.backgroundImage;
        }

        public final String getLogoImage() {
            return this.logoImage;
        }

        public final String getHeader() {
            return this.header;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getTextColor() {
            return this.textColor;
        }

        /**
         * All six arguments go through NullChecks before any field is assigned; unlike
         * ShoppingMallListOutput.Item, none is left unchecked.
         */
        public Item(String cardId, String backgroundImage, String logoImage, String header, String description, String textColor) {
            NullChecks.checkParameterNotNull(cardId, "");
            NullChecks.checkParameterNotNull(backgroundImage, "");
            NullChecks.checkParameterNotNull(logoImage, "");
            NullChecks.checkParameterNotNull(header, "");
            NullChecks.checkParameterNotNull(description, "");
            NullChecks.checkParameterNotNull(textColor, "");
            this.cardId = cardId;
            this.backgroundImage = backgroundImage;
            this.logoImage = logoImage;
            this.header = header;
            this.description = description;
            this.textColor = textColor;
        }
    }
}
