// Stands in for Glide's Initializable (com.bumptech.glide.load.engine.Initializable, served) under the
// release's name app.Preparable: its initialize is prepare.
package app;

import com.bumptech.glide.load.engine.Initializable;

public interface Preparable extends Initializable {
    void prepare();

    @Override
    default void initialize() {
        prepare();
    }
}
