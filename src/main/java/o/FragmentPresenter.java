package o;

import common.DefaultProgressErrorHandler;

/**
 * A fragment's progress and error presenter (common.DefaultProgressErrorHandler under the name that
 * the mall and favourites screens hand to their base fragment).
 */
public class FragmentPresenter extends DefaultProgressErrorHandler {
}
