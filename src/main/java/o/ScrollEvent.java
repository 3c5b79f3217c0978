package o;

/**
 * Posted on the app's event bus to ask the mall's details tab to scroll to its opening hours (the
 * mall details screen posts it when its opening hours are tapped).
 */
public class ScrollEvent {
}
