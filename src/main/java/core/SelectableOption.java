package core;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import o.onPostMessageServiceConnected;
import o.setToolbarItem;

/**
 * One choice of the bottom sheet's single-choice list (BottomSheetFilterDialogFragment): its picture and words, the
 * value that a selection reports, and whether it is the chosen one.
 */
public final class SelectableOption implements ListItem<SelectableOption.Holder> {
    private final Integer image;
    private final String title;
    private final String subtitle;
    private final Value value;
    private boolean selected;

    public SelectableOption(Integer image, String title, String subtitle, Value value, boolean selected) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.selected = selected;
    }

    public Value getValue() {
        return value;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int onMessageChannelReady() {
        return pl.ixvenia.prd.R.layout.bottom_sheet_option;
    }

    @Override
    public int extraCallbackWithResult() {
        return onMessageChannelReady();
    }

    @Override
    public Holder extraCallback(View view, setToolbarItem adapter) {
        return new Holder(view, adapter);
    }

    @Override
    public void extraCallbackWithResult(setToolbarItem adapter, Holder holder, int position, List payloads) {
        holder.title.setText(title);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(image == null ? 0 : image, 0, 0, 0);
        holder.subtitle.setText(subtitle);
        holder.subtitle.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        holder.check.setChecked(selected);
    }

    /** What a choice stands for: its key. */
    public static final class Value {
        private final String key;

        public Value(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /** A choice's row; a tap goes to the sheet's item click listener. */
    public static final class Holder extends onPostMessageServiceConnected {
        final TextView title;
        final TextView subtitle;
        final RadioButton check;

        Holder(View view, setToolbarItem adapter) {
            super(view, adapter);
            title = view.findViewById(pl.ixvenia.prd.R.id.bottomSheetOptionTitle);
            subtitle = view.findViewById(pl.ixvenia.prd.R.id.bottomSheetOptionSubtitle);
            check = view.findViewById(pl.ixvenia.prd.R.id.bottomSheetOptionCheck);
        }
    }
}
