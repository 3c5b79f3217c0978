/*
 * Reports each tab selection to GiftCardEvents: position 0 logs the card data event and any other
 * position logs the how-to-use event, while reselect and unselect do nothing.
 */
package o;

import com.google.android.material.tabs.TabLayout;

public final class GiftCardDetailTabListener implements TabLayout.OnTabSelectedListener {
    GiftCardDetailTabListener() {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabSelected(TabLayout.Tab tab) {
        boolean z = false;
        // A null tab does not count as position 0, so it logs howToUseTab.
        if (tab != null && tab.getPosition() == 0) {
            z = true;
        }
        if (z) {
            app.GiftCardEvents.INSTANCE.cardDataTab();
        } else {
            app.GiftCardEvents.INSTANCE.howToUseTab();
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
