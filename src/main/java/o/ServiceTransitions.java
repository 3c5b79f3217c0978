/*
 * Keeps a single TransitionBuilder, made once at class initialization from
 * ServicesTransitionAction, and returns it from get.
 */
package o;

public final class ServiceTransitions {
    private static final TransitionBuilder transitions = TransitionBuilders.create(false, ServicesTransitionAction.INSTANCE, 1, null);

    public static final TransitionBuilder get() {
        return transitions;
    }
}
