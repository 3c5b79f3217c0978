package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import pl.ixvenia.prd.R;

/** ThemeFragment's spinner of the card's themes. */
public final class ThemeSpinner extends AppCompatSpinner {
    public ThemeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The themes (R.array.gift_card_themes unless given) in the given item layouts (Android's simple ones unless given). */
    public final void applyDefaults(CharSequence[] themes, Integer itemLayout, Integer dropDownItemLayout, AdapterView.OnItemSelectedListener listener) {
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getContext(), itemLayout == null ? android.R.layout.simple_spinner_item : itemLayout,
                themes == null ? getResources().getTextArray(R.array.gift_card_themes) : themes);
        adapter.setDropDownViewResource(dropDownItemLayout == null ? android.R.layout.simple_spinner_dropdown_item : dropDownItemLayout);
        setAdapter(adapter);
        setOnItemSelectedListener(listener);
    }

    /** Each set bit of the mask gives its argument its default. */
    public static void applyDefaults$default(ThemeSpinner spinner, CharSequence[] themes, Integer itemLayout, Integer dropDownItemLayout,
            AdapterView.OnItemSelectedListener listener, int mask, Object marker) {
        spinner.applyDefaults((mask & 1) != 0 ? null : themes, (mask & 2) != 0 ? null : itemLayout,
                (mask & 4) != 0 ? null : dropDownItemLayout, (mask & 8) != 0 ? null : listener);
    }

    public final int getSelectedPosition() {
        return getSelectedItemPosition();
    }
}
