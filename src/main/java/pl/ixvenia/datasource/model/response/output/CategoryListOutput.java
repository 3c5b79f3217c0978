/*
 * Defines the item type for a category list whose list handling comes from BaseListOutput; each
 * item carries an id, a name and an icon mapped from JSON fields and fixed once constructed.
 */
package pl.ixvenia.datasource.model.response.output;

import common.JsonField;
import common.Validators;

public final class CategoryListOutput extends BaseListOutput<CategoryListOutput.Item> {

    public static final class Item {

        @JsonField("id") private final String id;

        @JsonField("name") private final String name;

        @JsonField("icon") private final String icon;



        /**
         * Each argument is passed to Validators.checkNotNull, with an empty message, before any
         * field is assigned; the fields are final, so an item never changes afterwards.
         */
        public Item (String id, String name, String icon) {
            Validators.checkNotNull(id, "");
            Validators.checkNotNull(name, "");
            Validators.checkNotNull(icon, "");
            this.id = id;
            this.name = name;
            this.icon = icon;
        }


        public final String getId() {
            return id;
        }


        public final String getName() {
            return name;
        }


        public final String getIcon() {
            return icon;
        }
        
    }
    
}
