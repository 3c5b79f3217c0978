/*
 * Contract for objects that convert to a Bundle, plus a factory that rebuilds them.
 */
package o;

import android.os.Bundle;

public interface Bundled {

    public interface Factory<T extends Bundled> {
        T create(Bundle bundle);
    }

    Bundle toBundle();
}
