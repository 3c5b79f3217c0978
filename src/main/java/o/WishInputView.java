/*
 * Compound view for entering a gift-card wish text, configured from XML attributes read once in
 * the constructor. initInput then either enables the text field with a live character counter and
 * a length limit or disables it, and sets whether the browse button and the counter are visible.
 * Listeners set by callers report browse clicks, debounced text changes and focus changes, logging
 * gift-card events along the way. The debounced subscription is kept in a CompositeDisposable that
 * is disposed when the view leaves the window.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import common.Callback;
import io.reactivex.disposables.CompositeDisposable;

public final class WishInputView extends LinearLayout {
    private final GiftCardWishContainerBinding binding;
    private final CompositeDisposable disposables;
    private boolean editable;
    private int maxWordsCount;
    private boolean local;
    private boolean showBrowseButton;

    public WishInputView(Context context, AttributeSet attributeSet, int i, int mask, ConstructorMarker marker) {
        // Bit 4 of mask replaces the style with 0; the marker argument is not used.
        this(context, attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public WishInputView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and defaults only the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public WishInputView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.binding = GiftCardWishContainerBinding.inflate(LayoutInflater.from(context), this, true);
        this.disposables = new CompositeDisposable();
        // Attributes are read by index into R.styleable.WishInputView, and recycling in finally
        // returns the TypedArray even if a read throws.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.WishInputView, 0, 0);
        try {
            this.editable = obtainStyledAttributes.getBoolean(1, false);
            // Defaults to 120. It is passed to TextViewUtils.setMaxLength and shown as the counter's maximum,
            // which is compared against the text's character length.
            this.maxWordsCount = obtainStyledAttributes.getInt(4, 120);
            // Controls only whether the character counter is visible; the counter is updated only
            // on the editable path.
            this.local = obtainStyledAttributes.getBoolean(3, false);
            // Controls only whether the browse button is visible.
            this.showBrowseButton = obtainStyledAttributes.getBoolean(2, false);
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Must run after the attribute reads, since it branches on editable and reads
        // maxWordsCount, local and showBrowseButton.
        initInput();
    }

    public static final void refreshCounter(WishInputView view, CharSequence charSequence) {
        view.updateCounter(charSequence);
    }

    private final void initInput() {
        if (this.editable) {
            EditText editText = binding.wishes;
            editText.setEnabled(true);
            // The counter is filled from the current text before the watcher is attached, so it is
            // correct before the first keystroke.
            updateCounter(editText.getText());
            TextViewUtils.setMaxLength(editText, this.maxWordsCount);
            // Adapts the watcher's four-argument text-change callback; only the new text is used,
            // and UnitValue.INSTANCE is returned as the unit result.
            final class TextChangedFunction extends LambdaBase implements Function4 {
                @Override
                public Object invoke(Object charSequence, Object start, Object before, Object count) {
                    onTextChanged((CharSequence) charSequence, ((Number) start).intValue(), ((Number) before).intValue(),
                            ((Number) count).intValue());
                    return UnitValue.INSTANCE;
                }

                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    WishInputView.refreshCounter(WishInputView.this, charSequence);
                }

                TextChangedFunction() {
                    super(4);
                }
            }
            editText.addTextChangedListener(new TextChangeWatcher(null, null, new TextChangedFunction(), 3, null));
            editText.setOnKeyListener((view, i, keyEvent) -> saveInstanceState(view, i, keyEvent));
        } else {
            binding.wishes.setEnabled(false);
        }
        ViewExtensions.setVisible(binding.browseWishesButton, Boolean.valueOf(this.showBrowseButton));
        ViewExtensions.setVisible(binding.charCounter, Boolean.valueOf(this.local));
    }

    // Enter (key code 66) only clears the focus of the input.
    private static final boolean saveInstanceState(View view, int i, KeyEvent keyEvent) {
        if (i == 66) {
            view.clearFocus();
            return true;
        }
        return false;
    }

    private final void updateCounter(CharSequence charSequence) {
        // Example: text "hello" with the default maximum passes 5 and 120 to wish_word_counter;
        // null text passes null as the first argument.
        binding.charCounter.setText(getContext().getString(pl.ixvenia.prd.R.string.wish_word_counter,
                charSequence == null ? null : Integer.valueOf(charSequence.length()), Integer.valueOf(this.maxWordsCount)));
    }

    public final void setBackgroundRes(GradientDrawable gradientDrawable) {
        binding.constraintLayout.setBackground(gradientDrawable);
    }

    public final void setWishes(String str) {
        // Skipping an unchanged value avoids a setText that would reset the cursor and fire the
        // text watchers again.
        if (!Checks.areEqual(str, getWishes())) {
            // An editable buffer is requested only when the field accepts input.
            binding.wishes.setText(str, this.editable ? TextView.BufferType.EDITABLE : TextView.BufferType.NORMAL);
        }
    }

    public final void clearHint() {
        // Clears the hint without touching the text.
        binding.wishes.setHint("");
    }

    public final String getWishes() {
        return binding.wishes.getText().toString();
    }

    public final void setBrowseWishesBtnListener(Callback<UnitValue> callback) {
        binding.browseWishesButton.setOnClickListener(view -> onBrowseClick(callback, view));
    }

    /**
     * The wishesOpen event is logged before the caller's callback runs.
     */
    private static final void onBrowseClick(Callback callback, View view) {
        app.GiftCardEvents.INSTANCE.wishesOpen();
        callback.invoke();
    }

    public final void setWishesChangeListener(MotionKeyPosition<? super String, UnitValue> valueConsumer) {
        EditText editText = binding.wishes;
        // Text changes are debounced by 500 ms and delivered on the main thread, so quickly typing
        // "abc" reaches the consumer once, with "abc".
        SubscriptionHandle subscribe = EditTextChanges.of(editText)
                .subscribeOn(BackgroundSchedulers.io())
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadSchedulers.getMainThread())
                .subscribe(charSequence -> onWishesChanged(valueConsumer, charSequence));
        // Tracking the subscription lets onDetachedFromWindow end it together with any others in
        // the container.
        Subscriptions.addTo(subscribe, this.disposables);
    }

    private static final void onWishesChanged(MotionKeyPosition valueConsumer, CharSequence charSequence) {
        valueConsumer.invoke(charSequence.toString());
    }

    public final void setOnWishesFocusChangeListener(Callback<UnitValue> callback) {
        binding.wishes.setOnFocusChangeListener((view, z) -> onFocusChanged(callback, view, z));
    }

    /**
     * Losing focus invokes the callback; gaining focus only logs the wishesEdit event.
     */
    private static final void onFocusChanged(Callback callback, View view, boolean z) {
        if (!z) {
            callback.invoke();
        } else {
            app.GiftCardEvents.INSTANCE.wishesEdit();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposed before the superclass detach, so no debounced value is delivered to a detached
        // view.
        this.disposables.dispose();
        super.onDetachedFromWindow();
    }
}
