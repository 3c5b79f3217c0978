/*
 * Collects path modifiers and applies them to a Path in reverse order, starting with the last one
 * added.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathSequence {
    private final List<PathModifier> items = new ArrayList();

    void add(PathModifier modifier) {
        this.items.add(modifier);
    }

    public void applyTo(Path path) {
        for (int size = this.items.size() - 1; size >= 0; size--) {
            PathModifiers.apply(path, this.items.get(size));
        }
    }
}
