package common;

/** What the app's flexible lists ask of their layout manager: its orientation and span count. */
public interface LayoutManagerInfo {
    int getOrientation();

    int getSpanCount();
}
