/*
 * Wraps a Discount so list code can diff, copy, parcel and like it. Diffing matches items by
 * discount id, while content checks, equals and hashCode compare the whole Discount. The loved
 * state reads and writes discount.isSaved on the wrapped object itself.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import common.Copyable
import pl.ixvenia.datasource.model.response.Discount
import pl.ixvenia.datasource.model.response.Lovable

class DiscountRendererModel(val discount: Discount) : Copyable, DiffItem, Parcelable, Lovable {
	
	override fun `itemCopy`() = this.copy()
	
	/**
	 * itemCopy delegates here, wrapping a Discount built from the current one by its constructor.
	 */
	fun copy(): DiscountRendererModel {
		return DiscountRendererModel(
			Discount(this.discount)
		)
	}
	
	override fun isItemTheSameAs(other: Any?): Boolean {
		return other is DiscountRendererModel && discount.id == other.discount.id
	}
	
	override fun isContentTheSameAs(other: Any?): Boolean {
		// The cast runs only after isItemTheSameAs has confirmed the type, because &&
		// short-circuits.
		return isItemTheSameAs(other) && discount == (other as DiscountRendererModel).discount
	}
	
	override fun `getIdentifier`(): String {
		return discount.id
	}
	
	override fun `isLoved`() = discount.isSaved
	
	override fun `setLoved`(loved: Boolean) {
		// This changes the wrapped Discount, so every wrapper holding the same instance sees the
		// new value.
		discount.isSaved = loved
	}
	
	override fun describeContents() = 0
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DiscountRendererModel) return false
		
		if (discount != other.discount) return false
		
		return true
	}
	
	override fun hashCode() = discount.hashCode()
	
	override fun toString() = "DiscountRendererModel(discount=$discount)"
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Only the discount is written, and createFromParcel reads it back with this class's
		// loader; a null read throws at the !!.
		parcel.writeParcelable(discount, flags)
	}
	
	companion object CREATOR : Parcelable.Creator<DiscountRendererModel> {
		override fun createFromParcel(parcel: Parcel): DiscountRendererModel {
			return DiscountRendererModel(
				parcel.readParcelable(DiscountRendererModel::class.java.classLoader)!!
			)
		}
		
		override fun newArray(size: Int): Array<DiscountRendererModel?> {
			return arrayOfNulls(size)
		}
	}
}
