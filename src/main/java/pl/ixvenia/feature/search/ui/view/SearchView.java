/*
 * Compound search field that inflates a layout holding an edit text, a clear button and an
 * optional action icon, then wires them so hosts get callbacks through three listener interfaces.
 * Styled attributes read at construction set the hint and either show the action icon or hide it
 * and even out the edit text's padding. Every text edit goes to the text listener and rechecks the
 * clear button, which shows only with non-empty text and the enabled flag both true. Touching the
 * field sends a click event when a telemetry name is set, and the clear button, wired by the
 * ButterKnife binding, tracks the clear and empties the text.
 */
package pl.ixvenia.feature.search.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.SearchTracker;

import common.EventBuilder;
import common.ResourceIds;
import common.TrackingEvent;

import pl.ixvenia.prd.R;

public class SearchView extends LinearLayout {

    /**
     * Assigned by the binding class when ButterKnife.bind runs inside initAttributes, and set back
     * to null on unbind.
     */
    @BindView(R.id.searchEt) AppCompatEditText searchMainEt;
    @BindView(R.id.searchClearInputIcon) AppCompatImageView searchClearInputIb;
    @BindView(R.id.actionIcon) AppCompatImageView actionIcon;

    /**
     * Each listener is optional; while one is null its event is simply dropped.
     */
    private OnTextChangeListener textChangeListener;
    private BackArrowListener backArrowListener;
    private SearchEditTextPressListener searchEditTextPressListener;

    /**
     * Event name for touch tracking; the hosting screen may replace it, and setting it to null
     * turns touch tracking off.
     */
    private String telemetryItemName = "common-searchEdit";
    /**
     * Second condition for showing the clear button, besides non-empty text.
     */
    private boolean clearInputButtonEnabled = true;


    /**
     * Every constructor ends in initAttributes, so the children are inflated and bound before any
     * other method can reach them.
     */
    public SearchView(Context context) {
        super(context);
        initAttributes(null);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initAttributes(AttributeSet attributeSet) {
        // Inflating with this view as root attaches the layout's children straight into this
        // LinearLayout, where bind then finds them by id.
        View inflate = inflate(getContext(), R.layout.search_view, this);
        ButterKnife.bind(this, inflate);

        // A view built in code has no attributes, so the hint stays unset and the action icon
        // keeps its layout defaults.
        if (attributeSet != null) {
            TypedArray a = getContext().obtainStyledAttributes(attributeSet, ResourceIds.Styleable.SEARCH_VIEW);
            // index 2 holds the hint text, index 5 the action icon
            String hint = a.getString(2);
            // 0 is the fallback returned when the attribute is absent and is never a valid
            // resource id, which is what the branch below tests.
            int actionIconResId = a.getResourceId(5, 0);

            searchMainEt.setHint(hint);
            if (actionIconResId != 0) {
                actionIcon.setImageResource(actionIconResId);
            } else {
                actionIcon.setVisibility(GONE);
                // With the icon gone, the left padding is set to the right padding so the text has
                // equal insets on both sides.
                searchMainEt.setPadding(
                        searchMainEt.getPaddingRight(),
                        searchMainEt.getPaddingTop(),
                        searchMainEt.getPaddingRight(),
                        searchMainEt.getPaddingBottom());
            }

            // The TypedArray is pooled and must be recycled once its values are read.
            a.recycle();
        }

        // onTextChanged also fires for setText and clearText calls made in code, so listeners see
        // those changes too.
        searchMainEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(s.toString());
                }
                updateClearInputVisibility();
            }
            @Override  public void beforeTextChanged(CharSequence s, int start, int count, int after) { /*empty*/ }
            @Override  public void afterTextChanged(Editable s) { /*empty*/ }
        });
        // A touch listener reacts on the press itself, including the first press that only focuses
        // the field.
        searchMainEt.setOnTouchListener(this::onSearchEditTouch);
        actionIcon.setOnClickListener(this::onBackArrowClicked);
    }

    private boolean onSearchEditTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (telemetryItemName != null) {
                // The label carries the text at the moment of the press, e.g. an empty string on a
                // fresh field.
                new EventBuilder(telemetryItemName)
                        .withLabel(searchMainEt.getText().toString())
                        .withAction(TrackingEvent.Action.CLICK)
                        .send();
            }
            if (searchEditTextPressListener != null) {
                searchEditTextPressListener.onSearchEditTextPressed();
            }
        }
        // Returning false leaves the event unconsumed, so the edit text still handles focus,
        // cursor placement and the keyboard as usual.
        return false;
    }

    private void onBackArrowClicked(View view) {
        if (backArrowListener != null) {
            backArrowListener.onBackArrowPressed();
        }
    }

    /**
     * Reached through the click listener the binding class installs on the clear icon.
     */
    @OnClick(R.id.searchClearInputIcon) public void onViewClicked() {
        SearchTracker.trackSearchKeywordsClear();
        clearText();
    }

    public void clearText() {
        searchMainEt.setText("");
    }

    public void setText(String text) {
        searchMainEt.setText(text);
        // Puts the cursor at the end, e.g. setText("milk") leaves it at 4; text must be non-null
        // because its length is read.
        searchMainEt.setSelection(text.length());
    }

    public void setOnSearchEditTextPressListener(SearchEditTextPressListener listener) {
        this.searchEditTextPressListener = listener;
    }

    @Override
    public void setOnKeyListener(OnKeyListener keyListener) {
        // Key events go to the inner edit text, which is the view holding focus while the user
        // types, not this layout.
        searchMainEt.setOnKeyListener(keyListener);
    }

    public String getText() {
        return searchMainEt.getText().toString();
    }

    public EditText getSearchEditText() {
        // Returns the inner view itself, so changes made through it show on screen.
        return searchMainEt;
    }

    public void setTelemetryItemName(String resourceName) {
        this.telemetryItemName = resourceName;
    }

    public void setOnTextChangeListener(OnTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public void setClearInputButtonEnabled(boolean enabled) {
        this.clearInputButtonEnabled = enabled;
        // Applied at once, so turning the flag off hides a visible clear button without waiting
        // for the next edit.
        updateClearInputVisibility();
    }

    private void updateClearInputVisibility() {
        // Example: text "ab" with the flag on shows the button; text "" or the flag off hides it.
        if (TextUtils.isEmpty(searchMainEt.getText().toString()) || !clearInputButtonEnabled) {
            searchClearInputIb.setVisibility(GONE);
        } else {
            searchClearInputIb.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling a layout does not disable its children, so the edit text and clear icon are
        // switched explicitly; the action icon is left unchanged.
        super.setEnabled(enabled);
        searchMainEt.setEnabled(enabled);
        searchClearInputIb.setEnabled(enabled);
    }

    public void focusAndShowKeyboard() {
        // Focus comes first because the soft keyboard attaches to the focused view; SHOW_IMPLICIT
        // is a soft request the system may ignore.
        searchMainEt.requestFocus();
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(getContext(), InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(searchMainEt, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setHint(CharSequence hint) {
        searchMainEt.setHint(hint);
    }

    public void setHint(@StringRes int hintId) {
        searchMainEt.setHint(hintId);
    }

    public void setOnBackArrowPressedListener(BackArrowListener listener) {
        this.backArrowListener = listener;
    }

    /**
     * Receives the untrimmed text after every change, including clears made in code.
     */
    public interface OnTextChangeListener {
        void onTextChanged(String text);
    }

    public interface SearchEditTextPressListener {
        void onSearchEditTextPressed();
    }

    public interface BackArrowListener {
        void onBackArrowPressed();
    }

}
