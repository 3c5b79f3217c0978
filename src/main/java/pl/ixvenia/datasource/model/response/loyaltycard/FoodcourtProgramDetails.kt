/*
 * Pairs a loyalty program with its optional foodcourt brand list.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

data class FoodcourtProgramDetails(
    val loyaltyProgramGetOutput: LoyaltyProgramGetOutput,
    val foodcourtBrandsListOutput: FoodcourtBrandsListOutput?
)
