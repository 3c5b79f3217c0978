/*
 * Builds a vertical column of letter buttons from the brand names that the RecyclerView's adapter
 * supplies. refresh must be called after setRecyclerView and again whenever the names change,
 * since the letters are built once from a snapshot. Each letter remembers its target position and
 * scroll style. A tap reports an analytics click when a telemetry name is set, then scrolls.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import common.Analytics;
import common.EventBuilder;
import common.TrackingEvent;
import o.BrandNames;

/**
 * The letter navigation beside a brand list: one letter for each first letter of the list's names
 * (its adapter's BrandNames.Provider), in list order; a tapped letter scrolls the list to its first
 * brand.
 */
public final class BrandNavigationView extends LinearLayout {
    private RecyclerView recyclerView;
    private String telemetryName;

    public BrandNavigationView(Context context) {
        this(context, null);
    }

    public BrandNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTelemetryName(String telemetryName) {
        this.telemetryName = telemetryName;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Rebuilds the letters from the names that the list shows now. */
    public void refresh() {
        removeAllViews();
        // The old letters are already removed, so without a list or a name-providing adapter the
        // view stays empty.
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof BrandNames.Provider)) {
            return;
        }
        BrandNames.Provider provider = (BrandNames.Provider) recyclerView.getAdapter();
        List<String> names = provider.getNames();
        Set<String> letters = new HashSet<>();
        // A letter is added only for its first name, and that name's index is the scroll target.
        // For names "apple", "Avon", "bic", A scrolls to 0 and B to 2; upper-casing folds "apple"
        // and "Avon" into one A. Null or empty names are skipped.
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            if (name == null || name.isEmpty()) {
                continue;
            }
            String letter = name.substring(0, 1).toUpperCase(Locale.getDefault());
            if (letters.add(letter)) {
                // isEnabled is read at refresh time and fixed into each letter: true gives a
                // smooth scroll, false an instant one.
                addView(createLetter(letter, i, provider.isEnabled()));
            }
        }
    }

    private TextView createLetter(String letter, int position, boolean smooth) {
        TextView view = new TextView(getContext());
        view.setText(letter);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            // No telemetry name means no event, but the scroll still happens.
            if (telemetryName != null) {
                Analytics.track(new EventBuilder(telemetryName).withLabel(letter).withAction(TrackingEvent.Action.CLICK));
            }
            if (smooth) {
                recyclerView.smoothScrollToPosition(position);
            } else {
                recyclerView.scrollToPosition(position);
            }
        });
        return view;
    }
}
