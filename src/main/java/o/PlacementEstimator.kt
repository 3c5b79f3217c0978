/*
 * Holds one key placement and binds it into a single row. A shared instance keeps three things:
 * the placement set by bind, the fragment set by attach and the tap listener. The row-binding
 * override reads all three each time the row is bound. When the attached fragment is destroyed,
 * the fragment and listener are dropped, but the placement stays.
 */
package o

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.ixvenia.datasource.model.core.KeyPlacement
import pl.ixvenia.prd.R

/**
 * The key placement above the Discover tab's widgets: its picture, a tap on which hands the
 * placement to the click listener. One shared row, attached to the tab that shows it.
 */
class PlacementEstimator private constructor() : onNotifyMessageChannelReady<PlacementEstimator.Holder> {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val picture: ImageView = view.findViewById(R.id.key_placement_picture)
    }

    private var fragment: Fragment? = null
    private var placement: KeyPlacement? = null
    private var onPlacementClick: ((KeyPlacement) -> Unit)? = null

    /** Whether the user is to see the sign-in intro first (UserInformationManager.receiveFile). */
    var showIntro: Boolean = false
        private set

    fun attach(fragment: Fragment) {
        this.fragment = fragment
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.fragment === fragment) {
                this.fragment = null
                onPlacementClick = null
            }
        })
    }

    fun setFile(showIntro: Boolean) {
        this.showIntro = showIntro
    }

    fun setOnPlacementClick(listener: (KeyPlacement) -> Unit) {
        onPlacementClick = listener
    }

    fun bind(placement: KeyPlacement) {
        this.placement = placement
    }

    override fun onMessageChannelReady(): Int = R.layout.item_key_placement

    override fun extraCallbackWithResult(): Int = R.layout.item_key_placement

    override fun extraCallback(view: View, adapter: setToolbarItem<*>): Holder = Holder(view)

    override fun extraCallbackWithResult(adapter: setToolbarItem<*>, holder: Holder, position: Int, payloads: MutableList<Any?>) {
        // Without a bound placement, binding returns and leaves the row as it was.
        val shown = placement ?: return
        val owner = fragment
        // Glide is tied to the fragment's lifecycle while one is attached, and otherwise to the
        // picture view.
        val glide = if (owner != null) Glide.with(owner) else Glide.with(holder.picture)
        glide.load(shown.pictureMobile).into(holder.picture)
        // The listener is read at tap time, so a tap after the fragment's ON_DESTROY does nothing.
        holder.picture.setOnClickListener { onPlacementClick?.invoke(shown) }
    }

    companion object {
        /**
         * There is a single instance, so the fragment, listener and placement are shared by every
         * fragment that attaches or binds.
         */
        val instance = PlacementEstimator()
    }
}
