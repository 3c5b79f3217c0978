/*
 * A header-plus-body widget frame: init inflates its own layout, then every later addView call is
 * rerouted into the inner container, so children declared for this widget in XML end up inside
 * that container. The containerReady flag is the state that separates the inflation phase from
 * normal use. Header title and button text come from HeaderView styleable attributes and can be
 * changed later through the setter overloads, which look up their views by id on each call. Init
 * also applies fixed vertical padding and, when no background was given, the n_white color.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.ixvenia.prd.R

open class WidgetHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * False only while init inflates view_widget_layout, because the inflater attaches its views
     * through addView, and those views must land in this layout itself while container does not
     * yet exist.
     */
    private var containerReady = false
    /**
     * Looked up by id on every access rather than cached.
     */
    private val container
    get() = findViewById<ConstraintLayout>(R.id.container)

    /**
     * Once containerReady is set, children added after construction, such as XML children of this
     * widget, go to container with the same index and params.
     */
    override fun addView(child: View) {
        //if container has not been created yet, pass through the call
        if (!containerReady) {
            super.addView(child)
        } else {
            container.addView(child)
        }
    }

    override fun addView(child: View, index: Int) {
        //if container has not been created yet, pass through the call
        if (!containerReady) {
            super.addView(child, index)
        } else {
            container.addView(child, index)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        //if container has not been created yet, pass through the call
        if (!containerReady) {
            super.addView(child, params)
        } else {
            container.addView(child, params)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        //if container has not been created yet, pass through the call
        if (!containerReady) {
            super.addView(child, index, params)
        } else {
            container.addView(child, index, params)
        }
    }

    private val headerTextView
        get() = findViewById<TextView>(R.id.header_text)

    private val headerButton
        get() = findViewById<TextView>(R.id.header_button)

    init {
        // Inflates with this layout as root, so the inflated views attach here directly while
        // containerReady is still false.
        LayoutInflater.from(context).inflate(R.layout.view_widget_layout, this)
        containerReady = true

        // Resolves HeaderView attributes from the XML attrs and defStyle.
        val ta = context.theme.obtainStyledAttributes(attrs,
                R.styleable.HeaderView, defStyle, 0)
        try {
            // The entry at index 1 becomes the header text and the entry at index 0 the button
            // text; getString returns null for an unset attribute, which leaves the view empty.
            headerTextView.text = ta.getString(1)
            setHeaderButtonText(ta.getString(0))
        } finally {
            // Recycling in finally releases the TypedArray even if a setter throws.
            ta.recycle()
        }
        // Top and bottom padding are both n_bigger_dimen and left and right are zero, replacing
        // any padding set in XML, since the superclass constructor has already applied that.
        setPadding(0, context.resources.getDimensionPixelSize(R.dimen.n_bigger_dimen), 0,
                context.resources.getDimensionPixelSize(R.dimen.n_bigger_dimen))
        // A background from XML attrs or style is already set by the superclass constructor and
        // kept; n_white is only the fallback.
        if (background == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.n_white))
        }
    }

    /**
     * Has no backing field: it reads and writes the header text view.
     */
    var headerText: CharSequence?
        get() = headerTextView.text
        set(headerText) {
            headerTextView.text = headerText
        }

    /**
     * Each setHeaderText and setHeaderButtonText overload forwards unchanged to the matching
     * TextView.setText overload of the title or button view.
     */
    fun setHeaderText(headerText: CharSequence?, type: TextView.BufferType?) {
        headerTextView.setText(headerText, type)
    }

    fun setHeaderText(@StringRes headerText: Int) {
        headerTextView.setText(headerText)
    }

    fun setHeaderText(@StringRes headerText: Int, type: TextView.BufferType?) {
        headerTextView.setText(headerText, type)
    }

    fun setHeaderText(headerText: CharArray?, start: Int, len: Int) {
        headerTextView.setText(headerText, start, len)
    }

    fun setHeaderButtonText(headerButtonText: CharSequence?) {
        headerButton.text = headerButtonText
    }

    fun setHeaderButtonText(headerButtonText: CharSequence?, type: TextView.BufferType?) {
        headerButton.setText(headerButtonText, type)
    }

    fun setHeaderButtonText(@StringRes headerButtonText: Int) {
        headerButton.setText(headerButtonText)
    }

    fun setHeaderButtonText(@StringRes headerButtonText: Int, type: TextView.BufferType?) {
        headerButton.setText(headerButtonText, type)
    }

    fun setHeaderButtonText(headerButtonText: CharArray?, start: Int, len: Int) {
        headerButton.setText(headerButtonText, start, len)
    }

    fun setHeaderButtonVisible(visible: Boolean) {
        val view = headerButton
        if (visible) {
            ViewVisibility.show(view)
        } else {
            ViewVisibility.hide(view)
        }
    }

    fun setHeaderButtonOnClickListener(listener: View.OnClickListener?) {
        headerButton.setOnClickListener(listener)
    }

    // Both the header text and the header button pass this layout to the callback
    fun setHeaderButtonOnClickListener(callback: ((View) -> Unit)?) {
        // Each call replaces both listeners; passing null still installs listeners that do
        // nothing, so both views stay clickable.
        headerButton.setOnClickListener {
            callback?.invoke(this)
        }

        headerTextView.setOnClickListener {
            callback?.invoke(this)
        }
    }

    /** The space below the widget's content (its bottom padding). */
    fun setBottomMargin(margin: Int) {
        // The other sides keep their padding, so the top padding set in init stays.
        setPadding(paddingLeft, paddingTop, paddingRight, margin)
    }

    /**
     * The spacer's params are fetched, changed and assigned back, because assigning them requests
     * a new layout, which changing the height field alone would not.
     */
    fun setSpacerHeight(height: Int) {
        val params = findViewById<Space>(R.id.spacer).layoutParams
        params.height = height
        findViewById<Space>(R.id.spacer).layoutParams = params
    }
}
