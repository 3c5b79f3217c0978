package o;

import common.ScreenInfo;

/** The analytics name of a list's screen (common.ScreenInfo) under the name that the discounts' adapter uses. */
public class HeaderText extends ScreenInfo {
    public HeaderText(String name) {
        super(name);
    }
}
