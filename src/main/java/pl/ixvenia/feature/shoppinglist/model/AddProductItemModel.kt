/*
 * An item that is either a dictionary product or a user-entered product name, as chosen by
 * productType. The diff methods compare only the field that matters for that type. itemCopy
 * deep-copies the dictionary model through its own itemCopy. The Parcelable members write and read
 * the three fields in the same fixed order.
 */
package pl.ixvenia.feature.shoppinglist.model

import android.os.Parcel
import android.os.Parcelable
import common.DiffNode
import common.SingleSelectable
import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel

data class AddProductItemModel(
    val productType: ProductType = ProductType.STANDARD,
    val productDictionarySlModel: ProductDictionarySLModel? = null,
    val newProductName: String? = null
) : SingleSelectable, DiffNode, Cloneable, Parcelable {

    /**
     * A shallow Object.clone: the dictionary model is shared with the copy, unlike in itemCopy.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    /**
     * STANDARD items match by dictionary id, so two null models also match. USER_NEW items match
     * by name. Items of different types never match.
     */
    override fun isItemTheSameAs(other: Any?): Boolean = other is AddProductItemModel &&
            productType == other.productType &&
            when (productType) {
                ProductType.STANDARD -> productDictionarySlModel?.id == other.productDictionarySlModel?.id
                ProductType.USER_NEW -> newProductName == other.newProductName
            }


    override fun isContentTheSameAs(other: Any?): Boolean = other == this ||
            other is AddProductItemModel &&
            productType == other.productType &&
            when (productType) {
                // A STANDARD item with a null dictionary model counts as content-equal only when
                // the earlier data-class equality check already succeeded.
                ProductType.STANDARD -> productDictionarySlModel?.isContentTheSameAs(other.productDictionarySlModel) ?: false
                ProductType.USER_NEW -> newProductName == other.newProductName
            }

    override fun itemCopy(): DiffNode = AddProductItemModel(
        productType = productType,
        productDictionarySlModel = productDictionarySlModel?.itemCopy(),
        newProductName = newProductName
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productType.name)
        parcel.writeParcelable(productDictionarySlModel, flags)
        parcel.writeString(newProductName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddProductItemModel> {
        /**
         * Reads the fields in write order. readString()!! throws if the type name is absent, and
         * valueOf throws on an unknown name.
         */
        override fun createFromParcel(parcel: Parcel): AddProductItemModel {
            return AddProductItemModel(
                ProductType.valueOf(parcel.readString()!!),
                parcel.readParcelable(AddProductItemModel::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddProductItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
