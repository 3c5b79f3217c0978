/*
 * Shows a like icon, a label and a formatted counter inflated from one layout. The liked flag
 * lives in the selected state of the icon and label. Three resource strings sit in lazy holders,
 * so each is read only when first used. The label text is chosen only inside setLikeCount, so
 * callers must call setLiked before setLikeCount for the label to match.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;
import java.util.Locale;

import pl.ixvenia.prd.R;

public final class LikeButtonView extends androidx.constraintlayout.widget.ConstraintLayout {
    private int likeCount;
    private final LazyValue countFormat$delegate;
    private final LazyValue defaultText$delegate;
    private final LazyValue likedText$delegate;

    private final String getCountFormat() {
        return (String) this.countFormat$delegate.getValue();
    }

    private final String getLikedText() {
        return (String) this.likedText$delegate.getValue();
    }

    private final String getDefaultText() {
        return (String) this.defaultText$delegate.getValue();
    }

    public LikeButtonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Bit 4 of i2 marks i as omitted and replaces it with 0; the two-argument constructor passes
     * i2 = 4, so it ends up with a style argument of 0.
     */
    public LikeButtonView(Context context, AttributeSet attributeSet, int i, int i2, ConstructorMarker marker) {
        this(context, attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public LikeButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.countFormat$delegate = LazyValues.create(new LikeButtonView$CountFormat(context));
        this.likedText$delegate = LazyValues.create(new LikeButtonView$LikedText(context));
        this.defaultText$delegate = LazyValues.create(new LikeButtonView$DefaultText(context));
        LayoutInflater.from(context).inflate(R.layout.netflix_like_button_view, this);
    }

    /** Runs the given action when the button is tapped (null removes it). */
    public final void setOnLikeClick(kotlin.jvm.functions.Function0<kotlin.Unit> onLikeClick) {
        setOnClickListener(onLikeClick == null ? null : view -> onLikeClick.invoke());
    }

    /** As setOnLikeClick, for an action that returns a value (it is ignored). */
    public final void setOnLikeClickListener(kotlin.jvm.functions.Function0<?> onLikeClick) {
        setOnClickListener(onLikeClick == null ? null : view -> onLikeClick.invoke());
    }

    /**
     * The liked state is read from the icon's selected flag, not stored in a field.
     */
    public final boolean isLiked() {
        AppCompatImageView like = (AppCompatImageView) findViewById(ViewIds.id.like);
        return like.isSelected();
    }

    /**
     * Only the selected flags change here; the label's text stays as it was until setLikeCount
     * runs.
     */
    public final void setLiked(boolean z) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(ViewIds.id.like);
        appCompatImageView.setSelected(z);
        TextView textView = (TextView) findViewById(ViewIds.id.likeText);
        textView.setSelected(z);
    }

    public final void setLikeCount(int i) {
        TextView likeCounter = (TextView) findViewById(ViewIds.id.likeCounter);
        // The count goes in a one-element argument array, so the resource string must hold a
        // specifier that accepts an Integer, or String.format throws.
        String format = String.format(Locale.getDefault(), getCountFormat(), Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
        likeCounter.setText(format);
        this.likeCount = i;
        TextView likeText = (TextView) findViewById(ViewIds.id.likeText);
        likeText.setText(isLiked() ? getLikedText() : getDefaultText());
    }
}
