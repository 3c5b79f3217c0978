/*
 * Immutable AutoValue holder of cells, a name and a file, built through create.
 */
package o;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.io.File;

@AutoValue
public abstract class OverlayMode {

    @NonNull
    public static OverlayMode create(measureChildForCells cells, String name, File pack) {
        // The pack argument becomes the value returned by file().
        return new AutoValue_OverlayMode(cells, name, pack);
    }

    public abstract measureChildForCells cells();

    public abstract String name();

    public abstract File file();
}
