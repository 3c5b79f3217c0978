package o;

/**
 * The action that o.DecoratedActivity.setActionModel takes. The first commit's callers only hand
 * it over, so it holds nothing.
 */
public class ActionModel {
}
