/*
 * Maps received consent options to ConsentItem and ConsentItem back to save inputs, replacing
 * missing descriptions with empty strings and a missing group with Undefined.
 */
@file:JvmName("GoodieConsentItemOutputKt")

package pl.ixvenia.datasource.model.response.consent

import o.ConsentItem

/**
 * The initial selection copies isSelectedByDefault.
 */
fun GoodieConsentItemOutput.toModel(): ConsentItem {
    return ConsentItem(
        id,
        isSelectable,
        isSelectedByDefault,
        isSelected = isSelectedByDefault,
        isRequired = isRequired,
        longDescription = longDescription ?: "",
        shortDescription = shortDescription ?: "",
        consentGroupType = consentGroupType ?: ConsentGroupType.Undefined
    )
}

/**
 * Required items are sent as approved even when not selected; the child list stays empty.
 */
fun ConsentItem.toRequest() = ConsentSaveItemInput(
    isApproved = isSelected || isRequired,
    objectId = id
)
