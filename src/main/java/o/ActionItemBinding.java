package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

/** The last row of the virtual programme list: adding a card of a programme that the list doesn't hold (a custom card). */
public final class ActionItemBinding extends ItemRenderer {
    private final AvailableVirtualProgramsActivity.ProgramNavigator navigator;

    public ActionItemBinding(Type type, AvailableVirtualProgramsActivity.ProgramNavigator navigator) {
        super(type);
        this.navigator = navigator;
    }

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(view -> navigator.openCustomProgram());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(pl.ixvenia.prd.R.layout.item_virtual_program_action, parent, false));
    }
}
