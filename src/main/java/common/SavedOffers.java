package common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The ids of the offers the user has saved in this run of the app. */
public final class SavedOffers {
    private static final Set<String> SAVED_IDS = Collections.synchronizedSet(new HashSet<>());

    private SavedOffers() {
    }

    public static void markSaved(String id) {
        SAVED_IDS.add(id);
    }

    public static void unmarkSaved(String id) {
        SAVED_IDS.remove(id);
    }
}
