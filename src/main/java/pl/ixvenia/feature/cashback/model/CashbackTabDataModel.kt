/*
 * Groups the cashback details, banner list and brand list for one tab; only the details can be
 * reassigned after construction.
 */
package pl.ixvenia.feature.cashback.model

import pl.ixvenia.datasource.model.response.output.BannerListOutput
import pl.ixvenia.datasource.model.response.output.CashbackBrandOutput

data class CashbackTabDataModel(
    var cashbackDetails: CashbackDetails,
    val bannerModel: BannerListOutput,
    val brandList: CashbackBrandOutput
)
