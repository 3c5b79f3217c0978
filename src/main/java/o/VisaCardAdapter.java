/*
 * Lists the profile's Visa cards from the adapter's own list, which setItems fills. Each row shows
 * the card's masked last four digits. Its remove button hands the card to onRemove, and the
 * adapter leaves its list unchanged when that happens.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import pl.ixvenia.datasource.model.response.visa.VisaCardModel;
import pl.ixvenia.prd.R;

/** The profile's Visa cards: each row shows the card's masked number, and its remove button hands the card on. */
public final class VisaCardAdapter extends RecyclerView.Adapter<VisaCardAdapter.Holder> {
    private final Function1<VisaCardModel, VoidResult> onRemove;
    private final List<VisaCardModel> items = new ArrayList<>();

    public VisaCardAdapter(Function1<VisaCardModel, VoidResult> onRemove) {
        this.onRemove = onRemove;
    }

    /**
     * The cards are copied into items, so later changes to the caller's list don't reach the
     * adapter. A null list leaves the adapter empty.
     */
    public void setItems(List<VisaCardModel> cards) {
        items.clear();
        if (cards != null) {
            items.addAll(cards);
        }
        // Every row is rebound without item animations, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visa_card, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VisaCardModel card = items.get(position);
        holder.number.setText(Masking.mask(card.getLastFourDigits()));
        // The listener captures this position's card and is set again on each bind, so a recycled
        // row never removes the card it showed before.
        holder.remove.setOnClickListener(v -> onRemove.invoke(card));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView number;
        final View remove;

        Holder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.visaCardNumber);
            remove = itemView.findViewById(R.id.visaCardRemove);
        }
    }
}
