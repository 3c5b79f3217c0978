package o;

import common.DefaultToolbarHandler;

/**
 * A fragment's toolbar handler (common.DefaultToolbarHandler under the name that the mall details
 * screen hands to its base fragment).
 */
public class FragmentTheme extends DefaultToolbarHandler {
}
