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

    /** The picked option, or null while none is picked. */
    public String getSelectedOption() {
        return selectedOption;
    }
}
