package o;

import kotlin.Unit;

/**
 * A pager page whose picture the user can edit and reset; the screen hands it the two actions.
 */
public interface EditablePageState extends PageState {
    void setOnEditListener(kotlin.jvm.functions.Function0<Unit> listener);

    void setOnResetListener(kotlin.jvm.functions.Function0<Unit> listener);
}
