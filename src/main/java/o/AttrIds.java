/*
 * Holds fixed integer constants in a nested holder: eighteen named index values and six integer
 * arrays, all assigned once in a static initializer and never changed afterwards. Callers read the
 * fields directly.
 */
package o;

public final class AttrIds {
    /**
     * All members are static finals that are set only in the block below, so they are populated
     * when this class is first initialized.
     */
    public static final class Ids {
        public static final int defaultIndex;
        public static final int commandIndex;
        public static final int defaultImplIndex;
        public static final int descriptorIndex;
        public static final int launchUrlIndex;
        public static final int sessionIndex;
        public static final int transactIndex;
        public static final int messageIndex;
        public static final int fileIndex;
        public static final int relationshipIndex;
        public static final int channelIndex;
        public static final int channelExtrasIndex;
        public static final int serviceIndex;
        public static final int implSetterIndex;
        public static final int stubIndex;
        public static final int stubProxyIndex;
        public static final int binderIndex;
        public static final int interfaceIndex;
        public static final int[] attrsGroup1;
        public static final int[] attrsGroup2;
        public static final int[] attrsGroup3;
        public static final int[] attrsGroup4;
        public static final int[] attrsGroup5;
        public static final int[] attrsGroup6;

        static {
            // The indexes get consecutive values 0 through 17 in the order of this block, not in
            // declaration order. For example, relationshipIndex is 1 and channelIndex is 17. Each
            // value is distinct, so reordering these assignments changes the value that every
            // reader of a given name gets.
            int i = 0;
            defaultIndex = i;
            int i2 = 1;
            relationshipIndex = i2;
            int i3 = 2;
            stubIndex = i3;
            int i4 = 3;
            binderIndex = i4;
            int i5 = 4;
            defaultImplIndex = i5;
            int i6 = 5;
            interfaceIndex = i6;
            int i7 = 6;
            implSetterIndex = i7;
            int i8 = 7;
            transactIndex = i8;
            int i9 = 8;
            stubProxyIndex = i9;
            int i10 = 9;
            launchUrlIndex = i10;
            int i11 = 10;
            commandIndex = i11;
            int i12 = 11;
            sessionIndex = i12;
            int i13 = 12;
            serviceIndex = i13;
            int i14 = 13;
            descriptorIndex = i14;
            int i15 = 14;
            fileIndex = i15;
            int i16 = 15;
            messageIndex = i16;
            int i17 = 16;
            channelExtrasIndex = i17;
            int i18 = 17;
            channelIndex = i18;
            // The arrays hold 5, 7, 10, 12, 2 and 18 entries respectively, and attrsGroup1 and
            // attrsGroup5 start with the same value. Only attrsGroup6, with 18 entries, is long
            // enough for every index above to be in bounds.
            attrsGroup1 = new int[]{16843173, 16843551, 16844359, 2130968835, 2130969492};
            attrsGroup2 = new int[]{2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318};
            attrsGroup3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969310, 2130969319, 2130969320, 2130969321, 2130970209};
            attrsGroup4 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            attrsGroup5 = new int[]{16843173, 16844052};
            attrsGroup6 = new int[]{2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838};
        }
    }
}
