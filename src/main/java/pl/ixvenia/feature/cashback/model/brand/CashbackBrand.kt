/*
 * Describes a cashback brand read from JSON by Gson, whose field names come from the
 * SerializedName keys (for example "categoryIds" fills brandCategories). The class can also be
 * passed through an Android Parcel, which it does by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. The nested SpecialCashback is
 * written after a 0/1 presence flag and then uses its own parcel code. The diff and filter methods
 * let lists match items by id, compare their full contents and filter them by name.
 */
package pl.ixvenia.feature.cashback.model.brand

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.BrandItem
import common.DiffableItem
import common.FilterableItem

data class CashbackBrand(
	@SerializedName("id")
	val id: String,
	@SerializedName("name")
	val name: String,
	@SerializedName("shoppingMallId")
	val shoppingMallId: String? = null,
	@SerializedName("maxCashback")
	val maxCashback: String? = null,
	@SerializedName("specialCashback")
	val specialCashback: SpecialCashback? = null,
	@SerializedName("isObserved")
	var isObserved: Boolean = false,
	@SerializedName("logo")
	val logo: String? = null,
	@SerializedName("categoryIds")
	val brandCategories: List<String>?,
	@SerializedName("additionalInfoFormatted")
	val additionalInfoFormatted: String? = null
) : Parcelable, DiffableItem, FilterableItem, BrandItem {

	override fun getFilteredName(): String = name

	/**
	 * Items are the same item when their ids match. A null or a non-CashbackBrand gives a null id,
	 * which never equals the non-null id here, so the result is false.
	 */
	override fun isItemTheSameAs(otherItem: Any?): Boolean =
			id == (otherItem as? CashbackBrand)?.id

	/**
	 * The data-class equals compares every constructor property, including the mutable isObserved.
	 * Toggling observation therefore counts as a content change.
	 */
	override fun isContentTheSameAs(otherItem: Any?): Boolean = this == otherItem

	/**
	 * The copy is a separate object, so flipping isObserved on the original later does not change
	 * this snapshot.
	 */
	override fun itemCopy(): DiffableItem = copy()

	/**
	 * This is an exact, case-sensitive match against either of the two name constants.
	 */
	fun isPaymentNumber(): Boolean = name == PATTERN_NAME_ALLEGRO_1 || name == PATTERN_NAME_ALLEGRO_2

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(name)
		dest.writeString(shoppingMallId)
		dest.writeString(maxCashback)
		// The presence flag tells the reader whether SpecialCashback data follows.
		if (specialCashback == null) {
			dest.writeInt(0)
		}
		else {
			dest.writeInt(1)
			specialCashback.writeToParcel(dest, flags)
		}
		// The reader treats any non-zero value as true.
		dest.writeInt(if (isObserved) 1 else 0)
		dest.writeString(logo)
		// A null list is written as -1, and createStringArrayList turns that back into null.
		dest.writeStringList(brandCategories)
		dest.writeString(additionalInfoFormatted)
	}

	companion object {

		const val PATTERN_NAME_ALLEGRO_1 = "Allegro.pl"
		const val PATTERN_NAME_ALLEGRO_2 = "Allegro"

		@JvmField
		val CREATOR: Parcelable.Creator<CashbackBrand> = object :
				Parcelable.Creator<CashbackBrand> {
			override fun createFromParcel(source: Parcel): CashbackBrand {
				// Arguments are read in write order. The !! on id and name throws if a null string
				// was written.
				return CashbackBrand(
						source.readString()!!,
						source.readString()!!,
						source.readString(),
						source.readString(),
						if(source.readInt()==0) null else SpecialCashback.CREATOR.createFromParcel(source),
						source.readInt()!=0,
						source.readString(),
						source.createStringArrayList(),
						source.readString()
				)
			}

			override fun newArray(size: Int): Array<CashbackBrand?> {
				return arrayOfNulls(size)
			}
		}
	}
}
