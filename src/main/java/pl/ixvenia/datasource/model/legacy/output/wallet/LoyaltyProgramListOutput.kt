/*
 * Immutable model of loyalty and foodcourt programs grouped into named sections; each program
 * carries its card and program ids, display strings, image and colour values, and a list of card
 * types. Only name and description are nullable; every other program field must be present.
 */
package pl.ixvenia.datasource.model.legacy.output.wallet

import o.FieldName

data class LoyaltyProgramListOutput(
    @FieldName("sections")
    val sections: List<ProgramSection>
) {
    /**
     * The property programList is annotated with the different string "programs".
     */
    data class ProgramSection(
        @FieldName("sectionName")
        val sectionName: String,
        @FieldName("programs")
        val programList: List<LoyaltyAndFoodcourtProgram>
    ) {
        /**
         * cardTypes is a list, so one program may hold several CardType values, or none.
         */
        data class LoyaltyAndFoodcourtProgram(
            @FieldName("cardId")
            val cardId: String,
            @FieldName("programId")
            val programId: String,
            @FieldName("name")
            val name: String?,
            @FieldName("description")
            val description: String?,
            @FieldName("backgroundImage")
            val backgroundImage: String,
            @FieldName("logo")
            val logo: String,
            @FieldName("textColor")
            val textColor: String,
            @FieldName("cardTypes")
            val cardTypes: List<CardType>
        ) {
            enum class CardType {
                @FieldName("Undefined")
                Undefined,
                @FieldName("PredefinedVirtual")
                PredefinedVirtual,
                @FieldName("CustomVirtual")
                CustomVirtual,
                @FieldName("Foodcourt")
                Foodcourt,
                @FieldName("Loyalty")
                Loyalty,
                @FieldName("LoyaltyAndFoodcourt")
                LoyaltyAndFoodcourt,
                @FieldName("WishCard")
                WishCard,
                @FieldName("Receipt")
                Receipt
            }
        }
    }
}
