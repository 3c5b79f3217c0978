/*
 * Binds GlobalSearchItem.Suggestion rows for a RecyclerView. Header rows show a section title
 * picked from the section type, get the regular font and the standard top margin, and take no
 * clicks. Other rows show the suggestion text with the light font and the medium margin. A click
 * on one of them reports its text and section type to the SuggestionClickListener given at
 * construction.
 */
package o;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionsRenderer extends BaseRenderer {
    private SuggestionClickListener clickListener;

    public interface SuggestionClickListener {
        void onSuggestionClick(String str, GlobalSearchItem.Suggestion.SectionType sectionType);
    }

    @Override
    public void bindView(ListItem item, RecyclerView.ViewHolder viewHolder) {
        // The renderer is registered for Suggestion, and this cast expects the holder to be a
        // BaseRenderer.Holder; any other type throws ClassCastException.
        bindSuggestion((GlobalSearchItem.Suggestion) item, (BaseRenderer.Holder) viewHolder);
    }

    public final SuggestionClickListener getClickListener() {
        return this.clickListener;
    }

    public SearchSuggestionsRenderer(SuggestionClickListener clickListener) {
        super(GlobalSearchItem.Suggestion.class);
        Intrinsics.checkNotNullParameter(clickListener, "");
        this.clickListener = clickListener;
    }

    public void bindSuggestion(GlobalSearchItem.Suggestion suggestion, BaseRenderer.Holder holder) {
        Intrinsics.checkNotNullParameter(suggestion, "");
        Intrinsics.checkNotNullParameter(holder, "");
        View containerView = holder.getContainerView();
        TextView textView = (TextView) (containerView == null ? null : containerView.findViewById(R.id.suggestion_text));
        String str = "";
        // Headers show a localized title for their section; for example, a POPULAR header shows
        // the popular phrases string, not its own text.
        if (suggestion.isHeader()) {
            switch (suggestion.getSectionType()) {
                case LATEST:
                    str = getContext().getString(pl.ixvenia.prd.R.string.global_search_last_searched_section);
                    break;
                case POPULAR:
                    str = getContext().getString(pl.ixvenia.prd.R.string.global_search_popular_phrases_section);
                    break;
                case COMMON:
                    str = getContext().getString(pl.ixvenia.prd.R.string.global_search_common_suggestions_section);
                    break;
                default:
                    // Any section type outside LATEST, POPULAR and COMMON fails binding with
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            str = suggestion.getText();
        }
        textView.setText(str);
        View containerView2 = holder.getContainerView();
        ViewGroup.LayoutParams layoutParams = ((TextView) (containerView2 == null ? null : containerView2.findViewById(R.id.suggestion_text))).getLayoutParams();
        // The margin is set only when the layout params are RecyclerView.LayoutParams; otherwise
        // the existing margin is left unchanged.
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) (layoutParams instanceof RecyclerView.LayoutParams ? layoutParams : null);
        if (marginLayoutParams != null) {
            marginLayoutParams.topMargin = suggestion.isHeader() ? getContext().getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.standard_margin) : getContext().getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.medium_margin);
        }
        View containerView3 = holder.getContainerView();
        ((TextView) (containerView3 == null ? null : containerView3.findViewById(R.id.suggestion_text))).setTypeface(typefaceFor(suggestion.isHeader()));
        // Headers get a null listener, which also clears any listener left on a recycled view that
        // earlier held a clickable row.
        View view = holder.itemView;
        // Only non-header rows are clickable.
        view.setOnClickListener(suggestion.isHeader() ? null : new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(SearchSuggestionsRenderer.this, "");
                Intrinsics.checkNotNullParameter(suggestion, "");
                // The listener gets the suggestion's own text and section type, not the displayed
                // header string.
                SearchSuggestionsRenderer.this.getClickListener().onSuggestionClick(suggestion.getText(), suggestion.getSectionType());
            }
        });
    }

    /**
     * True (header) selects montserrat_regular, false selects montserrat_light; both are loaded
     * from resources through ResourcesCompat.
     */
    private final Typeface typefaceFor(boolean z) {
        int i;
        if (z) {
            i = pl.ixvenia.prd.R.font.montserrat_regular;
        } else {
            i = pl.ixvenia.prd.R.font.montserrat_light;
        }
        return ResourcesCompat.getFont(getContext(), i);
    }

    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.renderer_global_search_suggestions;
    }
}
