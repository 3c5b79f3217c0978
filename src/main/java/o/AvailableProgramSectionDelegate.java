/*
 * Binds AvailableProgramSection items into RecyclerView section header rows. The generic
 * createHolder and bind entry points forward to the typed onCreateHolder and onBind. onBind writes
 * the section name and, depending on the section type, shows either a change-city link or an
 * expand arrow and wires its click. Taps go to the Actions callback passed to the constructor. The
 * expanded flag that picks the arrow image is kept on the section model, so a rebound row shows
 * whatever the model holds.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.response.AvailableProgramSection;

public final class AvailableProgramSectionDelegate extends ItemDelegate {
    /**
     * Receives the change-city taps and expand/collapse toggles from every row this delegate
     * binds.
     */
    private final Actions actions;

    /**
     * Callbacks the host implements; the expand and collapse calls carry the section name after
     * the model's flag has already flipped.
     */
    public interface Actions {
        void onSectionCollapsed(java.lang.String sectionName);

        void onChangeCityClicked();

        void onSectionExpanded(java.lang.String sectionName);
    }

    /**
     * Holds one section row; onBind writes its expanded flag from the model's applyTopMargin
     * value.
     */
    public static final class SectionHolder extends ItemDelegate.Holder<AvailableProgramSection> {
        private boolean expanded;

        public SectionHolder(View view) {
            super(view, AvailableProgramSection.class);
            Checks.checkParameter(view, "");
        }

        public final boolean isExpanded() {
            return this.expanded;
        }

        public final void setExpanded(boolean z) {
            this.expanded = z;
        }
    }

    @Override
    public ItemDelegate.Holder createHolder(View view) {
        return onCreateHolder(view);
    }

    /**
     * Casts to the concrete types, so an item or holder of another class fails here with
     * ClassCastException.
     */
    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder) {
        onBind((AvailableProgramSection) item, (SectionHolder) holder);
    }

    public AvailableProgramSectionDelegate(Actions actions) {
        super(AvailableProgramSection.class);
        Checks.checkParameter(actions, "");
        this.actions = actions;
    }

    public SectionHolder onCreateHolder(View view) {
        Checks.checkParameter(view, "");
        return new SectionHolder(view);
    }

    // User location sections show the change-city button, default sections an expand/collapse arrow.
    public void onBind(AvailableProgramSection availableProgramSection, SectionHolder holder) {
        Checks.checkParameter(availableProgramSection, "");
        Checks.checkParameter(holder, "");
        View header = holder.getContainerView();
        View view = null;
        ((TextView) (header == null ? null : header.findViewById(ModuleR.id.sectionName))).setText(availableProgramSection.getSectionName());
        holder.setExpanded(availableProgramSection.getApplyTopMargin());
        switch (availableProgramSection.getSectionType()) {
            case UserLocation:
                View root = holder.getContainerView();
                ((TextView) (root == null ? null : root.findViewById(ModuleR.id.changeCity))).setVisibility(0);
                root = holder.getContainerView();
                ((ImageView) (root == null ? null : root.findViewById(ModuleR.id.expandArrow))).setVisibility(8);
                View target = holder.getContainerView();
                if (target != null) {
                    view = target.findViewById(ModuleR.id.changeCity);
                }
                ((TextView) view).setOnClickListener(v -> onChangeCityClick(this, v));
                return;
            case Default:
                root = holder.getContainerView();
                ((ImageView) (root == null ? null : root.findViewById(ModuleR.id.expandArrow))).setTag(Integer.valueOf(0));
                root = holder.getContainerView();
                ((TextView) (root == null ? null : root.findViewById(ModuleR.id.changeCity))).setVisibility(8);
                root = holder.getContainerView();
                ((ImageView) (root == null ? null : root.findViewById(ModuleR.id.expandArrow))).setVisibility(0);
                root = holder.getContainerView();
                ((ImageView) (root == null ? null : root.findViewById(ModuleR.id.expandArrow))).setOnClickListener(null);
                updateArrow(availableProgramSection, holder);
                root = holder.getContainerView();
                if (root != null) {
                    view = root.findViewById(ModuleR.id.expandArrow);
                }
                ((ImageView) view).setOnClickListener(v -> onArrowClick(availableProgramSection, this, holder, v));
                return;
            // For other section types only the name text is set; visibility and listeners stay as
            // the recycled row left them.
            default:
                return;
        }
    }

    private static final void onChangeCityClick(AvailableProgramSectionDelegate delegate, View view) {
        Checks.checkParameter(delegate, "");
        delegate.actions.onChangeCityClicked();
    }

    /**
     * Flips the model's expanded flag first, then redraws the arrow and reports the new state; for
     * example, a collapsed section becomes expanded, shows the up arrow and calls
     * onSectionExpanded with its name.
     */
    private static final void onArrowClick(AvailableProgramSection availableProgramSection, AvailableProgramSectionDelegate delegate, SectionHolder holder, View view) {
        Checks.checkParameter(availableProgramSection, "");
        Checks.checkParameter(delegate, "");
        Checks.checkParameter(holder, "");
        availableProgramSection.setExpanded(!availableProgramSection.getExpanded());
        delegate.updateArrow(availableProgramSection, holder);
        if (availableProgramSection.getExpanded()) {
            delegate.actions.onSectionExpanded(availableProgramSection.getSectionName());
        } else {
            delegate.actions.onSectionCollapsed(availableProgramSection.getSectionName());
        }
    }

    /**
     * Picks the up arrow when the model is expanded and the down arrow otherwise.
     */
    private final void updateArrow(AvailableProgramSection availableProgramSection, SectionHolder holder) {
        View root = holder.getContainerView();
        ((ImageView) (root == null ? null : root.findViewById(ModuleR.id.expandArrow))).setImageResource(availableProgramSection.getExpanded() ? pl.ixvenia.prd.R.drawable.arrow_up_blue_ico : pl.ixvenia.prd.R.drawable.arrow_down_blue_ico);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_available_program_change_city;
    }
}
