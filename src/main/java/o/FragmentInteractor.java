package o;

import common.DefaultToolbarHandler;

/**
 * A fragment's toolbar handler (common.DefaultToolbarHandler under the name that the favourites screen
 * hands to its base fragment).
 */
public class FragmentInteractor extends DefaultToolbarHandler {
}
