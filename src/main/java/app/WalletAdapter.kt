/*
 * Gives each item a view type: a BannerListOutput gets BANNER_TYPE, any other item the index of
 * the first card renderer whose accepts returns true. That index selects the same renderer again
 * when the holder is created and bound. setBannerRenderer replaces both renderers and refreshes
 * every row.
 */
package app

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.core.platform.view.renderer.BannerRenderer
import pl.ixvenia.datasource.model.core.wallet.Card
import pl.ixvenia.datasource.model.response.output.BannerListOutput

/**
 * The wallet list: the banner row goes to the BannerRenderer, each card to the first card renderer
 * that takes it. It shows the given list itself, so a change of that list shows after
 * notifyDataSetChanged.
 */
class WalletAdapter(private val cards: MutableList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var bannerRenderer: BannerRenderer? = null
    private var cardRenderers: List<WalletCardRenderer> = emptyList()

    fun setBannerRenderer(bannerRenderer: BannerRenderer?, vararg cardRenderers: WalletCardRenderer) {
        this.bannerRenderer = bannerRenderer
        this.cardRenderers = cardRenderers.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cards.size

    override fun getItemViewType(position: Int): Int {
        val item = cards[position]
        if (item is BannerListOutput) {
            return BANNER_TYPE
        }
        // Order decides: with renderers Loyalty then Stamp, a card both accept gets type 0. A
        // non-banner item that is not a Card fails this cast.
        val index = cardRenderers.indexOfFirst { it.accepts(item as Card) }
        // A card that no renderer accepts throws IllegalStateException rather than being shown.
        check(index >= 0) { "No renderer for $item" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == BANNER_TYPE) {
            // Throws if a banner row is present while no banner renderer is set.
            val renderer = bannerRenderer!!
            renderer.setContext(parent.context)
            return renderer.createViewHolder(parent)
        }
        return cardRenderers[viewType].createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = cards[position]
        if (item is BannerListOutput) {
            bannerRenderer!!.bindViewHolder(item, holder)
        } else {
            // The holder's view type is the renderer index chosen in getItemViewType, so the
            // renderer that created the holder also binds it.
            cardRenderers[holder.itemViewType].bind(item as Card, holder)
        }
    }

    private companion object {
        /**
         * Kept apart from the renderer indexes 0, 1, 2 and so on; a clash would need 1001 card
         * renderers.
         */
        const val BANNER_TYPE = 1000
    }
}
