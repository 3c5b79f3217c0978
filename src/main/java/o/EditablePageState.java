package o;

import kotlin.Unit;

/**
 * A pager page whose picture the user can edit and reset; the screen hands it the two actions.
 */
public interface EditablePageState extends PageState {
    void setOnEditListener(calcCartesianPosition<Unit> listener);

    void setOnResetListener(calcCartesianPosition<Unit> listener);
}
