/*
 * Hides the soft keyboard when a touch-down lands outside every text input view on screen. The
 * touch callbacks hand the event to a private check, which runs only while an EditText holds
 * focus. It gathers all TextInputView descendants of the activity's root view, with their
 * on-screen rectangles, and tests the touch point against each one. Inputs the touch misses are
 * told so, and if it misses all of them, focus moves to the root view and the keyboard is hidden.
 */
package app

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.ArrayList

/**
 * Will hide the keyboard on a touch outside of all text input views.
 *
 * @see hideKeyboardIfTouchedOutside
 */
object KeyboardDismisser {

    /**
     * Returns handled unchanged, so the check never consumes or changes the event's outcome.
     */
    fun onTouch(activity: Activity, handled: Boolean, event: MotionEvent): Boolean {
        hideKeyboardIfTouchedOutside(activity, event)
        return handled
    }

    /** onTouch under the name that the controls demo calls. */
    fun onDispatchTouchEvent(activity: Activity, handled: Boolean, event: MotionEvent): Boolean = onTouch(activity, handled, event)

    private fun hideKeyboardIfTouchedOutside(activity: Activity, event: MotionEvent) {
        if (event.action != MotionEvent.ACTION_DOWN) {
            return
        }

        val focused = activity.currentFocus
        val editText = focused as? EditText ?: return

        val textInputs = collectEditTexts(activity)
        val rectList = collectRects(textInputs)
        // null: no views found, false: touch outside of every view, true: touch inside at least one
        var touchedInside: Boolean? = null
        // Example: with two inputs and a touch inside the second, the first sets false and gets
        // onTouchOutside, the second sets true, so nothing is hidden.
        rectList.forEachIndexed { index, rect ->
            if (isOutside(rect, event)) {
                textInputs[index].onTouchOutside(editText)
                if (touchedInside == null) {
                    touchedInside = false
                }
            } else {
                touchedInside = true
            }
        }

        if (touchedInside == false) {
            clearFocusAndHide(activity)
        }
    }

    /**
     * Raw coordinates are screen coordinates, matching the global visible rects.
     */
    private fun isOutside(rect: android.graphics.Rect, event: MotionEvent): Boolean {
        return !rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    /**
     * Keeps the order of list so each index matches textInputs; every item must be a View for the
     * cast.
     */
    private fun collectRects(list: ArrayList<TextInputView>): List<android.graphics.Rect> {
        val result = mutableListOf<android.graphics.Rect>()
        for (view in list) {
            result.add(android.graphics.Rect().apply {
                (view as View).getGlobalVisibleRect(this)
            })
        }

        return result
    }

    private fun collectEditTexts(activity: Activity): ArrayList<TextInputView> {
        return (ViewUtils.rootView(activity) as ViewGroup).let {
            ViewUtils.findAllOfType(it, TextInputView::class.java)
        }
    }

    /**
     * Making the root focusable lets requestFocus take focus away from the EditText.
     */
    private fun clearFocusAndHide(activity: Activity) {
        val root = ViewUtils.rootView(activity)
        root.isFocusable = true
        root.isFocusableInTouchMode = true

        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(root.windowToken, 0)

        root.requestFocus()
    }
}
