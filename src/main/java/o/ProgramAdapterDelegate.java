/*
 * Binds available-program entries into recycler rows. It names the row layout and builds one
 * holder per row. On bind, it fills the name and description text, loads the background and logo
 * through ImageLoader, applies an optional text color, and wires the row click and the checkbox to
 * the two listener interfaces. The adapter calls createViewHolder and onBindViewHolder, which
 * forward to newViewHolder and bind after casting to the concrete types.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.response.AvailableLoyaltyAndFoodcourtProgram;

public final class ProgramAdapterDelegate extends AdapterDelegate {

    private final ImageLoader imageLoader;
    /**
     * Both listeners are fixed at construction and shared by every row this delegate binds.
     */
    private final ClickListener clickListener;
    private final CheckListener checkListener;

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_available_program_new;
    }

    public ProgramViewHolder newViewHolder(View view) {
        Check.checkParameterIsNotNull(view, "");
        return new ProgramViewHolder(view);
    }

    public void bind(final AvailableLoyaltyAndFoodcourtProgram data, ProgramViewHolder holder) {
        Check.checkParameterIsNotNull(data, "");
        Check.checkParameterIsNotNull(holder, "");
        ((TextView) ((holder.getView() == null) ? null : holder.getView().findViewById(R.id.program_name))).setText(data.getProgramName());
        ((TextView) ((holder.getView() == null) ? null : holder.getView().findViewById(R.id.program_description))).setText(data.getProgramDescription());

        ImageLoader loader = imageLoader;
        String programId = data.getProgramId();
        String image = data.getBackgroundImage();
        ImageView imageView = (holder.getView() == null) ? null : (ImageView) holder.getView().findViewById(R.id.program_background);
        Context context = getContext();
        Check.checkExpressionValueIsNotNull(context, "");
        // The transform is built from the context, which is why getContext() is checked just
        // before this call.
        loader.loadBackground(programId, image, imageView, new CornerTransform(context, 15, pl.ixvenia.prd.R.dimen.small_margin));
        loader = imageLoader;
        programId = data.getProgramId();
        image = data.getLogo();
        imageView = (holder.getView() == null) ? null : (ImageView) holder.getView().findViewById(R.id.program_logo);
        loader.loadLogo(programId, image, imageView);
        Integer textColor = null;

        try {
            // parseColor throws on a null or unrecognised string. The catch then leaves textColor
            // null, so no text color is set on this bind.
            textColor = Color.parseColor(data.getTextColor());
        } catch (Exception e) {
            // an invalid or missing color keeps the default text color
        }

        if (textColor != null) {
            int color = textColor.intValue();
            ((TextView) ((holder.getView() == null) ? null : holder.getView().findViewById(R.id.program_name))).setTextColor(color);
            ((TextView) ((holder.getView() == null) ? null : holder.getView().findViewById(R.id.program_description))).setTextColor(color);
        }

        // The listener captures this bind's data, so a recycled holder reports the item it was
        // last bound to.
        holder.itemView.setOnClickListener(view -> {
            ProgramAdapterDelegate delegate = ProgramAdapterDelegate.this;
            delegate.clickListener.onClick(data);
        });
        ((androidx.appcompat.widget.AppCompatCheckBox) ((holder.getView() == null) ? null : holder.getView().findViewById(R.id.program_checkbox))).setOnCheckedChangeListener(null);
        ((androidx.appcompat.widget.AppCompatCheckBox) ((holder.getView() == null) ? null : holder.getView().findViewById(R.id.program_checkbox))).setChecked(data.getChecked());
        ((androidx.appcompat.widget.AppCompatCheckBox) ((holder.getView() == null) ? null : holder.getView().findViewById(R.id.program_checkbox))).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (compoundButton, isChecked) -> {
            // The state is stored on the data before the callback runs, so a later rebind of this
            // item shows the new state.
            data.setChecked(isChecked);
            if (isChecked) {
                ProgramAdapterDelegate.this.checkListener.onChecked(data);
            } else {
                ProgramAdapterDelegate.this.checkListener.onUnchecked(data);
            }
        });
        View bottomCut = (holder.getView() == null) ? null : (View) holder.getView().findViewById(R.id.card_bottom_cut);
        // 0 and 8 are View.VISIBLE and View.GONE, so the cut takes no space when it is hidden.
        bottomCut.setVisibility(data.isCardBottomCut() ? 0 : 8);
        // The value is only recorded on the holder; bind itself changes no margin.
        holder.setTopMarginApplied(data.getApplyTopMargin());
    }

    public ProgramAdapterDelegate(ImageLoader imageLoader, ClickListener clickListener, CheckListener checkListener) {
        super(AvailableLoyaltyAndFoodcourtProgram.class);
        Check.checkParameterIsNotNull(imageLoader, "");
        Check.checkParameterIsNotNull(clickListener, "");
        Check.checkParameterIsNotNull(checkListener, "");
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
        this.checkListener = checkListener;
    }

    @Override
    public AdapterDelegate.DelegateViewHolder createViewHolder(View layout) {
        return newViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(DisplayItem item, RecyclerView.ViewHolder holder) {
        // Both casts expect the base class to route here only program items and holders made by
        // createViewHolder. Any other type would throw ClassCastException.
        bind((AvailableLoyaltyAndFoodcourtProgram) item, (ProgramAdapterDelegate.ProgramViewHolder) holder);
    }

    public static final class ProgramViewHolder extends AdapterDelegate.DelegateViewHolder<AvailableLoyaltyAndFoodcourtProgram> {

        private boolean topMarginApplied;

        public ProgramViewHolder(View view) {
            super(view, AvailableLoyaltyAndFoodcourtProgram.class);
            Check.checkParameterIsNotNull(view, "");
        }

        public final void setTopMarginApplied(boolean applied) {
            this.topMarginApplied = applied;
        }

        public final boolean isTopMarginApplied() {
            return this.topMarginApplied;
        }
    }

    public interface ClickListener {

        void onClick(AvailableLoyaltyAndFoodcourtProgram availableLoyaltyAndFoodcourtProgram);
    }

    /**
     * onChecked or onUnchecked fires on each user toggle, but never on the programmatic setChecked
     * in bind, because the listener is detached during that call.
     */
    public interface CheckListener {

        void onUnchecked(AvailableLoyaltyAndFoodcourtProgram data);

        void onChecked(AvailableLoyaltyAndFoodcourtProgram data);
    }
}
