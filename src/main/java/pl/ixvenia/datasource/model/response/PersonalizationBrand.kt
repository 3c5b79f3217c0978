/*
 * Brand entry that can be parcelled, where isFavourite is read from the isObserved key and is
 * false when that key is not given.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import o.JsonField

@Parcelize
data class PersonalizationBrand(
        @JsonField("id")
        val id: String,
        @JsonField("name")
        val name: String,
        @JsonField("logo")
        val logoUrl: String,
        @JsonField("isObserved")
        val isFavourite: Boolean = false
) : Parcelable
