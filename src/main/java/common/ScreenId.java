package common;

/** The analytics name of a list's screen, under the name that one of the list adapters uses. */
public class ScreenId extends ScreenInfo {
    public ScreenId(String name) {
        super(name);
    }
}
