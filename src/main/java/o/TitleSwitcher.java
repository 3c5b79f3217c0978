/*
 * Shows a one-line title that changes with an animated fade and slide. The first setTitle fills
 * the hidden placeholder TextView. Each later call inflates a new TextView and animates the newest
 * old one out by half the view's height while the new one comes in from the other side. The old
 * one is removed when the animation ends. updateTitle and updateTitleReversed take the title from
 * the UiState's current category, which is available only between onStateHandlerAttached and
 * onStateHandlerDetached.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

public class TitleSwitcher extends BaseOverlayView {

    @NonNull
    private final ViewGroup container;
    private LayoutInflater inflater;
    /**
     * Titles on screen, oldest first; the last entry is the newest, and the next setTitle animates
     * it out.
     */
    @NonNull
    private final List<TextView> textViews;

    /**
     * True until the first setTitle, which reuses the placeholder instead of animating.
     */
    private boolean isFirstTitle;
    private UiStateMenu menuState;
    private UiState uiState;

    public TitleSwitcher(Context context) {
        this(context, null);
    }

    public TitleSwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.inflater = ThemedInflater.create(context, defStyleAttr);
        inflate(context, R.layout.title_switcher, this);

        // Must be set before createTextView, which adds into the container.
        container = findViewById(R.id.title_container);

        // Placeholder title, empty and invisible until the first setTitle.
        TextView textView = createTextView();
        textView.setText("");
        textView.setVisibility(INVISIBLE);

        textViews = new ArrayList<>();
        textViews.add(textView);

        isFirstTitle = true;
    }

    @Override
    protected void onStateHandlerAttached(StateHandler stateHandler) {
        super.onStateHandlerAttached(stateHandler);
        this.menuState = stateHandler.ICustomTabsCallback(UiStateMenu.class);
        this.uiState = stateHandler.ICustomTabsCallback(UiState.class);
    }

    @Override
    protected void onStateHandlerDetached(StateHandler stateHandler) {
        super.onStateHandlerDetached(stateHandler);
        this.menuState = null;
        this.uiState = null;
    }

    @NonNull
    private TextView createTextView() {
        // Inflated against the container for its layout params but not attached; inserting at
        // index 0 draws it below the titles already there.
        TextView textView = (TextView) this.inflater.inflate(R.layout.title_switcher_text, container,
                false);

        container.addView(textView, 0);
        return textView;
    }

    @MainThread
    protected void updateTitle() {
        // uiState is null outside attach and detach, so call this only while a state handler is
        // attached.
        LabeledParcelable currentCategory = uiState.extraCallbackWithResult();
        if (currentCategory != null) {
            setTitle(currentCategory.getTitleRes(), false);
        }
    }

    @MainThread
    protected void updateTitleReversed() {
        LabeledParcelable currentCategory = uiState.extraCallbackWithResult();
        if (currentCategory != null) {
            setTitle(currentCategory.getTitleRes(), true);
        }
    }

    public void setTitle(@StringRes int text, boolean disappearToTop) {
        setTitle(getResources().getString(text), disappearToTop);
    }

    public void setTitle(CharSequence text, boolean disappearToTop) {
        List<TextView> textViews = this.textViews;
        // If a title is set during an animation, the newest view, still coming in, is the one
        // animated out, and several views may overlap until their animations end.
        final TextView oldTextView = textViews.get(textViews.size() - 1);

        if (!isFirstTitle) {
            final TextView textView = createTextView();
            this.textViews.add(textView);
            textView.setText(text);
            textView.setVisibility(VISIBLE);

            float height = getHeight();
            AnimatorSet set = new AnimatorSet();
            // With disappearToTop false the old title drops down: at a height of 120 it ends at
            // +60 while the new one starts at -60 and settles at 0; true mirrors the signs.
            if (!disappearToTop) {
                set.playTogether(
                        ObjectAnimator.ofFloat(oldTextView, "alpha", oldTextView.getAlpha(), 0f),
                        ObjectAnimator.ofFloat(oldTextView, "translationY", oldTextView.getTranslationY(), +height / 2f),
                        ObjectAnimator.ofFloat(textView, "alpha", 0f, textView.getAlpha()),
                        ObjectAnimator.ofFloat(textView, "translationY", -height / 2f, 0f)
                );
            } else {
                set.playTogether(
                        ObjectAnimator.ofFloat(oldTextView, "alpha", oldTextView.getAlpha(), 0f),
                        ObjectAnimator.ofFloat(oldTextView, "translationY", oldTextView.getTranslationY(), -height / 2f),
                        ObjectAnimator.ofFloat(textView, "alpha", 0f, textView.getAlpha()),
                        ObjectAnimator.ofFloat(textView, "translationY", +height / 2f, 0f)
                );
            }

            // The alpha target was read before this, so the new title fades from 0 to its inflated
            // alpha instead of showing at once.
            textView.setAlpha(0f);
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Keeps textViews and the container holding only titles still on screen.
                    textViews.remove(oldTextView);
                    container.removeView(oldTextView);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.setDuration(500);
            set.start();

        } else {
            isFirstTitle = false;
            oldTextView.setText(text);
            oldTextView.setVisibility(VISIBLE);
        }
    }
}
