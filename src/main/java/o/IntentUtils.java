package o;

import android.content.Intent;
import android.os.Parcelable;

import java.util.List;

/** Helpers for intents. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** One intent that offers the given ones: the first as the chooser's target, the others beside it. */
    public static Intent chooser(List<Intent> intents) {
        Intent chooser = Intent.createChooser(intents.get(0), null);
        return chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.subList(1, intents.size()).toArray(new Parcelable[0]));
    }
}
