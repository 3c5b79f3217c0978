package common;

import o.SearchMode;

/** What a search opened from a screen looks in: its search entry gives the hint and the filters. */
public interface SubscribeInfo extends android.os.Parcelable {
    SearchMode getSearchEntry();
}
