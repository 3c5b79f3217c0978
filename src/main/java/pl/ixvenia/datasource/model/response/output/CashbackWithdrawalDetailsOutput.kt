/*
 * Holds withdrawal details: account, recipient, bank and amount strings, a token, two flags,
 * optional banners, an optional credit card and a disclaimer. writeToParcel and
 * CREATOR.createFromParcel form a pair that must handle the fields in exactly the same order. Each
 * nullable nested value is preceded by an int marker, 0 for null and 1 for present, so adding or
 * reordering a field means changing both methods together.
 */
package pl.ixvenia.datasource.model.response.output

import android.os.Parcel
import android.os.Parcelable
import o.JsonName
import pl.ixvenia.feature.cashback.model.banner.BannerItem
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard

data class CashbackWithdrawalDetailsOutput(
        @JsonName("withdrawalAccountNumber") val withdrawalAccountNumber: String?,
        @JsonName("bankName") val bankName: String,
        @JsonName("withdrawalRecipient") val withdrawalRecipient: String?,
        @JsonName("isAccountDataDuringChange") val isAccountDataDuringChange: Boolean,
        @JsonName("withdrawalToken") val withdrawalToken: String,
        @JsonName("withdrawalAmount") val withdrawalAmount: String,
        @JsonName("isWithdrawalAmountCut") val isWithdrawalAmountCut: Boolean,
        @JsonName("banners") var banners: List<BannerItem>? = null,
        @JsonName("creditCard") val creditCard: CashbackUserCreditCard?,
        @JsonName("disclamerInfo") val disclamerInfo: String?
) : BaseOutput(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the parcel layout, and booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(withdrawalAccountNumber)
        parcel.writeString(bankName)
        parcel.writeString(withdrawalRecipient)
        parcel.writeInt(if (isAccountDataDuringChange) 1 else 0)
        parcel.writeString(withdrawalToken)
        parcel.writeString(withdrawalAmount)
        parcel.writeInt(if (isWithdrawalAmountCut) 1 else 0)
        // Writing only a 0 marker keeps a null list apart from an empty one, since an empty list
        // writes 1 and then a size of 0.
        if (banners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many readParcelable calls to
            // make.
            parcel.writeInt(banners!!.size)
            banners!!.forEachIndexed { _, banner ->
                parcel.writeParcelable(banner, flags)
            }
        }
        // The card is written inline through its own writeToParcel rather than writeParcelable, so
        // no class name precedes it and the reader must call CashbackUserCreditCard.CREATOR
        // directly.
        if (creditCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditCard.writeToParcel(parcel, flags)
        }
        parcel.writeString(disclamerInfo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashbackWithdrawalDetailsOutput> {
            // Reads in the same order as writeToParcel, and the !! on bankName, withdrawalToken
            // and withdrawalAmount throws if any of those strings was written as null.
            override fun createFromParcel(parcel: Parcel): CashbackWithdrawalDetailsOutput {
                val withdrawalAccountNumber = parcel.readString()
                val bankName = parcel.readString()
                val withdrawalRecipient = parcel.readString()
                val isAccountDataDuringChange = parcel.readInt() != 0
                val withdrawalToken = parcel.readString()
                val withdrawalAmount = parcel.readString()
                val isWithdrawalAmountCut = parcel.readInt() != 0
                // Example: marker 1 followed by size 2 yields a list of two banners, while marker
                // 0 yields null without reading a size.
                val banners: List<BannerItem>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Entries are added as read, without a null check
                    @Suppress("UNCHECKED_CAST")
                    ArrayList<BannerItem?>(size).apply {
                        // Each readParcelable resolves the banner class through this class's class
                        // loader.
                        for (i in 0 until size) {
                            add(
                                    parcel.readParcelable(
                                            CashbackWithdrawalDetailsOutput::class.java.classLoader
                                    )
                            )
                        }
                    } as List<BannerItem>
                }
                val card: CashbackUserCreditCard? = if (parcel.readInt() == 0) {
                    null
                } else {
                    CashbackUserCreditCard.CREATOR.createFromParcel(parcel)
                }
                val disclamerInfo = parcel.readString()
                return CashbackWithdrawalDetailsOutput(
                        withdrawalAccountNumber,
                        bankName!!,
                        withdrawalRecipient,
                        isAccountDataDuringChange,
                        withdrawalToken!!,
                        withdrawalAmount!!,
                        isWithdrawalAmountCut,
                        banners,
                        card,
                        disclamerInfo
                )
            }

            override fun newArray(size: Int): Array<CashbackWithdrawalDetailsOutput?> {
                return arrayOfNulls(size)
            }
        }
    }
}
