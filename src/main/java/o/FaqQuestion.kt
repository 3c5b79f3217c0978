/*
 * Holds one FAQ entry that Gson reads by field name and that travels in Parcels. For list diffing,
 * rows match by id and their content by data-class equality, which also compares the mutable
 * visibleAnswer.
 */
package o

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqQuestion(
    @SerializedName("id")
    val id: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("answer")
    val answer: String,
    var visibleAnswer: Boolean
) : Parcelable, DiffItem, FaqListItem {

    override fun itemCopy(): DiffItem = copyQuestion()

    override fun isItemTheSameAs(other: Any?): Boolean =
        id == (other as FaqQuestion).id

    override fun isContentTheSameAs(other: Any?): Boolean = this == other

    /**
     * A copy taken before isExpanded changes no longer equals the toggled item, so the content
     * comparison sees the change.
     */
    fun copyQuestion(): FaqQuestion = copy()

    /** The question, as the FAQ row shows it. */
    val title: String get() = question

    /** Whether the row shows its answer (visibleAnswer). */
    var isExpanded: Boolean
        get() = visibleAnswer
        set(value) {
            visibleAnswer = value
        }
}
