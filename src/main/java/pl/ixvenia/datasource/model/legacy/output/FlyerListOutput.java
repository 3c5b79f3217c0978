/*
 * List output of flyer entries; its constructor passes mask 7, so the inherited data starts empty,
 * totalCount 0 and requestContinuation null. Each Item holds one flyer's id, image, brand name,
 * new-flyer flag and validity dates, all final.
 */
package pl.ixvenia.datasource.model.legacy.output;

import java.util.Date;

import common.JsonField;
import common.NullChecks;

public final class FlyerListOutput extends BaseListOutput<FlyerListOutput.Item> {
    /**
     * Mask 7 makes BaseListOutput substitute ListUtils.emptyList() for the null data argument
     * before its null check.
     */
    public FlyerListOutput() {
        super(null, 0, null, 7, null);
    }

    public static final class Item {
        @JsonField(name = "id")
        private final String id;
        @JsonField(name = "image")
        private final String image;
        @JsonField(name = "brandName")
        private final String brandName;
        @JsonField(name = "isNewFlyer")
        private final boolean isNewFlyer;
        @JsonField(name = "dateFrom")
        private final Date dateFrom;
        @JsonField(name = "dateTo")
        private final Date dateTo;

        public final String getId() {
            return this.id;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getBrandName() {
            return this.brandName;
        }

        public final boolean isNewFlyer() {
            return this.isNewFlyer;
        }

        public final Date getDateFrom() {
            return this.dateFrom;
        }

        public final Date getDateTo() {
            return this.dateTo;
        }

        /**
         * Every reference argument goes through NullChecks; only isNewFlyer, a primitive, skips
         * it. The Date objects are stored as given and the getters return those same instances, so
         * changing one changes the item.
         */
        public Item(String id, String image, String brandName, boolean isNewFlyer, Date dateFrom, Date dateTo) {
            NullChecks.checkParameterNotNull(id, "");
            NullChecks.checkParameterNotNull(image, "");
            NullChecks.checkParameterNotNull(brandName, "");
            NullChecks.checkParameterNotNull(dateFrom, "");
            NullChecks.checkParameterNotNull(dateTo, "");
            this.id = id;
            this.image = image;
            this.brandName = brandName;
            this.isNewFlyer = isNewFlyer;
            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
        }
    }
}
