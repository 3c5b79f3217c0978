/*
 * Renders one discount as a list item. The constructor inflates the layout into this view. Each
 * setter looks up its child by id on every call and pushes one value into it. Text setters hide
 * their target when the text is null or empty, and the two chip setters then decide whether the
 * chip container is shown at all. Click setters wrap Kotlin function objects in Android click
 * listeners, set either on the whole item or on single children.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import pl.ixvenia.prd.R;

public final class DiscountItemView extends ConstraintLayout {
    public DiscountItemView(Context context) {
        // Mask 6 sets bits 2 and 4, so both attributeSet and defStyleAttr fall back to their
        // defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public DiscountItemView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so defStyleAttr becomes 0 and the given attributeSet is kept.
        this(context, attributeSet, 0, 4, null);
    }

    public DiscountItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask replaces its argument with the default: bit 2 gives a null
        // attribute set and bit 4 a zero style attribute. The marker itself is never read.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DiscountItemView(Context context, AttributeSet attributeSet, @AttrRes int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflating with this view as the root attaches the layout's children here, which is what
        // lets every findViewById call in the setters find them.
        ViewGroup.inflate(context, R.layout.view_discount_item, this);
    }

    public final void setTitle(String str) {
        ((TextView) findViewById(Res.id.discount_title)).setText(str);
    }

    public final void setLikeCount(int i) {
        ((LikeButtonView) findViewById(Res.id.like_view)).setLikeCount(i);
    }

    public final void setLiked(boolean z) {
        ((LikeButtonView) findViewById(Res.id.like_view)).setLiked(z);
    }

    public final void setCashbackIcon(Drawable drawable) {
        ((Chip) findViewById(Res.id.cashback_chip)).setChipIcon(drawable);
    }

    public final void setCashbackLabel(CharSequence charSequence) {
        Chip chip = (Chip) findViewById(Res.id.cashback_chip);
        chip.setText(charSequence);
        // 8 is View.GONE and 0 is View.VISIBLE. For example, null or "" makes the chip gone, so it
        // takes no space, while "5%" shows it.
        chip.setVisibility((charSequence == null || charSequence.length() == 0 ? 1 : 0) != 0 ? 8 : 0);
        // This call must come after the chip's own visibility is set, because updateVisibility
        // reads that visibility.
        updateVisibility();
    }

    public final void setLoyaltyProgramLabel(String str) {
        Chip chip = (Chip) findViewById(Res.id.loyalty_program_chip);
        chip.setText(str);
        chip.setVisibility((str == null || str.length() == 0 ? 1 : 0) != 0 ? 8 : 0);
        updateVisibility();
    }

    public final void setDiscountBrandLabel(String str) {
        TextView textView = (TextView) findViewById(Res.id.brand_label);
        textView.setText(str);
        // The brand label is not one of the chips that updateVisibility checks, so no container
        // update follows.
        textView.setVisibility((str == null || str.length() == 0 ? 1 : 0) != 0 ? 8 : 0);
    }

    // shows the chip container while at least one of its chips is visible
    private final void updateVisibility() {
        FrameLayout frameLayout = (FrameLayout) findViewById(Res.id.chips_container);
        View view = (Chip) findViewById(Res.id.cashback_chip);
        boolean visible = true;
        if (!(view.getVisibility() == 0)) {
            View loyaltyView = (Chip) findViewById(Res.id.loyalty_program_chip);
            if (!(loyaltyView.getVisibility() == 0)) {
                visible = false;
            }
        }
        // Example: with both chips gone the container gets 8 (GONE); with only the loyalty chip
        // visible it gets 0 (VISIBLE).
        frameLayout.setVisibility(visible ? 0 : 8);
    }

    public final void setDiscountImage(String str) {
        // Glide is bound to this view's context and fills the image view from the given string.
        Glide.with(getContext()).load(str).into((AppCompatImageView) findViewById(Res.id.discount_image));
    }

    public final void setDiscountBackgroundColor(@ColorInt int i) {
        ((AppCompatImageView) findViewById(Res.id.discount_image)).setBackgroundColor(i);
    }

    private static final void invokeDiscountClick(Function1 position, View view) {
        position.invoke(view);
    }

    public final void setOnDiscountClickListener(Function1<? super View, Unit> position) {
        // The listener goes on the item itself, so the function receives this DiscountItemView as
        // its argument. A later call replaces the earlier listener.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiscountItemView.invokeDiscountClick(position, view);
            }
        });
    }

    private static final void invokeLikeClick(Function1 position, View view) {
        position.invoke(view);
    }

    /**
     * The listener sits on the LikeButtonView child, so the function receives that child rather
     * than the whole item.
     */
    public final void setOnLikeClickListener(Function1<? super View, Unit> position) {
        ((LikeButtonView) findViewById(Res.id.like_view)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiscountItemView.invokeLikeClick(position, view);
            }
        });
    }

    private static final void invokeBrandClick(Function1 position, View view) {
        position.invoke(view);
    }

    /**
     * Set on the BrandView child, so the function receives that child as its argument.
     */
    public final void setOnBrandClickListener(Function1<? super View, Unit> position) {
        ((BrandView) findViewById(Res.id.brand_view)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiscountItemView.invokeBrandClick(position, view);
            }
        });
    }

    private static final void invokeCashbackClick(Function1 position, View view) {
        position.invoke(view);
    }

    /**
     * Set on the cashback chip, so the function is called with the chip as its argument.
     */
    public final void setOnCashbackChipClickListener(Function1<? super View, Unit> position) {
        ((Chip) findViewById(Res.id.cashback_chip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiscountItemView.invokeCashbackClick(position, view);
            }
        });
    }
}
