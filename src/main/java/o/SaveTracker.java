package o;

import common.SavedOffers;

/** Keeps the register of saved offers (common.SavedOffers, under its other name) as offers are saved and unsaved. */
public final class SaveTracker {
    private SaveTracker() {
    }

    public static void onSaved(String id) {
        SavedOffers.markSaved(id);
    }

    public static void onUnsaved(String id) {
        SavedOffers.unmarkSaved(id);
    }
}
