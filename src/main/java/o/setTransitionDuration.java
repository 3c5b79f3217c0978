package o;

import common.ScreenInfo;

/** The analytics name of a list's screen (common.ScreenInfo) under the name that the discount details' adapter uses. */
public class setTransitionDuration extends ScreenInfo {
    public setTransitionDuration(String name) {
        super(name);
    }
}
