package o;

import common.ScreenInfo;

/** The analytics name of a list's screen (common.ScreenInfo) under the name that the brand's discounts adapter uses. */
public class StableId extends ScreenInfo {
    public StableId(String name) {
        super(name);
    }
}
