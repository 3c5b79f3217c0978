/*
 * Runs a nine-box phone number entry in which each EditText holds one digit, with focus moving
 * forward as digits are typed and backward on delete. The shared currentInputIndex marks the
 * active box. Focus changes set it, and the text watcher, key listener and touch handler read it
 * to decide where focus goes next. getPhoneNumber joins the boxes' texts, setPhoneNumber fills
 * them from a string, and validatePhoneNumber checks the joined text and shows or hides the error
 * row. A picked contact fills the boxes only when the host passes the pick result back through
 * onActivityResult.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import pl.ixvenia.prd.R

class PhoneInputView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    private val binding = GiftCardPhoneInputViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The order of this list defines the digit positions: index i is the value kept in
     * currentInputIndex and also the position of that box's character in the joined number.
     */
    private val digits: List<EditText> by lazy {
        listOf(
            binding.phoneEditText1,
            binding.phoneEditText2,
            binding.phoneEditText3,
            binding.phoneEditText4,
            binding.phoneEditText5,
            binding.phoneEditText6,
            binding.phoneEditText7,
            binding.phoneEditText8,
            binding.phoneEditText9
        )
    }

    /**
     * Kept within 0..8 by the move methods, and overwritten by whichever box's focus changes.
     */
    var currentInputIndex = 0

    /**
     * Keeps a box at one character and calls onComplete once for each accepted digit, which the
     * view uses to advance focus.
     */
    class DigitTextWatcher(private val onComplete: () -> Unit) :
        TextWatcher {
        /**
         * Recorded before each change, so that afterTextChanged can tell whether the new character
         * landed before or after the old one.
         */
        private var editStart = -1

        // This is to skip for changes made in afterTextChanged
        private var skipNext = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            editStart = start
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Clearing a box ends here, so an emptied box never advances focus.
            if (s == null || s.isEmpty()) return

            if (skipNext) {
                skipNext = false
                return
            }

            if (s.length == 1) {
                // The digit have been entered successfully.
                onComplete()
            } else if (s.length == 2) {
                // There was already a digit, a new one is being input, should replace it
                skipNext = true
                // For example, if the box holds "4" and the user types "7" with the cursor after
                // it, editStart is 1 and s is "47", so delete(0, 1) leaves "7". With the cursor
                // before it, s is "74" and delete(1, 2) leaves "7". The delete fires this watcher
                // again, and skipNext swallows that call so onComplete runs once.
                if (editStart == 0) {
                    s.delete(1, s.length)
                } else {
                    s.delete(0, 1)
                }
                onComplete()
            }
        }

    }

    /**
     * Returns null instead of throwing if the index is ever outside the list.
     */
    private fun currentDigit(): EditText? {
        return if (currentInputIndex in digits.indices) digits[currentInputIndex] else null
    }

    /**
     * The previous box is cleared as it gains focus, so one backspace on an empty box both steps
     * back and erases the digit there.
     */
    private fun moveToPreviousDigit() {
        val indexToFocus = currentInputIndex - 1
        if (indexToFocus < 0) return
        currentInputIndex = indexToFocus

        val digitToFocus = digits[currentInputIndex]
        digitToFocus.requestFocus()
        digitToFocus.setText("")
    }

    /**
     * Stops at the last box, so a digit typed in the ninth box leaves focus where it is.
     */
    private fun moveToNextDigit() {
        val indexToFocus = currentInputIndex + 1
        if (indexToFocus >= digits.size) return
        currentInputIndex = indexToFocus
        digits[currentInputIndex].requestFocus()
    }


    /**
     * Every DEL event, down and up, is consumed, so the EditText's own deletion never runs. Acting
     * only on ACTION_UP makes one press count once. Other keys return false and get default
     * handling.
     */
    private val digitKeyListener = OnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.action == KeyEvent.ACTION_UP) {
                val currentEditText = currentDigit()
                if (currentEditText != null) {
                    val text = currentEditText.text
                    if (text == null || text.isEmpty()) {
                        // If is empty, then go back
                        moveToPreviousDigit()
                    } else {
                        // If not empty, only clear the current digit
                        currentEditText.setText("")
                    }
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * Taps on a filled box return false and pass through, so the box can be edited. Taps on an
     * empty box right of the active one are consumed. On release, focus goes to the box at the
     * count of entered characters. For example, with "123" entered, tapping the seventh box sets
     * the index to 3 and focuses the fourth box with the keyboard shown.
     */
    private fun onDigitTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (motionEvent?.action == MotionEvent.ACTION_UP) {
            EventLogger.instance.logPhoneDigitTapped()
        }
        val editText = view as EditText

        if (editText.text.toString().isNotEmpty()) return false

        val phoneNumber = getPhoneNumber()
        val digitPosition: Int = digits.indexOf(editText)
        if (phoneNumber.length < digits.size && digitPosition > currentInputIndex) {
            if (motionEvent?.action == MotionEvent.ACTION_UP) {
                currentInputIndex = phoneNumber.length

                digits[currentInputIndex].run {
                    requestFocus()
                    editText.clearFocus()
                    showKeyboard(this)
                }
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Runs on both gaining and losing focus, so the index holds the box from the latest callback.
     */
    private fun onDigitFocusChanged(digitPos: Int, view: View, focus: Boolean) {
        currentInputIndex = digitPos
    }

    /**
     * Each box gets its own watcher, because a watcher keeps per-box edit state. The one key
     * listener is shared and works through currentInputIndex rather than the view it receives.
     */
    init {
        digits.forEachIndexed { index, editText ->
            editText.addTextChangedListener(DigitTextWatcher {
                moveToNextDigit()
            })
            editText.setOnKeyListener(digitKeyListener)
            editText.onFocusChangeListener =
                OnFocusChangeListener { view, focus ->
                    onDigitFocusChanged(index, view, focus)
                }

            editText.setOnTouchListener { view, motionEvent -> onDigitTouch(view, motionEvent) }
        }
    }

    private fun showKeyboard(view: View) {
        val mgr: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.showSoftInput(view, 0)
    }

    /**
     * Empty boxes add nothing, so the length equals the number of filled boxes.
     */
    fun getPhoneNumber(): String {
        return digits.map { it.text.toString() }.joinToString("") { it }
    }

    /**
     * For example, "+48 600-100-200" becomes "48600100200" and then "486001002". Boxes past the
     * cleaned string's length keep their old text. Each setText runs that box's watcher, which
     * calls moveToNextDigit.
     */
    fun setPhoneNumber(value: String) {
        val trimmedValue = value.trim().replace(Regex("[^0-9]"), "").take(digits.size)
        trimmedValue.forEachIndexed { index, char ->
            val digitToSet = digits[index]
            digitToSet.setText(char.toString())
        }
    }

    fun showError(message: String) {
        binding.phoneInputsLayout.setBackgroundResource(R.drawable.gift_card_phone_input_background_error);
        binding.errorTextView.text = message
        binding.errorTextView.visibility = View.VISIBLE
    }

    fun hideError() {
        binding.phoneInputsLayout.setBackgroundResource(R.drawable.gift_card_phone_input_background);
        binding.errorTextView.visibility = View.GONE
    }

    fun setContactsButtonClickListener(onClickListener: () -> Unit) {
        binding.contactsButton.setOnClickListener { onClickListener() }
    }

    /**
     * The length check runs first: fewer than nine characters means some box is empty. The regex
     * then rejects any non-digit typed into a box. Only a number that passes both clears the
     * error.
     */
    fun validatePhoneNumber(): Boolean {
        val number = getPhoneNumber()
        if (number.length < digits.size) {
            this.showError(context.getString(R.string.gift_cards_phone_number_empty))
            return false
        }
        if (!number.matches(Regex("[0-9]+"))) {
            this.showError(context.getString(R.string.gift_cards_phone_number_not_correct))
            return false
        }

        hideError()
        return true
    }

    /**
     * Does nothing if the fragment has no activity or no app can handle the pick intent.
     */
    fun pickContact(fragment: Fragment) {
        EventLogger.instance.logContactPickerOpened()
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        if (fragment.activity != null) {
            if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                fragment.startActivityForResult(intent, REQUEST_PICK_CONTACT)
            }
        }
    }

    /**
     * Acts only on this view's request code with RESULT_OK. The number is read from the cursor's
     * first row and passed through setPhoneNumber's cleanup. The cursor is closed whether or not a
     * row was found.
     */
    fun onActivityResult(requestCode: Int, responseCode: Int, data: Intent?, fragment: Fragment) {
        if (requestCode == REQUEST_PICK_CONTACT && responseCode == Activity.RESULT_OK && data != null) {
            val contactData = data.data
            if (contactData != null) {
                val projection: Array<String> = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val c: Cursor? =
                    fragment.requireActivity().contentResolver.query(contactData, projection, null, null, null)
                if (c != null && c.moveToFirst()) {
                    val number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    setPhoneNumber(number)
                }
                c?.close()
            }
        }
    }

    // The names that the edit-phone screen and the gift card summary call.
    fun isValid() = validatePhoneNumber()
    fun validate() = validatePhoneNumber()
    fun phoneNumber() = getPhoneNumber()
    fun onEditContacts(fragment: Fragment) = pickContact(fragment)
    fun openContacts(fragment: Fragment) = pickContact(fragment)
    fun handleActivityResult(requestCode: Int, responseCode: Int, data: Intent?, fragment: Fragment) =
        onActivityResult(requestCode, responseCode, data, fragment)

    companion object {
        // Matches the pick started in pickContact with the result checked in onActivityResult.
        private const val REQUEST_PICK_CONTACT: Int = 31513
    }
}
