/*
 * Holds one TransitionBuilder created at class load from OnClickTransitionAction; get always
 * returns that same builder.
 */
package o;

public final class OnClickTransitionHolder {
    private static final TransitionBuilder transitions = TransitionBuilders.create(false, OnClickTransitionAction.INSTANCE, 1, null);

    public static final TransitionBuilder get() {
        return transitions;
    }
}
