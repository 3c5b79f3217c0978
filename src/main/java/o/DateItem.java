package o;

/**
 * One item of the date list that o.UiState.DateLoadedSuccess carries. No caller reads a member of it.
 */
public class DateItem {
}
