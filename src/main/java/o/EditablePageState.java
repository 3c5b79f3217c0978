package o;

/**
 * A pager page whose picture the user can edit and reset; the screen hands it the two actions.
 */
public interface EditablePageState extends PageState {
    void setOnEditListener(calcCartesianPosition<getStartHeight> listener);

    void setOnResetListener(calcCartesianPosition<getStartHeight> listener);
}
