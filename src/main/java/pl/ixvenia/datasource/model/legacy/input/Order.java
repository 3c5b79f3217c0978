/*
 * Legacy sort order, with a Companion that converts the core Order enum into it through a lookup
 * table indexed by the core constant's ordinal. Table codes 1 to 4 pick Alphabetical, Distance,
 * SearchOrder and WidgetOrder. A null input, or a core constant the table leaves unset, yields
 * null.
 */
package pl.ixvenia.datasource.model.legacy.input;

import common.ConstructorMarker;

public enum Order {
    Alphabetical,
    Distance,
    SearchOrder,
    WidgetOrder;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final Order fromCoreDataModel(pl.ixvenia.datasource.model.core.Order coreOrder) {
            // Null becomes -1 so it matches no branch; for example, core DISTANCE reads 2 from the
            // table and returns Distance.
            int i = coreOrder == null ? -1 : WhenMappings.$EnumSwitchMapping$0[coreOrder.ordinal()];
            if (i == 1) {
                return Alphabetical;
            }
            if (i == 2) {
                return Distance;
            }
            if (i == 3) {
                return SearchOrder;
            }
            if (i == 4) {
                return WidgetOrder;
            }
            return null;
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                // The array is sized to the full core value count so every ordinal indexes in
                // range; entries not set below stay 0 and so map to null.
                int[] iArr = new int[pl.ixvenia.datasource.model.core.Order.values().length];
                $EnumSwitchMapping$0 = iArr;
                iArr[pl.ixvenia.datasource.model.core.Order.ALPHABETICAL.ordinal()] = 1;
                $EnumSwitchMapping$0[pl.ixvenia.datasource.model.core.Order.DISTANCE.ordinal()] = 2;
                $EnumSwitchMapping$0[pl.ixvenia.datasource.model.core.Order.SEARCH_ORDER.ordinal()] = 3;
                $EnumSwitchMapping$0[pl.ixvenia.datasource.model.core.Order.WIDGET_ORDER.ordinal()] = 4;
            }
        }
    }
}
