package pl.ixvenia.datasource.model.legacy.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import o.hasFocus

/**
 * Parcelize writes only constructor properties, so canCreateComplaint is the single value in the
 * Parcel.
 */
@Parcelize
data class CashbackValidateComplaint(
    @field:hasFocus(ICustomTabsCallback = "canCreateComplaint")
    val canCreateComplaint: Boolean
) : BaseOutput(), Parcelable
