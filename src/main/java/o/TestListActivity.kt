/*
 * Shows a toolbar above a list of the numbers 1 to 10 and lays both out around the system bars.
 * onCreate sets the content view and registers an insets listener on the window's decor view. It
 * then attaches an ItemAdapter fed a fixed list. The listener captures the decor view's margins
 * once, at registration. Each inset dispatch therefore recomputes the toolbar navigation's top
 * margin from the same starting value instead of stacking onto the previous result. It also sets
 * the list's bottom padding to the bottom inset. intentFor builds the Intent that opens this
 * screen.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.prd.R

class TestListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_masha_test)
        FragmentUiUtils.makeStatusBarTransparent(this, false)
        // Inside applyInsetListener, the receiver is the decor view, so initialParams holds the
        // decor view's margins. For example, with an initial top margin of 0 and a 24 px status
        // bar inset, the navigation view's top margin becomes 24. A later dispatch with the same
        // inset still gives 24.
        window.decorView.applyInsetListener { _, insets, initialParams ->
            findViewById<Toolbar>(R.id.toolbar).findViewById<View>(R.id.toolbarNavigation).run {
                updateLayoutParams<MarginLayoutParams> {
                    setMargins(
                        leftMargin,
                        initialParams.top + insets.systemWindowInsetTop,
                        rightMargin,
                        bottomMargin
                    )
                }
            }
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                // This replaces the bottom padding rather than adding to it, so repeated
                // dispatches never grow it. The other three sides keep their current padding.
                setPadding(paddingLeft, paddingTop, paddingRight, insets.systemWindowInsetBottom)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = ItemAdapter().apply {
                submitList(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10))
            }
        }
    }

    data class InitialMargin(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int,
    )

    /**
     * Apply system bar insets to view margins upon their initialization.
     *
     * @param parser - invoked upon insets with the initial margins.
     */
    private inline fun View.applyInsetListener(
        crossinline parser: (target: View, insets: WindowInsets, initialParams: InitialMargin) -> Unit,
    ) {
        /**
         * Margins are read here, before the listener exists. Any side whose layoutParams are not
         * MarginLayoutParams counts as 0.
         */
        marginsOf(this).let { initialParams ->
            setOnApplyWindowInsetsListener { target, insets ->
                parser(target, insets, initialParams)
                // The listener's return value is the insets with their system window part
                // consumed.
                insets.consumeSystemWindowInsets()
            }
        }
    }

    /**
     * @return the initial view margins.
     */
    private fun marginsOf(view: View) =
        InitialMargin(
            left = (view.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
            top = (view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
            right = (view.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
            bottom = (view.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0,
        )

    companion object {
        fun intentFor(context: Context) =
            Intent(context, TestListActivity::class.java)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * This is just itemView under another name. Binding looks up child views through it.
         */
        val content get() = itemView
    }

    class ItemAdapter : ListAdapter<Int, ItemViewHolder>(object : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = true
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = true
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LayoutInflater.from(parent.context).inflate(R.layout.item_test_item, parent, false).let(::ItemViewHolder)

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Each Int is shown as its decimal string, so item 7 displays "7".
            holder.content.findViewById<AppCompatTextView>(R.id.itemText).text = getItem(position).toString()
        }
    }
}
