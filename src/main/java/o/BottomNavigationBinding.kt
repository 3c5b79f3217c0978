/*
 * Shows, hides and returns the bottom navigation view, looked up by id in the host activity on
 * first use; a null lookup result then stays cached.
 */
package o

import android.view.View
import androidx.annotation.IdRes
import pl.ixvenia.prd.R

class BottomNavigationBinding(@IdRes bottomNavigationId: Int = R.id.bottomNavigation) :
    BottomNavigationHost() {

    private val navigationView: View? by lazy { activity()?.findViewById<View>(bottomNavigationId) }

    override fun show() {
        navigationView.makeVisible()
    }

    override fun hide() {
        navigationView.makeGone()
    }

    override fun bottomNavigation(): BottomNavigation {
        return navigationView as BottomNavigation
    }
}
