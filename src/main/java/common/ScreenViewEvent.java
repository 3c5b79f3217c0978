package common;

/** The analytics name of a list's screen, under the name that one of the list adapters uses. */
public class ScreenViewEvent extends ScreenInfo {
    public ScreenViewEvent(String name) {
        super(name);
    }
}
