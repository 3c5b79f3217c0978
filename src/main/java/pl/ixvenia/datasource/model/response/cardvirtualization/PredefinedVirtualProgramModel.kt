/*
 * Gson-mapped program entry that a filterable, diffing list shows by name. Identity rests only on
 * programId, while content equality compares id, name and logo, so a renamed program counts as a
 * content change to the same item.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization

import com.google.gson.annotations.SerializedName
import o.Filterable
import o.VisibleItem

/**
 * Not a data class, so equals and hashCode stay identity-based, and diffing relies on the methods
 * below.
 */
class PredefinedVirtualProgramModel(
        @SerializedName("programId")
        val programId: String? = "",
        @SerializedName("programName")
        val programName: String? = "",
        @SerializedName("logo")
        val logo: String? = ""

) : VisibleItem, Filterable {

    /**
     * A null programName yields an empty string, so filtering never receives null.
     */
    override fun getFilteredName(): String {
        return programName ?: ""
    }

    override fun itemCopy(): PredefinedVirtualProgramModel
            = PredefinedVirtualProgramModel(programId = programId, programName = programName, logo = logo)

    override fun isItemTheSameAs(other: Any?): Boolean {
        if (this === other) return true
        if (PredefinedVirtualProgramModel::class.java != other?.javaClass) return false

        other as PredefinedVirtualProgramModel

        // Two entries that both have a null programId match here, because null == null in Kotlin.
        if (programId != other.programId) return false

        return true
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        if (this === other) return true
        if (PredefinedVirtualProgramModel::class.java != other?.javaClass) return false

        other as PredefinedVirtualProgramModel

        if (programId != other.programId) return false
        if (programName != other.programName) return false
        if (logo != other.logo) return false

        return true
    }

}
