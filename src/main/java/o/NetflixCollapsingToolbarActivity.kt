/*
 * Lays the screen under a transparent status bar, then uses window insets to push the toolbar
 * below the status bar and pad the scroll view at the bottom. As the app bar collapses, the
 * backIcon, favIcon and title blend from n_white to n_bunting. On API 23 and up, the status bar
 * switches to light mode once the bar is fully collapsed. The companion Navigator builds the
 * Intent that opens it.
 */
package o

import pl.ixvenia.prd.R
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout

class NetflixCollapsingToolbarActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentUiUtils.makeStatusBarTransparent(this, false)
        setContentView(pl.ixvenia.prd.R.layout.activity_netflix_collapsing_toolbar_test)

        val view = window.decorView
        // Margins are read once, before the listener is set, so each inset pass adds to the
        // original top margin instead of stacking: a top of 8 with a 24 inset gives 32 every time.
        view.applyInsets { v, insets, initialMargin ->
            val toolbar: androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar)
            toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(leftMargin, initialMargin.top + insets.systemWindowInsetTop, rightMargin, bottomMargin) }
            findViewById<NestedScrollView>(R.id.nestedScrollView).updatePadding(bottom = insets.systemWindowInsetBottom)
        }

        val appBarLayout: AppBarLayout = findViewById(R.id.appBarLayout)
        appBarLayout.addOffsetListener(pl.ixvenia.prd.R.color.n_white, pl.ixvenia.prd.R.color.n_bunting)
    }

    private fun AppBarLayout.addOffsetListener(@ColorRes from: Int, @ColorRes to: Int) {
        val fromColor = ContextCompat.getColor(this@NetflixCollapsingToolbarActivity, from)
        val toColor = ContextCompat.getColor(this@NetflixCollapsingToolbarActivity, to)
        // Captured once, so the listener below always restores or extends this value rather than
        // whatever flags are current.
        val oldVisibility = window.decorView.systemUiVisibility

        // verticalOffset runs from 0 down to -totalScrollRange, so percent goes from 0 to 1. An
        // offset of -150 on a range of 300 gives 0.5, a colour halfway between the two.
        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val percent = Math.abs(verticalOffset).toFloat() / totalScrollRange

            val blendedColor = ColorUtils.blendARGB(fromColor, toColor, percent.toFloat())
            this@NetflixCollapsingToolbarActivity.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.backIcon).tintView(blendedColor)
            this@NetflixCollapsingToolbarActivity.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.favIcon).tintView(blendedColor)
            this@NetflixCollapsingToolbarActivity.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.titleView).setTextColor(blendedColor)

            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices get only the colour
            // blend.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return@OnOffsetChangedListener

            window.decorView.systemUiVisibility = if (percent >= 1f) {
                oldVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                oldVisibility
            }
        })
    }

    private fun ImageView.tintView(color: Int) {
        imageTintList = ColorStateList.valueOf(color)
    }

    private fun View.applyInsets(parser: (View, WindowInsets, InitialMargin) -> Unit) {
        val initialSpacing = marginsOf()
        setOnApplyWindowInsetsListener { view, inset ->
            parser(view, inset, initialSpacing)
            // Returning consumed insets keeps child views from applying the system window insets
            // again.
            inset.consumeSystemWindowInsets()
        }

    }

    private fun View.marginsOf() =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            InitialMargin(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
        } ?: InitialMargin(0, 0, 0, 0)

    data class InitialMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)

    companion object Navigator {
        fun createIntent(context: Context): Intent = Intent(context, NetflixCollapsingToolbarActivity::class.java)
    }
}
