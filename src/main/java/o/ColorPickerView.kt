/*
 * Swatch picker view that shows five gradients from an inflated layout and keeps at most one
 * swatch marked selected. setupColors stores the list, paints each swatch from the gradient mapped
 * to its position, and selects the given or first gradient. A click goes through selectView and
 * then notifies the listener with the gradient and a selected-style drawable. Selection is held
 * only as a gradient id, and swatch positions map to list indices 0 to 4.
 */
package o

import pl.ixvenia.prd.R as CommonR
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.view.children
import pl.ixvenia.datasource.model.response.Gradient
import pl.ixvenia.prd.R

class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutColorPickerBinding.inflate(LayoutInflater.from(context), this, true)

    private val gradients = mutableListOf<Gradient>()
    private var selectedId = ""

    private var currentGradient = Gradient()

    init {

        context.theme.obtainStyledAttributes(attrs, CommonR.styleable.ColorPickerView, 0, 0).run {
            recycle()
        }

        setupClickListeners()

    }

    /**
     * Resolved from selectedId on every read; an id not in the list yields a default Gradient().
     */
    val selectedGradient get() = findGradient(selectedId)

    fun setupColors(gradients: List<Gradient>, selectedGradient: Gradient? = null) {
        this.gradients.clear()
        this.gradients += gradients
        // Each container child is cast to ImageView. With fewer than five gradients every swatch
        // maps to DEFAULT_ID, so it gets a default Gradient unless a listed gradient carries that
        // id.
        binding.container.children.forEach { view -> (view as ImageView).setImageDrawable(createDrawable(findGradient(gradientIdFor(view.id)), 1)) }
        // With no selection given, an empty list makes first() throw.
        setColor(selectedGradient ?: gradients.first())
    }

    fun setOnColorSelectedListener(listener: (Gradient, GradientDrawable) -> Unit) {
        onColorSelected = listener
    }

    fun setColor(id: String) {
        // An id not in the list is ignored.
        gradients.firstOrNull { it.id == id }?.let { setColor(it) }
    }

    fun setColor(gradient: Gradient) {
        findViewById<View>(viewIdFor(gradient)).run(this::selectView)
    }

    private fun selectView(view: View) {
        val id = gradientIdFor(view.id)
        // Re-selecting the current gradient returns early and leaves the view states as they are.
        if (selectedId == id) return
        binding.container.children.forEach { it.isSelected = false }
        view.isSelected = true
        selectedId = id
    }

    private fun setupClickListeners() {
        binding.firstSwatch.setOnClickListener { onSwatchClicked(it) }
        binding.secondSwatch.setOnClickListener { onSwatchClicked(it) }
        binding.thirdSwatch.setOnClickListener { onSwatchClicked(it) }
        binding.fourthSwatch.setOnClickListener { onSwatchClicked(it) }
        binding.fifthSwatch.setOnClickListener { onSwatchClicked(it) }
    }

    private fun onSwatchClicked(view: View) {
        selectView(view)
        // Runs even when the clicked swatch was already selected. Both arguments read selectedId
        // after selectView has updated it.
        onColorSelected?.invoke(selectedGradient, createDrawable(selectedGradient, selected = true))
    }

    private fun findGradient(id: String) = gradients.firstOrNull { it.id == id } ?: Gradient()

    private fun gradientIdFor(@IdRes viewId: Int): String {
        // Fewer than five gradients send every view to DEFAULT_ID.
        if (gradients.size < 5) return DEFAULT_ID
        return when (viewId) {
            R.id.firstColor -> gradients[0].id
            R.id.secondColor -> gradients[1].id
            R.id.thirdColor -> gradients[2].id
            R.id.fourthColor -> gradients[3].id
            R.id.fifthColor -> gradients[4].id
            else -> DEFAULT_ID
        }
    }

    /**
     * Branches are checked in order, and each reads its index only when the earlier ones miss. An
     * unmatched id therefore needs five gradients before it falls back to the first swatch, and
     * duplicate ids resolve to the lowest index.
     */
    private fun viewIdFor(gradient: Gradient) = when (gradient.id) {
        gradients[0].id -> R.id.firstColor
        gradients[1].id -> R.id.secondColor
        gradients[2].id -> R.id.thirdColor
        gradients[3].id -> R.id.fourthColor
        gradients[4].id -> R.id.fifthColor
        else -> R.id.firstColor
    }

    private fun createDrawable(gradient: Gradient, stroke: Int = 0, selected: Boolean = false): GradientDrawable =
        GradientDrawableFactory.INSTANCE.createGradientDrawable(context, gradient, stroke, selected, false)

    /**
     * Null until setOnColorSelectedListener is called; until then, clicks only change the
     * selection.
     */
    private var onColorSelected: ((Gradient, GradientDrawable) -> Unit)? = null

    companion object {

        private const val DEFAULT_ID = "7404a9c3-5530-43c9-be19-c53bd594c7b3"

    }

}
