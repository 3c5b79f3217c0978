/*
 * Shows each contact topic as a radio row and keeps the single chosen position in LiveData. A tap
 * stores the row's current position and then rebinds every row, so only the row equal to the
 * stored value is checked. Observers of getSelectedPosition see -1 until the first tap.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.ixvenia.datasource.model.response.ContactFormItem;

/** The contact topics as a single choice: a tap selects its row, and the selected position is told through getSelectedPosition. */
public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicHolder> {
    private final List<ContactFormItem> topics;
    /**
     * Starts at -1, which matches no row, so nothing is checked before the first tap.
     */
    private final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>(-1);

    public TopicAdapter(List<ContactFormItem> topics) {
        this.topics = topics;
    }

    public LiveData<Integer> getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public TopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicHolder(LayoutInflater.from(parent.getContext()).inflate(pl.ixvenia.prd.R.layout.item_contact_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicHolder holder, int position) {
        holder.topic.setText(topics.get(position).getContactSubject());
        // Boxed equals compares values and gives false when the stored value is null.
        holder.topic.setChecked(Integer.valueOf(position).equals(selectedPosition.getValue()));
        // The position is read when the row is tapped, not when it is bound, so a row that has
        // moved since binding reports where it is now.
        holder.itemView.setOnClickListener(view -> select(holder.getAdapterPosition()));
    }

    private void select(int position) {
        // NO_POSITION comes back for a holder that is being removed or is not laid out yet, and
        // such taps are ignored.
        if (position != RecyclerView.NO_POSITION) {
            selectedPosition.setValue(position);
            // Rebinding every row clears the check on the earlier choice as well as setting the
            // new one. For example, tapping row 2 after row 0 redraws both rows.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    static final class TopicHolder extends RecyclerView.ViewHolder {
        final RadioButton topic;

        TopicHolder(View view) {
            super(view);
            topic = view.findViewById(pl.ixvenia.prd.R.id.topicName);
        }
    }
}
