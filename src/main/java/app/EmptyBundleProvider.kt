package app

import android.os.Bundle

// Supplies an empty saved state to the view model.
internal object EmptyBundleProvider : () -> Bundle {
    /**
     * Bundle.EMPTY is a shared instance; nothing should be written into it.
     */
    override fun invoke(): Bundle = Bundle.EMPTY
}
