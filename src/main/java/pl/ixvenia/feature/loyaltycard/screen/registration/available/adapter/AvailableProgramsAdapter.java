/*
 * Shows available loyalty programs as selectable cards and tracks which ones the user has ticked.
 * The selection lives in checkedStates, keyed by program id, not in the row views. setItems
 * rebuilds that map, while checkbox changes, selectProgram, selectAll and deselectAll update it.
 * Each of those updates calls the optional selection listener, so the screen can re-read
 * isAnyChecked or getCheckedProgramIds. bindItemViewHolder restores each row's checkbox from the
 * map, so it relies on setItems having created an entry for every shown program.
 */
package pl.ixvenia.feature.loyaltycard.screen.registration.available.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.ItemAdapter;

import pl.ixvenia.datasource.model.response.loyaltycard.AvailableProgram;
import pl.ixvenia.prd.R;

public class AvailableProgramsAdapter extends ItemAdapter<AvailableProgram> {

    private OnSelectionChangedListener selectionListener;
    private OnBenefitsClickListener benefitsClickListener;
    /**
     * Maps program id to its checked flag; setItems fills it with one entry per item, and items
     * sharing an id share one entry.
     */
    private HashMap<String, Boolean> checkedStates = new HashMap<>();

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    public interface OnBenefitsClickListener {
        void onBenefitsClick(AvailableProgram item);
    }

    public AvailableProgramsAdapter() {
        super(AvailableProgram.class);
    }

    @Override
    public void setItems(@Nullable List<AvailableProgram> items) {
        super.setItems(items);
        // A fresh map drops selections from the previous list; with null items it stays empty, so
        // isAnyChecked returns false and getCheckedProgramIds is empty.
        checkedStates = new HashMap<>();
        if (items == null) {
            return;
        }
        for (AvailableProgram program : items) {
            // Example: a list with one program starts with it checked; a list of three starts with
            // all three unchecked.
            if (items.size() == 1) {
                // Automatically select a single item
                checkedStates.put(program.getProgramId(), true);
            } else {
                checkedStates.put(program.getProgramId(), false);
            }
        }

    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    public void setOnBenefitsClickListener(OnBenefitsClickListener listener) {
        this.benefitsClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView attaches holder
        // views itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_available_program, parent, false);
        return new ProgramViewHolder(rootView);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        ProgramViewHolder programHolder = (ProgramViewHolder) holder;
        AvailableProgram program = getItem(position);

        try {
            // A color string that fails to parse gives the card the default card background
            // instead of whatever background it already had.
            programHolder.cardView.setCardBackgroundColor((Color.parseColor(program.getCardBackgroundColor())));
        } catch (Exception ignored) {
            programHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardview_light_background));
        }
        Glide.with(context).load(program.getCardBackgroundImage()).into(programHolder.backgroundIv);

        // Reset the logo bounds before loading the new image
        programHolder.brandLogoIv.layout(0, 0, 0, 0);
        Glide.with(context).load(program.getBrandLogo()).into(programHolder.brandLogoIv);

        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not run onProgramChecked and does not notify the selection listener.
        programHolder.checkbox.setOnCheckedChangeListener(null);
        programHolder.checkbox.setChecked(checkedStates.get(program.getProgramId()));
        programHolder.checkbox.setOnCheckedChangeListener((btn, isChecked) -> onProgramChecked(program, btn, isChecked));

        // The benefits listener has to be set before rows bind; otherwise this bind gives the
        // button no click handler.
        if (benefitsClickListener != null) {
            programHolder.benefitsBt.setOnClickListener((v) -> onBenefitsButtonClick(program, v));
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Only the last row gets a bottom margin: minus recycler_card_margin plus standard_margin,
        // e.g. with 8px and 16px that is -8 + 16 = 8px. Other rows reset to 0, because a reused
        // holder may still carry the last row's margin.
        if (position == getDataCount() - 1) {
            params.bottomMargin = -context.getResources().getDimensionPixelSize(R.dimen.recycler_card_margin) + context.getResources().getDimensionPixelSize(R.dimen.standard_margin);
        } else {
            params.bottomMargin = 0;
        }
    }

    private void onProgramChecked(AvailableProgram program, CompoundButton btn, boolean checked) {
        checkedStates.put(program.getProgramId(), checked);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
    }

    private void onBenefitsButtonClick(AvailableProgram program, View v) {
        benefitsClickListener.onBenefitsClick(program);
    }

    /**
     * Ids are compared case-insensitively, but the item's own id is stored, so the key stays the
     * one setItems created. Only the first match is checked and redrawn; an unknown id changes
     * nothing and fires no listener.
     */
    public void selectProgram(String programId) {
        for (int i = 0; i < getItemsSize(); i++) {
            AvailableProgram item = getItem(i);
            if (item.getProgramId().equalsIgnoreCase(programId)) {
                checkedStates.put(item.getProgramId(), true);
                notifyItemChanged(i);
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged();
                }
                break;
            }
        }
    }

    /**
     * Returns true at the first checked entry; an empty map gives false.
     */
    public boolean isAnyChecked() {
        for (Boolean check : checkedStates.values()) {
            if (check) {
                return true;
            }
        }
        return false;
    }


    /**
     * put on keys that already exist only replaces values, so changing the map inside its keySet
     * loop is allowed. Afterwards every row rebinds, and the listener swap in bindItemViewHolder
     * keeps that from firing onProgramChecked.
     */
    public void selectAll() {
        for (String programId : checkedStates.keySet()) {
            checkedStates.put(programId, true);
        }
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (String programId : checkedStates.keySet()) {
            checkedStates.put(programId, false);
        }
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * The order of ids follows HashMap iteration, not the position of the programs in the list.
     */
    public ArrayList<String> getCheckedProgramIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (String programId : checkedStates.keySet()) {
            if (checkedStates.get(programId)) {
                ids.add(programId);
            }
        }
        return ids;
    }

    /**
     * Holds one row's card, background and logo images, benefits button and checkbox, bound from
     * the item view when the holder is created.
     */
    static class ProgramViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView backgroundIv;

        @BindView
        ImageView brandLogoIv;

        @BindView
        Button benefitsBt;

        @BindView
        CheckBox checkbox;

        @BindView
        CardView cardView;

        ProgramViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
