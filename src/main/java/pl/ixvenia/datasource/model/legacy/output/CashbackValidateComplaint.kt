/*
 * Gson response with a single canCreateComplaint flag; it extends BaseOutput and is Parcelable
 * through Parcelize.
 */
package pl.ixvenia.datasource.model.legacy.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackValidateComplaint(
    @field:SerializedName("canCreateComplaint")
    val canCreateComplaint: Boolean
) : BaseOutput(), Parcelable
