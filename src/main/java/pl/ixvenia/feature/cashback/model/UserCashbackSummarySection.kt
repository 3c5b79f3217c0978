/*
 * Holds one summary type together with its list of cashback summaries so the pair can be passed
 * through an Android Parcel. writeToParcel writes the enum name, then the list size, then each
 * summary in list order. CREATOR reads these back in the same order, so any change to one side
 * must be made on the other as well.
 */
package pl.ixvenia.feature.cashback.model

import android.os.Parcel
import android.os.Parcelable

import pl.ixvenia.datasource.model.response.category.cashback.UserCashbackSummaryType

data class UserCashbackSummarySection(
        val summaryType: UserCashbackSummaryType,
        val userCashbackSummaries: List<UserCashbackSummary> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCashbackSummarySection> = object : Parcelable.Creator<UserCashbackSummarySection> {
            override fun createFromParcel(parcel: Parcel): UserCashbackSummarySection {
                // Reads the count first and then exactly that many summaries, so an empty list
                // round-trips as a count of 0. The stored name must match a
                // UserCashbackSummaryType constant, or valueOf throws; a null string fails at the
                // !!.
                return UserCashbackSummarySection(
                        summaryType = UserCashbackSummaryType.valueOf(parcel.readString()!!),
                        userCashbackSummaries = parcel.readInt().let { count ->
                            ArrayList<UserCashbackSummary>(count).apply {
                                repeat(count) {
                                    add(UserCashbackSummary.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<UserCashbackSummarySection?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(summaryType.name)
        dest.writeInt(userCashbackSummaries.size)
        userCashbackSummaries.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
