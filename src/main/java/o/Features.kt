package o

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import pl.ixvenia.prd.R

/** The app's feature switches: from its resources, or from what the device offers. */
object Features {

    @JvmStatic
    fun isShoppingListEnabled(context: Context): Boolean = context.resources.getBoolean(R.bool.shopping_list_enabled)

    /** The Discover tab's key placement is asked for by the advertising id, which Play services give. */
    @JvmStatic
    fun isKeyPlacementEnabled(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
