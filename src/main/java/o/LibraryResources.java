/*
 * Holds constant resource identifiers in nested groups: one view tag id, two drawable ids, and
 * styleable int arrays with index constants for reading attributes.
 */
package o;

public final class LibraryResources {

    public static final class id {
        public static final int viewTag = 2131362701;
    }

    public static final class styleable {
        /**
         * Index constants pick an attribute by its position in an array, not by its id; colorIndex
         * through appLStarIndex run from 0 to 4, which fits the five entries of
         * colorStateListItem.
         */
        public static final int colorIndex = 0;
        public static final int alphaIndex = 1;
        public static final int lStarIndex = 2;
        public static final int appAlphaIndex = 3;
        public static final int appLStarIndex = 4;
        public static final int lastIndex = 6;
        /**
         * Position in each array is meaningful, so reordering or inserting entries shifts every
         * index that reads from it.
         */
        public static final int[] colorStateListItem = {16843173, 16843551, 16844359, 2130968835, 2130969492};
        public static final int[] containerAttrs = {2130969491, 2130970009};
        public static final int[] childLayoutAttrs = {16842931, 2130969508, 2130969509, 2130969511, 2130969560, 2130969574, 2130969575};
        public static final int[] providerAttrs = {2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276};
        public static final int[] familyAttrs = {2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318};
        public static final int[] fontAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969310, 2130969319, 2130969320, 2130969321, 2130970209};
        public static final int[] gradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] gradientColorItem = {16843173, 16844052};
        public static final int[] recyclerView = {16842948, 16842987, 16842993, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969506, 2130969882, 2130969975, 2130969988};
    }

    public static final class drawable {
        /**
         * The two icon ids are separate constants, and neither is derived from the other.
         */
        public static final int alternateIcon = 2131231015;
        public static final int defaultIcon = 2131231014;
    }
}
