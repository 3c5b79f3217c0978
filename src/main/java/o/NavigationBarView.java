/*
 * Declares int-addressed navigation items with badge visibility, selection and a listener taking
 * an Integer and a Boolean.
 */
package o;

import kotlin.Unit;

public interface NavigationBarView {
    void setBadgeVisibility(int item, boolean visible);

    void setOnNavigationItemSelectedListener(MotionKeyTimeCycle<? super Integer, ? super Boolean, Unit> listener);

    void setSelectedItem(int item, boolean notify);
}
