package o;

/** Which special events a list asks for. */
public enum EventFilter {
    ALL_FILTER
}
