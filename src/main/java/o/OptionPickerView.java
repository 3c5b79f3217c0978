package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** A choice of one option among a few (the registration's gender), none picked at first. */
public class OptionPickerView extends RadioGroup {
    private String selectedOption;

    public OptionPickerView(Context context) {
        super(context);
    }

    public OptionPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One button per option; a pick goes to the listener (true, the option). */
    public void setData(List<String> options, Function2 onPicked) {
        removeAllViews();
        selectedOption = null;
        for (String option : options) {
            RadioButton button = new RadioButton(getContext());
            button.setText(option);
            button.setOnCheckedChangeListener((view, checked) -> {
                if (checked) {
                    selectedOption = option;
                    onPicked.invoke(true, option);
                }
            });
            addView(button);
        }
    }

    /** An option of the bank registration's gender picker: its id and the text that it shows. */
    public interface Item {
        String getId();

        String getLabel();
    }

    private final java.util.List<Item> items = new java.util.ArrayList<>();
    private MotionKeyTimeCycle itemChangeListener;

    /** One button per item; a user's pick goes to the item change listener (the item's id, true). */
    public void setData(List<? extends Item> options) {
        removeAllViews();
        items.clear();
        items.addAll(options);
        for (Item item : options) {
            RadioButton button = new RadioButton(getContext());
            button.setText(item.getLabel());
            button.setOnClickListener(view -> {
                if (itemChangeListener != null) {
                    itemChangeListener.invoke(item.getId(), true);
                }
            });
            addView(button);
        }
    }

    public void setItemChangeListener(MotionKeyTimeCycle listener) {
        itemChangeListener = listener;
    }

    public void setSelectedPosition(int position) {
        ((RadioButton) getChildAt(position)).setChecked(true);
    }

    /** Picks the items of these ids (a radio group keeps the last one). */
    public void setSelectedIds(List<String> ids) {
        for (int i = 0; i < items.size(); i++) {
            if (ids.contains(items.get(i).getId())) {
                setSelectedPosition(i);
            }
        }
    }

    public List<Item> getSelectedItems() {
        List<Item> selected = new java.util.ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (((RadioButton) getChildAt(i)).isChecked()) {
                selected.add(items.get(i));
            }
        }
        return selected;
    }

    public void clearSelection() {
        clearCheck();
        selectedOption = null;
    }

    /** The picked option, or null while none is picked. */
    public String getSelectedOption() {
        return selectedOption;
    }
}
