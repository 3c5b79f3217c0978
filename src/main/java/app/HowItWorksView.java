/*
 * Fills a fixed layout of an icon, a path icon, a title and a description, looking each view up by
 * ID at call time instead of caching it. Every constructor inflates the same layout into this
 * view. Icon setters take either a string loaded through Glide or a drawable resource, and text
 * setters take a raw string or a string resource, both parsed as HTML.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;

import pl.ixvenia.prd.R;

public final class HowItWorksView extends androidx.constraintlayout.widget.ConstraintLayout {
    public HowItWorksView(Context context) {
        super(context);
        // Attaching the inflated layout to this view lets the setters' findViewById calls reach
        // its views.
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_cashback_how_it_works, this, true);
    }

    public HowItWorksView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_cashback_how_it_works, this, true);
    }

    public HowItWorksView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_cashback_how_it_works, this, true);
    }

    /**
     * When ContextChecks.isValid rejects the context, this changes neither visibility nor image,
     * leaving the view as it was.
     */
    private final void loadImage(String str, ImageView imageView) {
        if (ContextChecks.isValid(getContext())) {
            imageView.setVisibility(0);
            Glide.with(getContext()).load(str).into(imageView);
        }
    }

    private final void setIconResource(@DrawableRes int i, ImageView imageView) {
        imageView.setVisibility(0);
        imageView.setImageResource(i);
    }

    /**
     * Targets the same ImageView as setIcon(int), so whichever setter runs last decides the image.
     */
    public final void setIcon(String str) {
        ImageView icon = (ImageView) findViewById(ViewIds.id.icon);
        loadImage(str, icon);
    }

    public final void setIcon(@DrawableRes int i) {
        ImageView icon = (ImageView) findViewById(ViewIds.id.icon);
        setIconResource(i, icon);
    }

    public final void setPathIcon(String str) {
        ImageView pathIcon = (ImageView) findViewById(ViewIds.id.pathIcon);
        loadImage(str, pathIcon);
    }

    public final void setPathIcon(@DrawableRes int i) {
        ImageView pathIcon = (ImageView) findViewById(ViewIds.id.pathIcon);
        setIconResource(i, pathIcon);
    }

    /**
     * The string goes through HtmlCompat.fromHtml, so markup in it is rendered and literal angle
     * brackets or ampersands must be escaped to show as text.
     */
    public final void setTitle(String str) {
        ((TextView) findViewById(ViewIds.id.titleTextView)).setText(HtmlCompat.fromHtml(str, 63));
    }

    public final void setTitle(@StringRes int i) {
        ((TextView) findViewById(ViewIds.id.titleTextView)).setText(HtmlCompat.fromHtml(getContext().getString(i), 63));
    }

    public final void setDescription(String str) {
        ((TextView) findViewById(ViewIds.id.subTitleTextView)).setText(HtmlCompat.fromHtml(str, 63));
    }

    public final void setDescription(@StringRes int i) {
        ((TextView) findViewById(ViewIds.id.subTitleTextView)).setText(HtmlCompat.fromHtml(getContext().getString(i), 63));
    }
}
