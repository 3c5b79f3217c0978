/*
 * Builds one labelled form input from a TextInputLayout, its TextInputEditText and a
 * SpinnerInputView, inflated from form_field_view and bound with ButterKnife. Styled attributes
 * are read once in init and pick one behaviour in priority order: date picker, passport dash
 * insertion, gender spinner, list spinner, account-number mask or plain text. Each behaviour
 * installs its own click handler or TextWatcher. Changes leave the view through four single-slot
 * listeners, and the static data-binding adapters fill those slots to give two-way binding for
 * text, gender and date. Validation is optional: setValidator supplies a Validator and an error
 * string, and validate shows or clears the error when called from the date dialog, from spinner
 * selections and, after setupFocusListeners, on focus loss or the done key.
 */
package pl.ixvenia.core.platform.view.views.forms;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import common.Analytics;
import common.DateFormatter;
import common.EventBuilder;
import common.SnackbarHelper;
import common.TrackingEvent;
import common.Validator;

import o.AppAlertDialog;
import o.DatePickerView;
import o.SpinnerInputView;

import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.prd.R;

public class FormFieldView extends LinearLayout {

    @BindView(R.id.text_input_layout)
    TextInputLayout textInputLayout;
    @BindView(R.id.text_input_edit_text)
    TextInputEditText textInputEditText;
    @BindView(R.id.spinner_input)
    SpinnerInputView spinnerInput;

    /**
     * Null by default, in which case isValid reports true and validate only clears the error.
     * validationErrorRes is read only when the validator rejects the text, so setValidator sets
     * both together.
     */
    private Validator validator;
    private int validationErrorRes;

    /**
     * The date picker dialog last shown, kept so onDetachedFromWindow can dismiss it if it is
     * still on screen.
     */
    private AlertDialog dialog;
    /**
     * The mode flags are set from styled attributes in init and nothing here changes them later.
     * The gender and spinner-value methods act only in their own mode and return fixed defaults
     * otherwise.
     */
    boolean genderMode;
    private boolean dateMode;
    boolean listMode;
    /**
     * Each listener field holds one callback, so a later setter call or a data-binding adapter
     * replaces the earlier one.
     */
    private OnGenderChangedListener genderChangedListener;
    private OnDateChangedListener dateChangedListener;
    private OnInputTextChangedListener inputTextChangedListener;
    private OnSpinnerChangedListener spinnerChangedListener;
    boolean formatAccountNumber;
    private String telemetryName;
    /**
     * Negative values, including this default of -1, leave the picker's own year bound in place;
     * see showDatePicker.
     */
    private int maxYear = -1;
    private int minYear = -1;
    /**
     * Stays null in gender and list mode, which install spinner listeners instead. In the other
     * modes it is the watcher that the window attach and detach hooks re-register and remove.
     */
    private TextWatcher textWatcher;
    /**
     * Only the account-number watcher reads this flag.
     */
    boolean sensitiveToCopyPaste = false;
    /**
     * Items from the text-array attribute, or an empty list when none is given. In list mode its
     * indexes match the spinner positions.
     */
    List<CharSequence> spinnerItems;
    boolean upperCaseHint = false;

    public FormFieldView(Context context) {
        super(context);
        init(context, null);
    }

    public FormFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormFieldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this view as the root attaches the layout as children, so the bound
        // fields exist before any attribute handling below touches them.
        ButterKnife.bind(this, View.inflate(context, R.layout.form_field_view, this));

        // The numbers passed to the getters below are positions in R.styleable.FormFieldView,
        // not attribute ids. Reordering that array changes which value each call reads.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.FormFieldView);
        if (a != null) {
            boolean required = a.getBoolean(8, false);
            dateMode = a.getBoolean(6, false);
            boolean passportMode = a.getBoolean(10, false);
            genderMode = a.getBoolean(7, false);
            listMode = a.getBoolean(9, false);
            CharSequence[] charSeq = a.getTextArray(0);
            spinnerItems = charSeq != null ? Arrays.asList(charSeq) : new ArrayList<>();
            formatAccountNumber = a.getBoolean(5, false);
            int inputType = a.getInt(3, EditorInfo.TYPE_CLASS_TEXT);
            String defaultText = a.getString(1);
            int maxTextLength = a.getInt(2, -1);
            upperCaseHint = a.getBoolean(4, false);

            // A required field only gets an asterisk in its hint; nothing here rejects an empty
            // value.
            if (required) {
                defaultText = defaultText + "*";
            }

            // Only the first true flag in the order date, passport, gender, list, account number
            // takes effect. For example, a field with both genderMode and listMode set behaves as
            // a gender field.
            if (dateMode) {
                disableSelection();

                // Not focusable, so a tap reaches the click listener and opens the picker instead
                // of the keyboard; the text changes only through the dialog, setDate or setText.
                textInputEditText.setFocusable(false);
                textInputEditText.setClickable(true);
                textInputEditText.setOnClickListener(this::onDateClick);

                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Reports every change, including text written by the picker, setDate or
                        // data binding. inputTextChangedListener is never called in this mode.
                        if (dateChangedListener != null) {
                            dateChangedListener.onDateChanged(s.toString());
                        }
                    }
                };
                textInputEditText.addTextChangedListener(textWatcher);
            } else if (passportMode) {
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The watcher unregisters itself before editing s, so the insert and
                        // setText below do not re-enter afterTextChanged.
                        textInputEditText.removeTextChangedListener(textWatcher);
                        // Example: typing AB1 gives a length of 3 with no dash, so a dash goes in
                        // at index 2 and the field reads AB-1. Once any dash exists, nothing more
                        // is inserted.
                        if (!s.toString().contains("-") && s.length() > 2) {
                            s.insert(2, "-");
                            textInputEditText.setText(s);
                            textInputEditText.setSelection(textInputEditText.getText().length());
                        }
                        textInputEditText.addTextChangedListener(textWatcher);
                        if(inputTextChangedListener != null) {
                            inputTextChangedListener.onInputTextChanged(s.toString());
                        }
                    }
                };
                textInputEditText.addTextChangedListener(textWatcher);
            } else if (genderMode) {
                disableSelection();
                // Gender and list mode share the same setup: selection is disabled, the field is
                // not focusable, and a tap opens the spinner. The arrow drawable marks the field
                // as a dropdown.
                textInputEditText.setOnClickListener(this::onGenderClick);
                textInputEditText.setFocusable(false);
                textInputEditText.setClickable(true);
                textInputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.drawable.arrow), null);

                // Labels come from R.array.register_gender, so their order decides which position
                // maps to which GenderType below.
                ArrayAdapter<CharSequence> genderAdapter = ArrayAdapter.createFromResource(
                        getContext(), R.array.register_gender,
                        android.R.layout.simple_spinner_item);
                genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerInput.setAdapter(genderAdapter);
                spinnerInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The chosen label is copied into the edit text so that getText and the
                        // validator see it, while getGender still reads the spinner position.
                        textInputEditText.setText(parent.getItemAtPosition(position).toString());
                        validate();
                        if (genderChangedListener != null) {
                            // Position 0 is reported as Female and every other position as Male.
                            genderChangedListener.onGenderChanged(position == 0 ? GenderType.Female : GenderType.Male);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else if (listMode) {
                disableSelection();
                textInputEditText.setOnClickListener(this::onListClick);
                textInputEditText.setFocusable(false);
                textInputEditText.setClickable(true);
                textInputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.drawable.arrow), null);

                // Built on spinnerItems itself, so each adapter position is the same index in that
                // list.
                ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(
                        getContext(), android.R.layout.simple_spinner_item,
                        spinnerItems);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerInput.setAdapter(adapter);
                spinnerInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        textInputEditText.setText(parent.getItemAtPosition(position).toString());
                        validate();
                        // The bounds check keeps a position outside spinnerItems from reaching
                        // get.
                        if (spinnerChangedListener != null && position < spinnerItems.size()) {
                            spinnerChangedListener.onSpinnerChanged(spinnerItems.get(position));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else if (formatAccountNumber) {
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // count is the number of characters just inserted. A single keystroke
                        // never triggers the notice, but pasting two or more characters at once
                        // does.
                        if (sensitiveToCopyPaste && count >= 2) {
                            SnackbarHelper.show(context, textInputEditText, context.getString(R.string.cashback_withdraw_form_pasted_account_number), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The mask is 32 characters long: 26 digit slots, grouped as 2 and then
                        // six groups of 4, with single spaces between the groups.
                        String mask = "## #### #### #### #### #### ####";
                        String string = s.toString();
                        String str = s.toString();
                        // Walks each position against the mask. A mask space missing from the text
                        // is inserted, and a non-digit in a digit slot is removed. Example: 12345
                        // keeps 1 and 2, finds 3 where the mask has a space and inserts one,
                        // giving 12 345. A pasted 12a3 gets a space before the a, then loses the
                        // a, and becomes 12 3.
                        for (int i = 0; i < str.length(); i++) {
                            if (i < 32) {
                                if (mask.charAt(i) != '#') {
                                    if (str.charAt(i) != mask.charAt(i)) {
                                        str = str.substring(0, i) + mask.charAt(i) + str.substring(i, str.length());
                                    }
                                } else {
                                    if (!Character.isDigit(str.charAt(i))) {
                                        str = str.substring(0, i) + str.substring(i + 1, str.length());
                                        // Stepping back makes the next pass recheck the same
                                        // index, which now holds the following character.
                                        i--;
                                    }
                                }
                            }
                        }
                        // Cuts anything past the full mask, so a 27th digit is dropped.
                        if (str.length() > 32) {
                            str = str.substring(0, 32);
                        }
                        // Writes back only a changed string, with the watcher removed so the write
                        // does not run this method again. The setText used here is the view's own,
                        // which also moves the cursor to the end.
                        if (!str.equals(string)) {
                            textInputEditText.removeTextChangedListener(this);
                            setText(str);
                            textInputEditText.addTextChangedListener(this);
                        }
                        if (inputTextChangedListener != null) {
                            // Reports the formatted text, spaces included, read back from the
                            // field.
                            inputTextChangedListener.onInputTextChanged(getText());
                        }
                    }
                };
                textInputEditText.addTextChangedListener(textWatcher);
            } else {
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (inputTextChangedListener != null) {
                            inputTextChangedListener.onInputTextChanged(s.toString());
                        }
                    }
                };
                textInputEditText.addTextChangedListener(textWatcher);
            }

            // A value of -1 means no length limit. setFilters replaces the whole filter list, so a
            // later setFilter or setEditTextInputFilter call drops this length filter.
            if (maxTextLength != -1) {
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(maxTextLength);
                textInputEditText.setFilters(FilterArray);
            }

            if (inputType == 129) { // 129 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
                textInputLayout.setPasswordVisibilityToggleEnabled(true);
            }

            // Applied after the mode branches, so date, gender and list fields also get the
            // configured input type.
            textInputEditText.setInputType(inputType);
            // upperCaseHint changes only the displayed hint, not the entered text.
            String hint = upperCaseHint ? defaultText.toUpperCase() : defaultText;
            textInputLayout.setHint(hint);

            // The TypedArray goes back to the system pool here, so it must not be read after this
            // line.
            a.recycle();
        }
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onGenderClick(View view) {
        // Hands the tap to the spinner so its dropdown opens; the chosen item returns through the
        // selection listener set in init.
        spinnerInput.performClick();
    }

    private void onListClick(View view) {
        spinnerInput.performClick();
    }

    public void setTelemetryName(String telemetryName) {
        this.telemetryName = telemetryName;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs one click event per gesture, on the first touch only, for any child including a
        // non-focusable edit text. The event is always passed on unchanged.
        if (telemetryName != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            Analytics.track(new EventBuilder(telemetryName).withAction(TrackingEvent.Action.CLICK));
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces every filter, including any length limit set from attributes.
     */
    public void setFilter(InputFilter[] filters) {
        textInputEditText.setFilters(filters);
    }

    private void disableSelection() {
        textInputEditText.setLongClickable(false);
        textInputEditText.setTextIsSelectable(false);
        // onCreateActionMode returns false, so the copy, cut and paste toolbar never starts on
        // these read-only fields.
        textInputEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    public void setText(String text) {
        // Null or empty text clears the field without moving the cursor. Other text puts the
        // cursor at its end.
        if (!TextUtils.isEmpty(text)) {
            textInputEditText.setText(text);
            textInputEditText.setSelection(text.length());
        } else {
            textInputEditText.setText("");
        }
    }

    public void setNewText(String text) {
        // Identical text is skipped, so the watchers do not fire and the cursor stays where it is.
        if (!textInputEditText.getText().toString().equals(text)) {
            setText(text);
        }
    }

    /**
     * Sets the text from a string resource without the cursor handling of the String overload.
     */
    public void setText(int stringRes) {
        textInputEditText.setText(stringRes);
    }

    public String getText() {
        return textInputEditText.getText().toString();
    }

    public void setDate(String date) {
        // Ignored outside date mode. Equal text is skipped, so the date watcher and any date
        // binding do not fire again.
        if (dateMode && !textInputEditText.getText().toString().equals(date)) {
            textInputEditText.setText(date);
        }
    }

    public void setDate(Calendar date) {
        // Writes the date as yyyy-MM-dd, the pattern that showDatePicker and getFormattedDate
        // parse. A calendar whose year is 1 is never written.
        if (dateMode && !textInputEditText.getText().toString().equals(DateFormatter.format(date,
                "yyyy-MM-dd")) && date.get(Calendar.YEAR) != 1) {
            textInputEditText.setText(DateFormatter.format(date, "yyyy-MM-dd"));
        }
    }

    public void setGender(GenderType gender) {
        // A null gender, or any call outside gender mode, leaves the selection as it is; Female
        // selects position 0 and every other value selects position 1.
        if (genderMode && gender != null) {
            if (gender.equals(GenderType.Female)) {
                spinnerInput.setSelection(0);
            } else {
                spinnerInput.setSelection(1);
            }
        }
    }

    public GenderType getGender() {
        // Outside gender mode the result is always Male.
        return genderMode ? (spinnerInput.getSelectedItemPosition() == 0 ? GenderType.Female : GenderType.Male) : GenderType.Male;
    }

    public void setNewSpinnerValue(CharSequence value) {
        // Skips a value equal to the current selection so no selection event is raised for it.
        if(listMode && value != null && !value.equals(getSpinnerValue())) {
            setSpinnerValue(value);
        }
    }

    public void setSpinnerValue(CharSequence value) {
        // A value not in spinnerItems leaves the selection unchanged. If the list holds
        // duplicates, indexOf picks the first one.
        if(listMode && value != null && spinnerItems.contains(value)) {
            spinnerInput.setSelection(spinnerItems.indexOf(value));
        }
    }

    public CharSequence getSpinnerValue() {
        // Returns an empty string outside list mode or when nothing is selected. The cast relies
        // on the adapter holding CharSequence items, as set up in init.
        return listMode && spinnerInput.getSelectedItem() != null ? (CharSequence) spinnerInput.getSelectedItem() : "";
    }

    public void setGenderChangedListener(OnGenderChangedListener genderChangedListener) {
        this.genderChangedListener = genderChangedListener;
    }

    public void setSpinnerChangedListener(OnSpinnerChangedListener spinnerChangedListener) {
        this.spinnerChangedListener = spinnerChangedListener;
    }

    public void setDateChangedListener(OnDateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }

    public void setInputTextChangedListener(OnInputTextChangedListener inputTextChangedListener) {
        this.inputTextChangedListener = inputTextChangedListener;
    }

    /**
     * Greys the text. setError and clearError skip recolouring while the field is disabled, so
     * this colour stays.
     */
    public void disable() {
        this.textInputEditText.setEnabled(false);
        this.textInputLayout.setEnabled(false);
        this.textInputEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_text));
    }

    public void setEditTextInputFilter(InputFilter inputFilter) {
        this.textInputEditText.setFilters(new InputFilter[]{inputFilter});
    }

    @Override
    public boolean isEnabled() {
        // Reports the edit text's state rather than this layout's, so setEnabledToEditText also
        // changes the result.
        return this.textInputEditText.isEnabled();
    }

    public void setImeOption(int imeOption) {
        textInputEditText.setImeOptions(imeOption);
    }

    public String getDateText() {
        // Returns an empty string outside date mode; the date inverse binding reads the value
        // through this method.
        return dateMode ? getText() : "";
    }

    // works only for date mode
    public String getFormattedDate(String format) {
        // Parses the stored yyyy-MM-dd text and re-formats it with the given pattern, so the
        // result depends on the field holding that stored form.
        return dateMode ? DateFormatter.format(DateFormatter.parse(getText(),
                "yyyy-MM-dd"), format) : "";
    }

    public void setDatePickerMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public void setDatePickerMinYear(int minYear) {
        this.minYear = minYear;
    }

    private void showDatePicker() {
        LinearLayout content = (LinearLayout) LinearLayout.inflate(getContext(),
                R.layout.dialog_data_picker, null);
        DatePickerView datePickerLayout = content.findViewById(R.id.profile_date_picker);
        // Negative bounds, including the default -1, leave the picker's own limits.
        if(minYear >= 0) {
            datePickerLayout.setMinYear(minYear);
        }
        if(maxYear >= 0) {
            datePickerLayout.setMaxYear(maxYear);
        }
        // An existing value opens the picker on that date, and text that does not parse leaves the
        // picker's default. An empty field opens on today's date minus thirty years.
        if(!TextUtils.isEmpty(textInputEditText.getText())) {
            Calendar date = DateFormatter.parse(textInputEditText.getText().toString(),
                    "yyyy-MM-dd");
            if(date != null) {
                datePickerLayout.setDate(date);
            }
        } else {
            Calendar date = Calendar.getInstance();
            date.add(Calendar.YEAR, -30);
            datePickerLayout.setDate(date);
        }

        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(getContext());
        // Not cancelable, so only OK or Cancel close the dialog.
        builder.setCancelable(false)
                .setView(content)
                .setPositiveButton(getContext().getString(R.string.ok),
                        (DialogInterface dialog, int which) -> onDatePicked(datePickerLayout,
                                dialog, which))
                .setNegativeButton(getContext().getString(R.string.cancel),
                        (DialogInterface dialog, int which) -> onNegativeClick(dialog, which));

        // Stored in the field so that detaching the view can dismiss it.
        dialog = builder.create();
        dialog.show();
    }

    private void onDatePicked(DatePickerView datePickerLayout, DialogInterface dialog, int which) {
        // Setting the text fires the date watcher, which notifies the date listener and through it
        // any date binding.
        textInputEditText.setText(
            DateFormatter.format(datePickerLayout.getDate(), "yyyy-MM-dd"));
        // Validation happens here because a date field never takes focus, so focus-loss validation
        // cannot run for it.
        if (validator != null) {
            validate();
        }
    }

    private void onNegativeClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Cancelling also validates, so an empty date that the validator rejects still shows its
        // error.
        if (validator != null) {
            validate();
        }
    }

    /**
     * The owner has to call this. Until then, focus loss and the done key do not trigger
     * validation.
     */
    public void setupFocusListeners() {
        textInputEditText.setOnFocusChangeListener((View v, boolean hasFocus) -> onFocusChanged(v, hasFocus));
        textInputEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> onEditorAction(v, actionId, event));
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        // Runs only when focus is lost, and only when a validator is set.
        if (validator != null && !hasFocus) {
            validate();
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Validates on a hardware Enter key or on the done IME action. Returning false lets the
        // default editor-action handling still run.
        if((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            validate();
        }
        return false;
    }

    public void setValidator(@StringRes int validationErrorRes, Validator validator) {
        this.validationErrorRes = validationErrorRes;
        this.validator = validator;
    }

    public boolean isValid() {
        // With no validator every text counts as valid.
        return validator == null || validator.validate(textInputEditText.getText().toString());
    }

    public boolean validate() {
        // On failure the message comes from validationErrorRes, which setValidator provides
        // together with the validator.
        if (isValid()) {
            clearError();
            return true;
        } else {
            setError(getContext().getString(validationErrorRes));
            return false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the watcher before adding it keeps it registered exactly once, both on first
        // attach after init added it and on a later re-attach.
        if(textInputEditText != null && textWatcher != null) {
            textInputEditText.removeTextChangedListener(textWatcher);
            textInputEditText.addTextChangedListener(textWatcher);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A dialog that is still showing is closed with the view, because its OK handler writes
        // into this view.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if(textInputEditText != null) {
            textInputEditText.removeTextChangedListener(textWatcher);
        }
    }

    /**
     * Watchers added here are not touched by the attach and detach hooks; the caller removes them
     * through removeTextWatcher.
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        if(textInputEditText != null) {
            textInputEditText.addTextChangedListener(textWatcher);
        }
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        if(textInputEditText != null) {
            textInputEditText.removeTextChangedListener(textWatcher);
        }
    }

    public void setError(String error) {
        // The layout shows the message, and the text turns magenta.
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(error);
        // The colour is left alone while the field is disabled, so the grey set by disable stays.
        if (textInputEditText.isEnabled()) {
            textInputEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.main_magenta));
        }
    }

    public void clearError() {
        this.textInputLayout.setErrorEnabled(false);
        this.textInputLayout.setError(null);
        if(this.textInputEditText.isEnabled()) {
            this.textInputEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.main_black));
        }
    }

    public void setNewError(String error) {
        // Compares with the error already shown, so an identical value changes nothing. Null and
        // empty strings both clear the error.
        if(!TextUtils.equals(textInputLayout.getError(), error)) {
            if(error != null && !error.isEmpty()) {
                setError(error);
            } else {
                clearError();
            }
        }
    }

    public void setEnabledToEditText(boolean enabled) {
        if (textInputEditText != null) {
            // Unlike disable, this does not change the text colour.
            textInputEditText.setEnabled(enabled);
        }
    }

    public void setSensitiveToCopyPaste(boolean sensitiveToCopyPaste) {
        this.sensitiveToCopyPaste = sensitiveToCopyPaste;
    }

    @BindingAdapter("inputText")
    public static void setInputTextBinding(FormFieldView formFieldView, String text) {
        // Writes only when the text differs, so a value that has just come back through the
        // inverse binding is not written again and does not reset the cursor.
        if(!formFieldView.getText().equals(text)) {
            formFieldView.setText(text);
        }
    }

    @InverseBindingAdapter(attribute = "inputText")
    public static String getInputText(FormFieldView formFieldView) {
        return formFieldView.getText();
    }

    @BindingAdapter("inputTextAttrChanged")
    public static void setInputTextChangedBindingListener(FormFieldView formFieldView, final InverseBindingListener textChange) {
        // Takes the single inputTextChangedListener slot and replaces any listener set in code.
        // Only the passport, account-number and plain-text watchers call that slot, so inputText
        // changes are not reported back in date, gender or list mode.
        if(textChange != null) {
            formFieldView.setInputTextChangedListener(inputText -> notifyInputTextChanged(textChange, inputText));
        }

    }

    private static void notifyInputTextChanged(InverseBindingListener textChange, String inputText) {
        // The text argument is ignored; data binding reads the new value through getInputText.
        textChange.onChange();
    }

    @BindingAdapter("validationError")
    public static void setValidationErrorBinding(FormFieldView formFieldView, String error) {
        // Same rule as setNewError, but without the comparison, so the error is always set again
        // or cleared.
        if(error != null && !error.isEmpty()) {
            formFieldView.setError(error);
        } else {
            formFieldView.clearError();
        }
    }

    @BindingAdapter("gender")
    public static void setGenderBinding(FormFieldView formFieldView, GenderType gender) {
        // Takes effect only in gender mode and does nothing for null.
        formFieldView.setGender(gender);
    }

    @InverseBindingAdapter(attribute = "gender")
    public static GenderType getGenderValue(FormFieldView fieldView) {
        return fieldView.getGender();
    }

    @BindingAdapter("genderAttrChanged")
    public static void setGenderChangeBindingListener(FormFieldView formFieldView, final InverseBindingListener genderChange) {
        if(genderChange != null) {
            // Occupies the single gender listener slot, which the spinner selection handler calls
            // after every selection.
            formFieldView.setGenderChangedListener(gender -> notifyGenderChanged(genderChange, gender));
        }
    }

    private static void notifyGenderChanged(InverseBindingListener genderChange, GenderType gender) {
        genderChange.onChange();
    }

    @BindingAdapter("date")
    public static void setDateBinding(FormFieldView formFieldView, String date) {
        // Takes effect only in date mode, and only when the text differs.
        formFieldView.setDate(date);
    }

    @InverseBindingAdapter(attribute = "date")
    public static String getDate(FormFieldView fieldView) {
        return fieldView.getDateText();
    }

    @BindingAdapter("dateAttrChanged")
    public static void setDateChangeBindingListener(FormFieldView formFieldView, final InverseBindingListener dateChange) {
        if(dateChange != null) {
            // Occupies the single date listener slot, which the date-mode watcher calls after each
            // text change.
            formFieldView.setDateChangedListener(date -> notifyDateChanged(dateChange, date));
        }
    }

    private static void notifyDateChanged(InverseBindingListener dateChange, String date) {
        dateChange.onChange();
    }

    /**
     * Receives the field text after each change in date mode; text set by the picker or by the
     * Calendar setter is in yyyy-MM-dd form.
     */
    public interface OnDateChangedListener {
        void onDateChanged(String date);
    }

    /**
     * Receives the spinnerItems entry at the selected position in list mode.
     */
    public interface OnSpinnerChangedListener {
        void onSpinnerChanged(CharSequence value);
    }

    /**
     * Receives Female for spinner position 0 and Male for any other position.
     */
    public interface OnGenderChangedListener {
        void onGenderChanged(GenderType gender);
    }

    /**
     * Receives the full text after each change in passport, account-number and plain-text modes;
     * in account-number mode the text includes the spaces from the mask.
     */
    public interface OnInputTextChangedListener {
        void onInputTextChanged(String inputText);
    }
}
