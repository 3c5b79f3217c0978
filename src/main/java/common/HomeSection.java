package common;

/** The sections of the main tabbed screen that other screens open it on. */
public enum HomeSection {
    DISCOVER
}
