package o;

import common.ScreenInfo;

/** The analytics name of a list's screen (common.ScreenInfo) under the name that the favourites' list uses. */
public class TextHeader extends ScreenInfo {
    public TextHeader(String name) {
        super(name);
    }
}
