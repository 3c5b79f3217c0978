// Stands in for the photo editor SDK's animator listener that hides a view once it has faded out
// (the SDK is not served).
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewHideListener extends AnimatorListenerAdapter {
    private final View view;

    public ViewHideListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(view.getAlpha() == 0f ? View.INVISIBLE : View.VISIBLE);
    }
}
