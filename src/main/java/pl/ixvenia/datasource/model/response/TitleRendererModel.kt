/*
 * Title entry whose identity is its wrapped string and whose content is its style.
 */
package pl.ixvenia.datasource.model.response

import o.DiffableItem
import o.ScreenItem
import o.StringWrapper

data class TitleRendererModel(
    val stringWrapper: StringWrapper,
    val titleStyle: TitleRendererStyle) :
    ScreenItem, DiffableItem {

    override fun isItemTheSameAs(other: Any?): Boolean {
        if (this === other) return true
        if (null == other ||
                other::class.java != TitleRendererModel::class.java) return false

        other as TitleRendererModel
        return this.stringWrapper == other.stringWrapper
    }

    /**
     * Two titles with equal text but different styles count as the same item with changed content.
     */
    override fun isContentTheSameAs(other: Any?): Boolean {
        if (false == isItemTheSameAs(other)) return false
        other as TitleRendererModel
        return this.titleStyle == other.titleStyle
    }

    /**
     * The data-class copy is shallow, so the copy shares the same StringWrapper instance.
     */
    override fun itemCopy(): TitleRendererModel = this.copy()
}
