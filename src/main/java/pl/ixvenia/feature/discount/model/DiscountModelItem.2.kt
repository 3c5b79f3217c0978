package pl.ixvenia.feature.discount.model

import o.combine
import o.normalize
import pl.ixvenia.datasource.model.legacy.output.DiscountListOutput
import pl.ixvenia.datasource.model.response.CoreDiscount
import pl.ixvenia.feature.cashback.model.toWidgetSpecialCashback

//region mapping from OUT

fun DiscountListOutput.Item.toDiscountWidget(): DiscountModelItem = DiscountModelItem(
    id,
    title,
    image,
    brandId,
    brandImage,
    brandName,
    isLiked,
    likesCount,
    loyaltyProgramName,
    maxCashback,
    specialCashback?.toWidgetSpecialCashback(),
    isNew,
    fastGuestRedirect ?: false,
    url
)

/**
 * Caption, when normalize() yields a value, is joined with the title by a space; otherwise the
 * title is used alone. Options show only when requested and maxCashback is non-blank. The loyalty
 * program name is always null and fast guest redirect always false.
 */
internal fun CoreDiscount.toDiscountModelItem(showOptions: Boolean): DiscountModelItem = DiscountModelItem(
    id,
    caption.normalize()?.combine(" $title") ?: title,
    image,
    brandId,
    brandLogo,
    brandName,
    isSaved,
    likesCount,
    null,
    maxCashback,
    specialCashback?.toWidgetSpecialCashback(),
    isNewest,
    false,
    url,
    showOptions && !maxCashback.isNullOrBlank(),
    isUrlInstant,
    discountType
)
//endregion
