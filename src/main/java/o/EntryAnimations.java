package o;

import android.view.View;

/** Entry animations of a screen's parts (the brand picker's error view). */
public final class EntryAnimations {
    private EntryAnimations() {
    }

    /** Slides the view up from a little below while it fades in. */
    public static void animateIn(View view) {
        view.setAlpha(0f);
        view.setTranslationY(view.getResources().getDisplayMetrics().density * 24f);
        view.animate().alpha(1f).translationY(0f).setDuration(300L).start();
    }
}
