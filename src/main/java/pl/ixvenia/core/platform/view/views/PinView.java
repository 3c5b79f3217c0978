/*
 * A row of single-character EditText fields for entering a PIN, typed either by the system
 * keyboard or by a NumericKeyboard through `keyboardListener`. `init` adds one field per
 * configured digit. Each field's text watcher advances `currentIndex` when a real character
 * arrives, and delete handling moves it back. The next or previous field is enabled, and the one
 * left behind is disabled once focus reaches the new one. All fields share `currentIndex`, the
 * placeholder flag and the listener, which hears of each digit, completion, backspace at the start
 * and errors.
 */
package pl.ixvenia.core.platform.view.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ReplacementTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.KeyboardListener;
import common.Styleables;

import pl.ixvenia.core.platform.view.views.keyboard.NumericKeyboard;
import pl.ixvenia.prd.R;

public class PinView extends LinearLayout {

    /**
     * Set by ButterKnife.bind in `init` from the pin_view layout; the digit fields are added into
     * it.
     */
    @BindView
    LinearLayout pinsContainer;

    /**
     * Read from styled attribute index 0. When true, the current empty field shows "|", and that
     * text counts as empty everywhere.
     */
    private boolean showPlaceholder;

    private Context context;

    /**
     * May be null; every notification checks it first.
     */
    private OnPinInputListener listener;

    /**
     * Holds the fields in display order; `currentIndex` is the field that takes the next
     * character, from 0 to `fields.size()-1`.
     */
    private List<EditText> fields = new ArrayList<>();
    private int currentIndex = 0;

    private TextWatcher textWatcher;

    /**
     * Cleared by `setInputEnabled(false)` and restored by `reset`. Only the custom keyboard path
     * checks it.
     */
    private boolean inputEnabled = true;

    private KeyboardListener keyboardListener = new KeyboardListener() {
        @Override
        public void onDelete() {
            onDeleteKey();
        }

        @Override
        public void onKey(String key) {
            // A key is written only into an empty or placeholder field, so a stored digit is never
            // overwritten. The text watcher then advances.
            if(inputEnabled && isEmptyOrPlaceholder(fields.get(currentIndex).getText().toString()))
                fields.get(currentIndex).setText(key);
        }
    };

    /**
     * Attached to every field in `init` and removed again by `disableFields`.
     */
    private View.OnKeyListener keyListener = (v, keyCode, event) -> {
        return onKey(v, keyCode, event);
    };

    public interface OnPinInputListener {
        default void onPinComplete(String pin) { onPinEntered(pin); }
        // onPinComplete and onPinDigitEntered under the names that the debit card's PIN step uses.
        default void onPinEntered(String pin) {}
        default void onPinEdited() {}
        // Backspace on the empty first field: the whole PIN is cleared.
        default void onBackspaceAtStart() { onPinCleared(); }
        default void onPinDigitEntered() { onPinEdited(); }
        default void onPinCleared() {}
        // The PIN was marked wrong (setError(true)).
        default void onPinInvalid() {}
    }

    public PinView(Context context) {
        super(context);

        // A real character moves focus on before the listener hears of the digit. On the last
        // field, `moveToNext` reports `onPinComplete` first, so completion precedes
        // `onPinDigitEntered` for the final digit. Clearing a field or writing the placeholder
        // also fires this watcher but is ignored.
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!isEmptyOrPlaceholder(s.toString())) {
                    moveToNext();
                    if(listener != null) listener.onPinDigitEntered();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        };

        init(context, null);
    }

    public PinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!isEmptyOrPlaceholder(s.toString())) {
                    moveToNext();
                    if(listener != null) listener.onPinDigitEntered();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        };

        init(context, attrs);
    }

    public PinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!isEmptyOrPlaceholder(s.toString())) {
                    moveToNext();
                    if (listener != null) listener.onPinDigitEntered();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        };

        init(context, attrs);
    }

    public void setOnPinInputListener(OnPinInputListener listener) {
        this.listener = listener;
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, Styleables.styleable.PinView);

        // Inflating before binding is required so that `pinsContainer` exists when ButterKnife
        // looks it up.
        LinearLayout.inflate(getContext(), R.layout.pin_view, this);

        ButterKnife.bind(this);

        if (attributesArray != null) {
            // Indices follow `Styleables.styleable.PinView`: 0 is the placeholder flag, 1 the
            // number of fields (default 0 means no fields), 2 whether each field gets a stroked
            // background.
            showPlaceholder = attributesArray.getBoolean(0, false);
            boolean showRectangles = attributesArray.getBoolean(2, false);
            int digits = attributesArray.getInt(1, 0);

            for (int i = 0; i < digits; i++) {
                EditText editText = (EditText)LayoutInflater.from(context).inflate(R.layout.single_pin_field,
                        this, false);

                // Only the first field is enabled here; later fields are enabled one at a time by
                // `moveToNext`.
                if(i == 0) {
                    editText.setEnabled(true);
                    editText.setSelection(0);
                }

                // Digits are displayed as a mask character while the stored text keeps the real
                // digits, which `getPin` returns.
                editText.setTransformationMethod(new PinMaskTransformation());
                editText.setOnKeyListener(keyListener);
                // The fields already carry the watcher before attachment; `onAttachedToWindow`
                // removes it before re-adding so it is never registered twice.
                editText.addTextChangedListener(textWatcher);

                if(showRectangles)
                    editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_white_with_stroke));

                pinsContainer.addView(editText);
                fields.add(editText);
            }
            // Recycled only after every attribute has been read.
            attributesArray.recycle();
        }

    }

    /**
     * Removing the key listener and setting TYPE_NULL stops the system keyboard from editing. Text
     * can still be set from code, so after this, deletes arrive only through
     * `keyboardListener.onDelete`.
     */
    public void disableFields() {
        for (EditText et : fields) {
            et.setOnKeyListener(null);
            et.setInputType(InputType.TYPE_NULL);
        }
    }

    public void setCustomKeyboard(NumericKeyboard keyboard) {
        disableFields();

        // With the system keyboard gone no cursor shows, so the first field gets the placeholder
        // while input is still at the start.
        if(currentIndex == 0)
            fields.get(currentIndex).setText(placeholder());

        keyboard.addListener(keyboardListener);
    }

    /** The system keyboard no longer edits the fields (a NumericKeyboard does). */
    public void disableSystemKeyboard() {
        disableFields();
    }

    /** The keyboard no longer types into this PIN. */
    public void removeCustomKeyboard(NumericKeyboard keyboard) {
        keyboard.removeListener(keyboardListener);
    }

    /**
     * Unlike `setCustomKeyboard`, this only subscribes: system keyboard input stays active and no
     * placeholder is written.
     */
    public void attachKeyboard(NumericKeyboard numericKeyboard) {
        numericKeyboard.addListener(keyboardListener);
    }

    public void setError(boolean error) {
        // The listener is told once per call, before the backgrounds change; passing false does
        // not notify.
        if (error && listener != null) listener.onPinInvalid();
        for(EditText et:fields) {
            if(error)
                et.setBackground(ContextCompat.getDrawable(context, R.drawable.red_rectangle));
            else
                et.setBackground(ContextCompat.getDrawable(context, R.color.main_white));
        }
    }


    /**
     * Disabled, no field takes input; enabled again, the current field does.
     */
    public void setInputEnabled(boolean enabled) {
        // Every field is disabled first and then only the current one is re-enabled, so at most
        // one field accepts input.
        inputEnabled = enabled;
        for (EditText et : fields)
            et.setEnabled(false);
        if (enabled && !fields.isEmpty())
            fields.get(currentIndex).setEnabled(true);
    }

    /**
     * Clears every field (the watcher ignores empty text) and returns to the first field.
     */
    public void reset() {
        inputEnabled = true;
        for(EditText et:fields)
            et.setText("");

        // Captured before `currentIndex` is reset, so the old field can be disabled once focus
        // reaches the first field. If both are the same field, it stays enabled.
        EditText etLast = fields.get(currentIndex);

        currentIndex = 0;
        EditText et = fields.get(currentIndex);
        et.setEnabled(true);
        et.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus && etLast != et)
                etLast.setEnabled(false);
        });
        et.requestFocus();
        // The first field is left empty even when placeholders are on.
        et.setText("");
    }

    /**
     * Example: four fields with placeholders and three digits typed gives getPin "123|", which
     * becomes "123" of length 3 ≠ 4, so false. The fourth digit lands on the last field, where
     * `moveToNext` adds no placeholder, so "1234" gives true.
     */
    public boolean isComplete() {
        // Compares total text length, without placeholders, with the field count.
        return getPin().replace(placeholder(), "").length() == fields.size();
    }

    /**
     * At index 0 it only reports `onBackspaceAtStart`. Otherwise it steps back and enables the
     * previous field. When that field gains focus, the field being left is disabled and the
     * previous digit is cleared, so stepping back also removes that digit.
     */
    private void moveToPrevious() {
        if (currentIndex - 1 < 0) {
            if(listener != null) listener.onBackspaceAtStart();
            return;
        } else {
            EditText etLast = fields.get(currentIndex);
            currentIndex--;
            EditText et = fields.get(currentIndex);
            et.setEnabled(true);
            et.setOnFocusChangeListener((v, hasFocus) -> {
                if(hasFocus) {
                    etLast.setEnabled(false);
                    et.setText("");
                }
            });
            et.requestFocus();
            et.setText(placeholder());
        }
    }


    /**
     * On the last field it reports `onPinComplete` with the whole text and stays put. Otherwise it
     * advances, enables the next field, disables the left field once focus arrives, and writes the
     * placeholder, which the watcher ignores.
     */
    private void moveToNext() {
        if (currentIndex+1 >= fields.size()) {
            // Reached the last text
            if(listener != null) listener.onPinComplete(getPin());
            return;
        } else {
            EditText etLast = fields.get(currentIndex);
            currentIndex++;
            EditText et = fields.get(currentIndex);
            et.setEnabled(true);
            et.setOnFocusChangeListener((v, hasFocus) -> {
                if(hasFocus)
                    etLast.setEnabled(false);
            });
            et.requestFocus();
            et.setText(placeholder());
        }
    }

    /**
     * The result includes a visible placeholder, for example "12|" while the third of four fields
     * is current.
     */
    public String getPin() {
        StringBuilder builder = new StringBuilder();
        for(EditText et:fields) {
            builder.append(et.getText().toString());
        }
        return builder.toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Removing before adding keeps exactly one watcher per field across repeated attach and
        // detach cycles.
        for (EditText et : fields) {
            et.removeTextChangedListener(textWatcher);
            et.addTextChangedListener(textWatcher);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // While detached, text changes no longer move focus or notify the listener.
        for (EditText et : fields) {
            et.removeTextChangedListener(textWatcher);
        }
    }

    /**
     * Three cases. A placeholder field is cleared and input moves back; an empty field moves back;
     * a field holding a digit is cleared and stays current. Example: fields "1","2","|" at index
     * 2, and a delete clears "|" and moves to index 1, whose "2" is cleared.
     */
    private void onDeleteKey() {
        EditText etCurrent = fields.get(currentIndex);

        // The literal "|" matches only when placeholders are enabled; without them an empty field
        // takes the second branch.
        if (etCurrent.getText().toString().equals("|")) {
            etCurrent.setText("");
            moveToPrevious();
        } else if (TextUtils.isEmpty(etCurrent.getText().toString())){
            moveToPrevious();
        } else {
            etCurrent.setText("");
        }
    }

    private boolean onKey(View v, int keyCode, KeyEvent event) {

        // DEL is consumed on both down and up so the default editing never sees it. Acting only on
        // ACTION_UP makes one press delete once; other keys return false and are handled normally.
        if (keyCode == KeyEvent.KEYCODE_DEL) {

            if (event.getAction() == KeyEvent.ACTION_UP) {
                onDeleteKey();
            }
            return true;
        }

        return false;
    }

    /**
     * Maps each of the ten digit characters to the mask character by array position, so the
     * original and replacement arrays must have equal length.
     */
    class PinMaskTransformation extends ReplacementTransformationMethod {
        private char[] digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

        private char maskChar = '\u2022';

        private PinMaskTransformation() {}

        protected char[] getOriginal() {
            return this.digits;
        }

        protected char[] getReplacement() {
            char[] toReturn = new char[this.digits.length];
            Arrays.fill(toReturn, this.maskChar);
            return toReturn;
        }
    }

    private String placeholder() {
        // When placeholders are off, the placeholder equals the empty string, so placeholder and
        // empty checks coincide.
        return showPlaceholder ? "|" : "";
    }

    private boolean isEmptyOrPlaceholder(String text) {
        return TextUtils.isEmpty(text) || text.equals(placeholder());
    }
}
