/*
 * Binds a Program row in the stamp how-to list. The delegate is registered for Program.class,
 * inflates item_stamp_howto_program and fills its name and description text views from the
 * program.
 */
package o;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.response.loyaltycard.Program;

/** The program row of a stamp program's how-to list: its name and description. */
public final class ProgramDelegate extends AdapterDelegate<Program> {

    public ProgramDelegate() {
        super(Program.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_stamp_howto_program;
    }

    /**
     * Looks up both text views by id on every bind rather than caching them in the holder.
     */
    @Override
    public void bind(Program program, RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.stampHowtoProgramName)).setText(program.getName());
        ((TextView) holder.itemView.findViewById(R.id.stampHowtoProgramDescription)).setText(program.getDescription());
    }
}
