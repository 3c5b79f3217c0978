/*
 * Composite input showing an EditText beside a clear icon that stays visible only while there is
 * text. When unfocused, the text can carry a suffix. Gaining focus strips the suffix and restores
 * the plain length limit. setText re-adds the suffix whenever the field is not focused and widens
 * the length filter by the suffix length. getValue reads the text with the suffix removed, and the
 * saved state stores that raw value, so restoring goes back through setText.
 */
package pl.nortatec.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import o.OnLostFocusListener;
import o.TouchAreaUtils;
import o.ViewChangeListener;

import pl.ixvenia.prd.R;

/**
 * Text input element wrapping a simple EditText with a clear icon.
 */
public class SimpleEditTextWidget extends LinearLayoutCompat implements ViewChangeListener {

	private static final int DIGITS_UNLIMITED = -1;

	/**
	 * Called from onViewChanged for the inner EditText; may be null.
	 */
	private OnLostFocusListener lostFocusListener;

	@BindView(R.id.editText)
	AppCompatEditText editText;

	@BindView(R.id.clearText)
	AppCompatImageView clearText;
	/**
	 * At most one caller-supplied watcher is attached at a time; the internal clear-icon watcher
	 * is separate and never removed.
	 */
	private TextWatcher userTextWatcher;
	private Unbinder unbinder;

	private boolean showClearIcon = true;

	/**
	 * Shown after the text while unfocused and stripped by getValue; in this class it changes only
	 * on state restore.
	 */
	private String suffix = "";
	/**
	 * Length limit for the raw value, assigned only on restore; while it is 0,
	 * setDigitsLimit(digitsLimit) does nothing.
	 */
	private int digitsLimit;
	private Boolean savedFlag = false;
	private int digitsLimitDefault = DIGITS_UNLIMITED;

	public SimpleEditTextWidget(Context context) {
		super(context);
		init(context, null);
	}

	public SimpleEditTextWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public SimpleEditTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context,
				attrs,
				defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		View view = inflate(context, R.layout.n_widget_simple_edit_text, this);
		// Binds editText and clearText, which must be set before the listeners below are attached.
		unbinder = ButterKnife.bind(this, view);

		setOrientation(LinearLayoutCompat.VERTICAL);

		// The EditText does not save its own text; SavedState carries the raw value so the suffix
		// is reapplied through setText on restore.
		editText.setSaveEnabled(false);

		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Shows the icon after typing and hides it once the field becomes empty.
				if (s != null && !TextUtils.isEmpty(s)) {
					clearText.setVisibility(VISIBLE);
				} else {
					clearText.setVisibility(GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		clearText.setOnClickListener(this::clearEditText);

		// Passes the icon and a pixel size from resources to TouchAreaUtils to enlarge its
		// clickable area.
		TouchAreaUtils.expandTouchArea(clearText,
				context.getResources().getDimensionPixelSize(R.dimen.n_increase_icon_clickable_area));

		view.setMinimumHeight(0);
		setMinimumHeight(0);
		// Final orientation is horizontal, overriding the vertical one set above.
		setOrientation(HORIZONTAL);

		editText.setOnFocusChangeListener(new FocusListener());
	}

	private void clearEditText(View v) {
		editText.setText("");
		clearText.setVisibility(GONE);
	}

	public void setFocus() {
		editText.requestFocus();
	}

	public void setEditTextFocusable(boolean focusable) {
		editText.setFocusable(focusable);
	}

	public void setEditTextFocusableInTouchMode(boolean focusable){
		editText.setFocusableInTouchMode(focusable);
	}

	public void setEditTextClickable(boolean clickable) {
		editText.setClickable(clickable);
	}

	public void setEditTextOnClickListener(View.OnClickListener l) {
		editText.setOnClickListener(l);
	}

	/**
	 * Replaces the internal FocusListener, so the suffix is no longer stripped or reapplied on
	 * focus changes.
	 */
	public void setEditTextOnFocusChangeListener(View.OnFocusChangeListener l) {
		editText.setOnFocusChangeListener(l);
	}

	/**
	 * Replaces all input filters with one length filter; zero or negative limits leave the
	 * existing filters untouched.
	 */
	public void setDigitsLimit(int limit) {
		if (limit > 0) {
			InputFilter[] FilterArray = new InputFilter[1];
			FilterArray[0] = new InputFilter.LengthFilter(limit) {
			};
			editText.setFilters(FilterArray);
		}
	}

	public void setTextNoSuggestionsInputType() {
		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
	}

	/**
	 * When focused, the text is shown as given. When unfocused, the suffix is appended unless
	 * already present, and the filter grows by the suffix length so it still fits. Example:
	 * digitsLimit 5, suffix "%", unfocused "123" becomes "123%" with a limit of 6. Null clears the
	 * text.
	 */
	public void setText(CharSequence text) {
		if (text != null) {
			String textHolder = text.toString();
			if (editText.isFocused()) {
				editText.setText(text);
			} else {
				if (!textHolder.contains(suffix)) {
					setDigitsLimit(digitsLimit + suffix.length());
					textHolder = text + suffix;
				}
			}

			editText.setText(textHolder);

		} else {
			editText.getText()
					.clear();
		}
	}

	public void setText(int text) {
		setText(getResources().getString(text));
	}

	public void setHintText(CharSequence text) {
		editText.setHint(text);
	}

	public void setHintText(int text) {
		setHintText(getResources().getText(text));
	}

	@Override
	protected void onDetachedFromWindow() {
		// The bound views stay bound, so the widget keeps working when detached and reattached.
		super.onDetachedFromWindow();
	}

	/**
	 * Removes every occurrence of the suffix, not only a trailing one, and returns null instead of
	 * an empty string.
	 */
	public String getValue() {
		String s = editText.getText()
				.toString()
				.replace(suffix, "");
		return s.isEmpty() ? null : s;
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the inner EditText changes state; the container and clear icon are left alone
		// because super is not called.
		editText.setEnabled(enabled);
	}

	/**
	 * Passing null removes the previous watcher without adding one.
	 */
	public void setTextWatcher(TextWatcher watcher) {
		if (userTextWatcher != null) {
			editText.removeTextChangedListener(userTextWatcher);
		}

		userTextWatcher = watcher;

		if (watcher != null) {
			editText.addTextChangedListener(watcher);
		}
	}

	public void setTextColor(int color) {
		editText.setTextColor(color);
	}

	public void setDrawableLeft(Drawable icon) {
		editText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
		editText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.n_min_dimen));
	}

	@Override
	public void onViewChanged(View view) {
		// Acts only for the inner EditText. The lost-focus listener runs first, then the suffix is
		// reapplied if the field is unfocused.
		if (editText == view) {
			if (lostFocusListener != null) {
				lostFocusListener.onLostFocus(view);
			}
			reapplySuffix();
		}
	}

	class FocusListener implements OnFocusChangeListener {
		private FocusListener() {
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// On gaining focus, the raw value replaces the shown text so editing happens without
			// the suffix. An attached click listener is then fired, as a tap would.
			if (hasFocus) {
				showRawText();
				if (editText.hasOnClickListeners()) {
					editText.performClick();
				}
			}
			// Runs on both gain and loss. A focused field keeps the raw text; an unfocused one
			// gets the suffix.
			reapplySuffix();
		}
	}

	private void reapplySuffix() {
		setText(editText.getText());
	}

	private void showRawText() {
		// Restores the plain length limit before the text shrinks back to the raw value.
		setDigitsLimit(digitsLimit);
		editText.setText(getValue());
	}

	public void setCursorVisible(boolean b) {
		editText.setCursorVisible(b);
	}

	public void setOnLostFocusListener(OnLostFocusListener lostFocusListener) {
		this.lostFocusListener = lostFocusListener;
	}

	@Override
	public Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();
		final SavedState savedState = new SavedState(superState);
		savedState.savedFlag = savedFlag;
		savedState.savedText = getValue();
		savedState.suffix = suffix;
		savedState.digitsLimit = digitsLimit;
		return savedState;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// Fields are restored before setText so it uses the saved suffix and limit; a null saved
		// text clears the field.
		suffix = savedState.suffix;
		digitsLimit = savedState.digitsLimit;
		savedFlag = savedState.savedFlag;
		setText(savedState.savedText);
	}

	static class SavedState extends BaseSavedState {
		public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel source) {
				return new SavedState(source);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
		private String suffix;
		private Boolean savedFlag;
		private String savedText;
		private int digitsLimit;

		/**
		 * Constructor called from {@link SimpleEditTextWidget#onSaveInstanceState()}
		 */
		SavedState(Parcelable superState) {
			super(superState);
		}

		/**
		 * Constructor called from {@link #CREATOR}
		 */
		private SavedState(Parcel in) {
			super(in);
			// Must read in the same order writeToParcel writes (flag byte, text, suffix, limit),
			// or the restored fields get each other's values.
			this.savedFlag = in.readByte() != 0;
			this.savedText = in.readString();
			this.suffix = in.readString();
			this.digitsLimit = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out,
				int flags) {
			super.writeToParcel(out,
					flags);
			out.writeByte((byte) (savedFlag ? 1 : 0));
			out.writeString(savedText);
			out.writeString(suffix);
			out.writeInt(digitsLimit);
		}
	}
}
