/*
 * Ordinal-indexed lookup tables that turn three constants of
 * getDimensionRatioSide.ICustomTabsCallback into case numbers 1 to 3; for example, TEXTURE_ARRAY's
 * slot holds 2. The arrays are sized by values().length, and any constant not listed keeps 0. Both
 * tables hold the same mapping.
 */
package o;

public final class SwitchMaps {
    public static final int[] PRIMARY_CASES = new int[getDimensionRatioSide.ICustomTabsCallback.values().length];
    public static final int[] SECONDARY_CASES;

    static {
        getDimensionRatioSide.ICustomTabsCallback textureChoice = getDimensionRatioSide.ICustomTabsCallback.TEXTURE_CHOICE;
        PRIMARY_CASES[textureChoice.ordinal()] = 1;
        getDimensionRatioSide.ICustomTabsCallback textureArray = getDimensionRatioSide.ICustomTabsCallback.TEXTURE_ARRAY;
        PRIMARY_CASES[textureArray.ordinal()] = 2;
        getDimensionRatioSide.ICustomTabsCallback nativeMipMap = getDimensionRatioSide.ICustomTabsCallback.NATIVE_MIP_MAP;
        PRIMARY_CASES[nativeMipMap.ordinal()] = 3;
        SECONDARY_CASES = new int[getDimensionRatioSide.ICustomTabsCallback.values().length];
        SECONDARY_CASES[textureChoice.ordinal()] = 1;
        SECONDARY_CASES[textureArray.ordinal()] = 2;
        SECONDARY_CASES[nativeMipMap.ordinal()] = 3;
    }
}
