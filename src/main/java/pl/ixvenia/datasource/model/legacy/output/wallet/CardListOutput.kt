/*
 * Immutable model of a sectioned card list: the output holds sections, each with a name, a section
 * Type and its cards, and each card pairs a list of card Types with a CardDetails value. Two
 * separate nested enums are named Type.
 */
package pl.ixvenia.datasource.model.legacy.output.wallet

import o.clickPressedItem as CardDetails
import o.FieldName

data class CardListOutput(
    @FieldName("sections")
    val sections: List<CardSection>
) {
    data class CardSection(
        val sectionName: String,
        val sectionType: Type,
        val cards: List<Card>
    ) {
        data class Card(
            val types: List<Type>,
            val details: CardDetails
        ) {
            /**
             * Inside Card the name Type resolves to this enum, so types holds these constants, not
             * CardSection.Type.
             */
            enum class Type {
                @FieldName("PredefinedVirtual")
                PredefinedVirtual,
                @FieldName("CustomVirtual")
                CustomVirtual,
                @FieldName("Loyalty")
                Loyalty,
                @FieldName("Foodcourt")
                Foodcourt,
                @FieldName("WishCard")
                WishCard,
                @FieldName("Receipt")
                Receipt,
                @FieldName("Undefined")
                Undefined
            }
        }

        enum class Type {
            @FieldName("Undefined")
            UNDEFINED,
            @FieldName("QuickAccess")
            QUICK_ACCESS,
            @FieldName("Loyalty")
            LOYALTY,
            @FieldName("GiftCards")
            GIFT_CARDS
        }
    }
}
