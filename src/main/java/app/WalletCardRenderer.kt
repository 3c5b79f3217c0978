package app

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import o.CardDetailsActivity
import o.CustomVirtualCardDetailsActivity
import o.ItemRenderer
import pl.ixvenia.datasource.model.core.wallet.Card
import pl.ixvenia.datasource.model.core.wallet.GiftCard
import pl.ixvenia.datasource.model.core.wallet.ProgramCard
import pl.ixvenia.datasource.model.core.wallet.VirtualCard
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity
import pl.ixvenia.feature.virtualcard.ui.screen.predefinedcarddetails.PredefinedVirtualCardDetailsActivity

/**
 * One kind of card row of the wallet list (WalletAdapter): the card's background and logo, its
 * header and description in the card's text colour.
 */
abstract class WalletCardRenderer {

    abstract fun accepts(card: Card): Boolean

    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ItemRenderer.Holder(LayoutInflater.from(parent.context).inflate(pl.ixvenia.prd.R.layout.wallet_card_item, parent, false))

    fun bind(card: Card, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val visualization = card.visualization
        val header = view.findViewById<TextView>(pl.ixvenia.prd.R.id.wallet_card_header)
        val description = view.findViewById<TextView>(pl.ixvenia.prd.R.id.wallet_card_description)
        header.text = visualization.header
        description.text = visualization.description
        val headerDefault = header.tag as? ColorStateList ?: header.textColors.also { header.tag = it }
        val descriptionDefault = description.tag as? ColorStateList ?: description.textColors.also { description.tag = it }
        // A colour that can't be read leaves the layout's text colour.
        runCatching { Color.parseColor(visualization.textColor) }.getOrNull()?.let {
            header.setTextColor(it)
            description.setTextColor(it)
        } ?: run {
            header.setTextColor(headerDefault)
            description.setTextColor(descriptionDefault)
        }
        Glide.with(view).load(visualization.backgroundImageUrl).into(view.findViewById<ImageView>(pl.ixvenia.prd.R.id.wallet_card_background))
        Glide.with(view).load(visualization.logoImageUrl).into(view.findViewById<ImageView>(pl.ixvenia.prd.R.id.wallet_card_logo))
        if (card is ProgramCard) {
            view.setOnClickListener { it.context.startActivity(programCardIntent(it.context, card)) }
        } else if (card is VirtualCard) {
            view.setOnClickListener { it.context.startActivity(virtualCardIntent(it.context, card)) }
        }
    }

    /**
     * A programme's card opens as the loyalty card list opens it: a foodcourt card its stamps, a receipt card its
     * stamps with the receipts, any other its details.
     */
    private fun programCardIntent(context: Context, card: ProgramCard): Intent = when {
        ProgramCard.Feature.FOODCOURT in card.features -> StampCardDetailsActivity.createIntent(context, card.programId, card.id, false)
        ProgramCard.Feature.RECEIPT in card.features -> StampCardDetailsActivity.createIntent(context, card.programId, card.id, true)
        else -> CardDetailsActivity.createIntent(context, card.id, card.programId)
    }
}

/** A virtual card opens its details as the loyalty card list opens them: a predefined programme's card or an own card. */
private fun virtualCardIntent(context: Context, card: VirtualCard): Intent =
    if (card.type == VirtualCard.Type.PREDEFINED) PredefinedVirtualCardDetailsActivity.navigator.newIntent(context, card.id)
    else CustomVirtualCardDetailsActivity.Companion(null).createIntent(context, card.id)

/** A loyalty programme's card. */
class LoyaltyCardRenderer(analyticsSignal: AnalyticsSignal) : WalletCardRenderer() {
    override fun accepts(card: Card) = card is ProgramCard && ProgramCard.Feature.LOYALTY in card.features
}

/** A gift card, which pays in shops. */
class PaymentCardRenderer : WalletCardRenderer() {
    override fun accepts(card: Card) = card is GiftCard
}

/** A foodcourt programme's stamp card. */
class StampCardRenderer : WalletCardRenderer() {
    override fun accepts(card: Card) = card is ProgramCard && ProgramCard.Feature.FOODCOURT in card.features
}

/** A card that the user virtualized (predefined or custom). */
class VirtualCardRenderer(analyticsSignal: AnalyticsSignal) : WalletCardRenderer() {
    override fun accepts(card: Card) = card is VirtualCard
}

/** A voucher: the wallet's card sources hold none, so it takes no card. */
class VoucherRenderer : WalletCardRenderer() {
    override fun accepts(card: Card) = false
}

/** A programme that collects receipts. */
class CollectCardRenderer : WalletCardRenderer() {
    override fun accepts(card: Card) = card is ProgramCard && ProgramCard.Feature.RECEIPT in card.features
}

/** The add-card row: the list holds no such row (the tab's button adds cards), so it takes no card. */
class AddCardRenderer : WalletCardRenderer() {
    override fun accepts(card: Card) = false
}
