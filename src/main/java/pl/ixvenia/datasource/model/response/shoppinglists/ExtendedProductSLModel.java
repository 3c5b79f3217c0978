/*
 * Pairs a ProductSLModel with the key of the shopping list it belongs to. It extends the parent's
 * parceling by appending that key after the parent's fields.
 */
package pl.ixvenia.datasource.model.response.shoppinglists;

import android.os.Parcel;
import android.os.Parcelable;

import common.LocalOnly;

public class ExtendedProductSLModel extends ProductSLModel {

    @LocalOnly
    private String shoppingListKey;

    /**
     * Reads the parent's fields first and then the key, mirroring the order in writeToParcel;
     * swapping the two would misread the stream.
     */
    private ExtendedProductSLModel(Parcel in) {
        super(in);
        shoppingListKey = in.readString();
    }

    public ExtendedProductSLModel(ProductSLModel prod, String shoppingListKey){
        super(prod);
        this.shoppingListKey = shoppingListKey;
    }

    /**
     * Declared here so that unparceling through this class builds an ExtendedProductSLModel, and
     * this creator is the only route to the private Parcel constructor.
     */
    public static final Parcelable.Creator<ExtendedProductSLModel> CREATOR = new Parcelable.Creator<ExtendedProductSLModel>() {
        @Override
        public ExtendedProductSLModel createFromParcel(Parcel in) {
            return new ExtendedProductSLModel(in);
        }

        @Override
        public ExtendedProductSLModel[] newArray(int size) {
            return new ExtendedProductSLModel[size];
        }
    };

    public String getShoppingListKey() {
        return shoppingListKey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(shoppingListKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
