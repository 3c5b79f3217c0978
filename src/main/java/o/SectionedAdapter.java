/*
 * Wraps another adapter and interleaves header rows, mapping each outer position either to a
 * Section or to a wrapped position. setSections sorts the sections by their first wrapped row and
 * caches each header's outer position. getItemViewType, onCreateViewHolder and onBindViewHolder
 * then route header positions to a built-in holder, and every other position, shifted back by the
 * headers before it, to the wrapped adapter. The wrapped adapter is observed from construction
 * until release, and any change it reports redraws the whole list.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.BaseListAdapter;

/**
 * Shows a wrapped adapter's rows with a header row (a title and an optional description) before
 * each section. A section starts at the wrapped position of its first row; an empty section still
 * gets its header.
 */
public class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header view type; it has to differ from every type the wrapped adapter returns, or
     * onCreateViewHolder would build a header holder for a wrapped row.
     */
    private static final int SECTION_TYPE = Integer.MIN_VALUE;

    private final Context context;
    private final int sectionLayout;
    private final int textId;
    private final int descriptionId;
    private final RecyclerView.Adapter wrappedAdapter;
    /**
     * Kept sorted by firstPosition with sectionedPosition filled in; only setSections writes it.
     */
    private final List<Section> sections = new ArrayList<>();

    /** Any change of the wrapped rows redraws the whole list, since the headers move with them. */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Section positions are not shifted here, so headers stay where setSections last put
            // them while the wrapped rows change under them.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    /**
     * @param recyclerView the list that shows this adapter (it attaches the wrapped adapter too)
     */
    public SectionedAdapter(Context context, int sectionLayout, int textId, int descriptionId,
                            RecyclerView recyclerView, RecyclerView.Adapter wrappedAdapter) {
        this.context = context;
        this.sectionLayout = sectionLayout;
        this.textId = textId;
        this.descriptionId = descriptionId;
        this.wrappedAdapter = wrappedAdapter;
        // Registered here and removed only in release, so until release is called this adapter
        // stays registered with the wrapped one.
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    /** Sections are kept in the order of their first rows. */
    public void setSections(List<Section> newSections) {
        sections.clear();
        sections.addAll(newSections);
        // Collections.sort is stable, so sections that share a first row keep their given order,
        // and an empty section's header sits just before the next header.
        Collections.sort(sections, (first, second) -> Integer.compare(first.firstPosition, second.firstPosition));
        for (int i = 0; i < sections.size(); i++) {
            // Each header is pushed down by the i headers before it; sections at wrapped rows 0
            // and 3 land at outer positions 0 and 4.
            sections.get(i).sectionedPosition = sections.get(i).firstPosition + i;
        }
        notifyDataSetChanged();
    }

    /** Stops following the wrapped adapter and releases it. */
    public void release() {
        wrappedAdapter.unregisterAdapterDataObserver(observer);
        if (wrappedAdapter instanceof BaseListAdapter) {
            ((BaseListAdapter<?>) wrappedAdapter).release();
        }
    }

    /**
     * Linear scan: a position is a header only if some section's cached outer position equals it.
     */
    private Section sectionAt(int position) {
        for (Section section : sections) {
            if (section.sectionedPosition == position) {
                return section;
            }
        }
        return null;
    }

    /** The wrapped position of a row: its position less the headers before it. */
    private int wrappedPosition(int position) {
        // Counts headers strictly above the position; with headers at 0 and 4, outer 5 has two
        // above it and maps to wrapped row 3, while outer 3 maps to row 2.
        int headers = 0;
        for (Section section : sections) {
            if (section.sectionedPosition < position) {
                headers++;
            }
        }
        return position - headers;
    }

    @Override
    public int getItemCount() {
        // Each section adds one row even when empty; five wrapped rows and two sections give
        // seven.
        return wrappedAdapter.getItemCount() + sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        return sectionAt(position) != null ? SECTION_TYPE : wrappedAdapter.getItemViewType(wrappedPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            return new SectionViewHolder(LayoutInflater.from(context).inflate(sectionLayout, parent, false));
        }
        // Wrapped view types go straight through, so wrapped holders are both created and bound by
        // the wrapped adapter unchanged.
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = sectionAt(position);
        if (section != null) {
            SectionViewHolder sectionHolder = (SectionViewHolder) holder;
            sectionHolder.text.setText(section.title);
            sectionHolder.description.setText(section.description);
            // A null description hides its view, so a header without one shows only the title.
            sectionHolder.description.setVisibility(section.description != null ? View.VISIBLE : View.GONE);
        } else {
            wrappedAdapter.onBindViewHolder(holder, wrappedPosition(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Attach and detach are passed on so the wrapped adapter learns which list shows its rows.
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    /** A section: the wrapped position of its first row, its title and its description (or null). */
    public static class Section {
        final int firstPosition;
        final CharSequence title;
        final CharSequence description;
        /**
         * The header's outer position, set by setSections and meaningless before that call.
         */
        int sectionedPosition;

        public Section(int firstPosition, CharSequence title, CharSequence description) {
            this.firstPosition = firstPosition;
            this.title = title;
            this.description = description;
        }
    }

    private class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView description;

        SectionViewHolder(View view) {
            super(view);
            text = view.findViewById(textId);
            description = view.findViewById(descriptionId);
        }
    }
}
