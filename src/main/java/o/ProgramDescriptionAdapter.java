/*
 * Binds a loyalty program description item into a list row. The description is rendered from HTML,
 * preferring the formatted text over the plain one. A landing page link is shown and wired to the
 * click callback only when the item has a non-blank URL; otherwise the link is hidden. The
 * superclass is given the item class, and the row layout comes from getLayoutId.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import pl.ixvenia.datasource.model.response.loyaltycard.ProgramDescriptionStandard;

public final class ProgramDescriptionAdapter extends ViewTypeDelegate<ProgramDescriptionStandard> {

    /**
     * Receives the item's landing page URL when the link is tapped.
     */
    private final Invokable<String, NoValue> onLandingPageClick;

    public ProgramDescriptionAdapter(final Invokable<? super String, NoValue> onLandingPageClick) {
        super(ProgramDescriptionStandard.class);
        this.onLandingPageClick = (Invokable<String, NoValue>)onLandingPageClick;
    }

    @Override
    public void bind(final ProgramDescriptionStandard item, final ViewTypeDelegate.Holder holder) {
        View view = holder.getItemView();
        TextView textView = null;
        if (view != null) {
            view = view.findViewById(ModuleResources.id.description);
        }
        final TextView description = (TextView)view;
        String s;
        // The formatted description wins whenever present; the plain description is used only when
        // the formatted getter returns null.
        if ((s = item.getDescriptionFormatted()) == null) {
            s = item.getDescription();
        }
        description.setText((CharSequence)HtmlCompat.fromHtml(s, 63));
        final String landingPageUrl = item.getLandingPageUrl();
        // b starts true, meaning no link, and turns false only for a non-null URL that is not
        // blank; a URL of "  " therefore keeps the link hidden.
        boolean b = true;
        if (landingPageUrl != null && !TextChecks.isBlank((CharSequence)landingPageUrl)) {
            b = false;
        }
        if (!b) {
            view = holder.getItemView();
            if (view != null) {
                view = view.findViewById(ModuleResources.id.landing_page_link);
            }
            ((TextView)view).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    ProgramDescriptionAdapter.bind$lambda$0(ProgramDescriptionAdapter.this, item, view);
                }
            });
            view = holder.getItemView();
            if (view != null) {
                textView = view.findViewById(ModuleResources.id.landing_page_link);
            }
            ViewExtensions.setVisible((View)textView, true);
        }
        else {
            // Hiding the link on this branch keeps a reused row from still showing a link bound
            // for an earlier item.
            view = holder.getItemView();
            if (view != null) {
                textView = view.findViewById(ModuleResources.id.landing_page_link);
            }
            ViewExtensions.setVisible((View)textView, false);
        }
    }

    private static final void bind$lambda$0(final ProgramDescriptionAdapter this$0, final ProgramDescriptionStandard item, final View it) {
        // The URL is read from the captured item at click time, not at bind time.
        this$0.onLandingPageClick.invoke(item.getLandingPageUrl());
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_standard_program_description;
    }
}
