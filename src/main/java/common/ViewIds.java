/*
 * Gathers the view ids of a virtual card's details layout under Card, so code reads them as
 * ViewIds.Card fields; neither class can be instantiated.
 */
package common;

import pl.ixvenia.prd.R;

/** The views of a virtual card's details screen. */
public final class ViewIds {

    private ViewIds() {
    }

    public static final class Card {
        public static final int barcode = R.id.virtual_card_barcode;
        public static final int background = R.id.virtual_card_background;
        public static final int logo = R.id.virtual_card_logo;
        public static final int number = R.id.virtual_card_number;
        public static final int name = R.id.virtual_card_name;

        private Card() {
        }
    }
}
