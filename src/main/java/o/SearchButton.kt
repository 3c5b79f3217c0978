/*
 * Builds a borderless button that looks like a search field, with centred dark-blue Roboto Regular
 * text and a dark loupe icon on its left. The init block applies the view setup, a selector
 * background, equal padding on all sides and a minimum height, and removes elevation.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import o.Fonts.FontFamily
import pl.ixvenia.prd.R

class SearchButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = R.attr.borderlessButtonStyle
) : BaseButton(context, attrs, defStyleAttr) {

	init {
		initView()
		setButtonStyle(R.drawable.n_selector_search_button)
		setPadding(
			resources.getDimension(R.dimen.n_min_dimen).toInt(),
			resources.getDimension(R.dimen.n_min_dimen).toInt(),
			resources.getDimension(R.dimen.n_min_dimen).toInt(),
			resources.getDimension(R.dimen.n_min_dimen).toInt()
		)
		// Equals the icon-sized huge dimension plus the top and bottom padding of n_min_dimen
		// each, so the content area is at least n_huge_dimen tall.
		minHeight = resources.getDimension(R.dimen.n_huge_dimen).toInt() +
			resources.getDimension(R.dimen.n_min_dimen).toInt() * 2
		elevation = 0f
	}

	override fun initView() {
		super.initView()
		setTextColor(ContextCompat.getColor(context, R.color.n_dark_blue))
		setTextAlignment(TEXT_ALIGNMENT_CENTER)
		gravity = Gravity.CENTER_VERTICAL
		applyIcon()
	}

	private fun applyIcon() {
		// Throws if the drawable cannot be loaded, so a missing resource fails at construction.
		val icon = ContextCompat.getDrawable(context, R.drawable.ic_loupe_dark)!!

		// Transparent spacer on the right, sized like the icon, keeps the text centred
		val iconSpace = GradientDrawable().apply {
			shape = GradientDrawable.RECTANGLE
			setColor(Color.TRANSPARENT)
			setSize(icon.intrinsicWidth, icon.intrinsicHeight)
		}
		setCompoundDrawablesWithIntrinsicBounds(icon, null, iconSpace, null)
		// The same gap applies between the text and the icon and between the text and the spacer,
		// which keeps both sides even.
		compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.n_base_dimen)
	}

	override fun createTypeface(): Typeface {
		return Typeface.create(FontFamily.FONT_ROBOTO_REGULAR.toString(), Typeface.NORMAL)
	}

}
