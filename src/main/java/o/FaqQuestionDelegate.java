/*
 * Binds an FAQ question item into a recycler row. The title text, the answer's visibility and
 * text, the title colour and the arrow icon all follow the item's expanded flag. A click on the
 * row container is forwarded to the injected click handler with the bound question. This class
 * only reads the expanded flag and never changes it.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class FaqQuestionDelegate extends ItemDelegate {
    private final ClickHandler<FaqQuestion, FaqAction> clickHandler;

    public FaqQuestionDelegate(ClickHandler<? super FaqQuestion, FaqAction> clickHandler) {
        super(FaqQuestion.class);
        Intrinsics.checkNotNullParameter(clickHandler, "");
        // The handler accepts a supertype of FaqQuestion, so narrowing it to FaqQuestion input
        // holds for every question passed in.
        this.clickHandler = (ClickHandler<FaqQuestion, FaqAction>) clickHandler;
    }

    @Override
    public void bindItem(ListItem listItem, RecyclerView.ViewHolder viewHolder) {
        // The cast relies on this delegate receiving only the FaqQuestion type passed to the
        // superclass constructor.
        bind((FaqQuestion) listItem, (ItemDelegate.ItemHolder) viewHolder);
    }

    public void bind(final FaqQuestion faqQuestion, ItemDelegate.ItemHolder itemHolder) {
        Intrinsics.checkNotNullParameter(faqQuestion, "");
        Intrinsics.checkNotNullParameter(itemHolder, "");
        View itemView = itemHolder.getItemView();
        ((TextView) (itemView == null ? null : itemView.findViewById(R.id.registerMediaButtonEventReceiver))).setText(faqQuestion.getTitle());
        itemView = itemHolder.getItemView();
        ViewUtils.setVisible(itemView == null ? null : itemView.findViewById(R.id.getDefaultImpl), Boolean.valueOf(faqQuestion.isExpanded()));
        itemView = itemHolder.getItemView();
        ((TextView) (itemView == null ? null : itemView.findViewById(R.id.registerMediaButtonEventReceiver))).setTextColor(getTitleColor(faqQuestion.isExpanded()));
        itemView = itemHolder.getItemView();
        ((ImageView) (itemView == null ? null : itemView.findViewById(R.id.putLong))).setImageResource(getArrowIcon(faqQuestion.isExpanded()));
        // Answer text is written only when the item is expanded. A collapsed row may keep the text
        // of an earlier bound item, but that view is hidden.
        if (faqQuestion.isExpanded()) {
            itemView = itemHolder.getItemView();
            ((TextView) (itemView == null ? null : itemView.findViewById(R.id.getDefaultImpl))).setText(faqQuestion.getAnswer());
        }
        itemView = itemHolder.getItemView();
        ((ConstraintLayout) (itemView == null ? null : itemView.findViewById(R.id.verifyToken))).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FaqQuestionDelegate.onQuestionClicked(FaqQuestionDelegate.this, faqQuestion, view);
            }
        });
    }

    private static void onQuestionClicked(FaqQuestionDelegate faqQuestionDelegate, FaqQuestion faqQuestion, View view) {
        Intrinsics.checkNotNullParameter(faqQuestionDelegate, "");
        Intrinsics.checkNotNullParameter(faqQuestion, "");
        faqQuestionDelegate.clickHandler.invoke(faqQuestion);
    }

    private final int getTitleColor(boolean expanded) {
        return expanded ? ContextCompat.getColor(getContext(), pl.ixvenia.prd.R.color.light_blue) : ContextCompat.getColor(getContext(), pl.ixvenia.prd.R.color.main_black);
    }

    private final int getArrowIcon(boolean expanded) {
        return expanded ? pl.ixvenia.prd.R.drawable.arrow_up_blue_ico : pl.ixvenia.prd.R.drawable.arrow_down_blue_ico;
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_faq_question;
    }
}
