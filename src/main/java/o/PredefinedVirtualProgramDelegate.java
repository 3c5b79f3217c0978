/*
 * Binds a predefined virtual program row in a RecyclerView list. The logo is loaded with Glide
 * into programLogo, the name is set on programName, and a click on the row opens the program
 * through the navigator given at construction. bindItem is the entry point from the base delegate
 * and casts its arguments, so the item must be a PredefinedVirtualProgramModel and the holder an
 * ItemViewHolder.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Type;

import pl.ixvenia.datasource.model.response.cardvirtualization.PredefinedVirtualProgramModel;
import pl.ixvenia.prd.R;

public final class PredefinedVirtualProgramDelegate extends ListItemDelegate
{
    private final AvailableVirtualProgramsActivity.ProgramNavigator listener;

    @Override
    public void bindItem(final ListItem item, final RecyclerView.ViewHolder viewHolder) {
        this.bind((PredefinedVirtualProgramModel) item, (ListItemDelegate.ItemViewHolder)viewHolder);
    }

    public PredefinedVirtualProgramDelegate(final Type type, final AvailableVirtualProgramsActivity.ProgramNavigator listener) {
        super(type);
        this.listener = listener;
    }

    public final AvailableVirtualProgramsActivity.ProgramNavigator getListener() {
        return this.listener;
    }

    public void bind(final PredefinedVirtualProgramModel predefinedVirtualProgramModel, final ListItemDelegate.ItemViewHolder holder) {
        // The image request is built from the logo value first; its target view is attached only
        // after the lookup below.
        final com.bumptech.glide.RequestBuilder<Drawable> imageRequest = Glide.with(this.getContext()).load(predefinedVirtualProgramModel.getLogo());
        final View containerView = holder.getContainerView();
        View viewById;
        // Views are found on the holder's container view; when that is null the lookup result is
        // null.
        if (containerView == null) {
            viewById = null;
        }
        else {
            viewById = containerView.findViewById(ModuleR.id.programLogo);
        }
        imageRequest.into((ImageView)viewById);
        final View containerView2 = holder.getContainerView();
        View viewById2;
        if (containerView2 == null) {
            viewById2 = null;
        }
        else {
            viewById2 = containerView2.findViewById(ModuleR.id.programName);
        }
        ((TextView)viewById2).setText(predefinedVirtualProgramModel.getProgramName());
        // The click listener goes on the whole row, not on the logo or name.
        final View itemView = holder.itemView;
        final PredefinedVirtualProgramDelegate predefinedVirtualProgramDelegate = this;
        itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                onItemClick(predefinedVirtualProgramModel, predefinedVirtualProgramDelegate, view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for each row of this type; it has to contain the programLogo and
        // programName ids looked up in bind.
        return R.layout.item_predefined_virtual_program;
    }

    private static final void onItemClick(final PredefinedVirtualProgramModel predefinedVirtualProgramModel, final PredefinedVirtualProgramDelegate predefinedVirtualProgramDelegate, final View view) {
        // The id is stored in SelectedProgram before navigating, so it is already set when
        // openPredefinedProgram runs; both calls read the model captured at bind time.
        SelectedProgram.setId(predefinedVirtualProgramModel.getProgramId());
        predefinedVirtualProgramDelegate.getListener().openPredefinedProgram(predefinedVirtualProgramModel.getProgramId(), predefinedVirtualProgramModel.getProgramName());
    }
}
