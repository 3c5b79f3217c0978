/*
 * Renders SectionModel items in a RecyclerView: it inflates the section_renderer layout into a
 * SectionModelViewHolder, whose constructor binds sectionTv with ButterKnife, and bindViewHolder
 * writes the section's text into that TextView.
 */
package pl.ixvenia.feature.cashback.ui.view.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.reflect.Type;

import o.ItemRenderer;
import o.RenderableItem;
import o.SectionModel;

import pl.ixvenia.prd.R;

public class SectionRenderer extends ItemRenderer {

    /**
     * Unlike the no-argument constructor, which fixes the rendered type to SectionModel.class,
     * this one accepts any Type.
     */
    @Deprecated
    public SectionRenderer(Type renderedType) {
        super(renderedType);
    }

    public SectionRenderer() {
        super(SectionModel.class);
    }

    @Override
    public void bindViewHolder(@NonNull RenderableItem model,
                                 @NonNull RecyclerView.ViewHolder viewHolder) {
        // Both casts fail with ClassCastException unless the model is a SectionModel and the
        // holder is a SectionModelViewHolder.
        bindSection((SectionModel) model, (SectionModelViewHolder) viewHolder);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(@Nullable ViewGroup parent) {
        return createViewHolder(parent);
    }

    public void bindSection(@NonNull SectionModel section,
                            @NonNull SectionModelViewHolder holder) {
        holder.sectionTv.setText(section.getText());
    }

    public SectionModelViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the RecyclerView
        // attaches the row itself; parent may be null.
        return new SectionModelViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.section_renderer, parent, false));
    }

    public class SectionModelViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView sectionTv;

        SectionModelViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
