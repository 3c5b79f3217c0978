/*
 * Parcelable description of a listing screen: an enabled flag, title, subtitle, search scope,
 * display mode and listing parameters. The constructor with a defaults mask substitutes a default
 * for each argument whose bit is set. The Companion factories build configurations from a link,
 * for flyers, for a loyalty program and for a shopping mall on top of that mask. writeToParcel and
 * Creator.createFromParcel use the same field order: enabled as an int, title, subtitle, scope
 * name, mode name, then params. Mode is the only field that can change after construction.
 */
package app;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import o.SearchMode;

public final class ListingConfig implements Parcelable, common.SubscribeInfo {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ListingConfig> CREATOR = new Creator();
    private final SearchMode scope;
    private Mode mode;
    private final ListingParams params;
    private final boolean enabled;
    private final String title;
    private final String subtitle;

    public enum Mode {
        OPEN_CATEGORIES,
        STANDARD
    }

    public ListingConfig(boolean enabled, String title, String subtitle, SearchMode scope, Mode mode, ListingParams params) {
        // Scope, mode and params must be non-null; title and subtitle may be null.
        NullChecks.requireNotNullParameter(scope, "");
        NullChecks.requireNotNullParameter(mode, "");
        NullChecks.requireNotNullParameter(params, "");
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.scope = scope;
        this.mode = mode;
        this.params = params;
    }

    public final SearchMode getScope() {
        return this.scope;
    }

    /** The scope is what a search opened from the screen looks in (common.SubscribeInfo). */
    @Override
    public final SearchMode getSearchEntry() {
        return this.scope;
    }

    public final Mode getMode() {
        return this.mode;
    }

    public final void setMode(Mode mode) {
        NullChecks.requireNotNullParameter(mode, "");
        this.mode = mode;
    }

    public final ListingParams getParams() {
        return this.params;
    }

    public final String getCategoryId() {
        return this.params.getValue(ListingParam.Key.CategoryId);
    }

    public ListingConfig() {
        // Mask 63 sets all six bits, which gives enabled true, no title or subtitle, Global scope,
        // STANDARD mode and new ListingParams.
        this(false, null, null, null, null, null, 63, null);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ListingConfig(boolean enabled, String title, String subtitle, SearchMode scope, Mode mode, ListingParams params, int defaultsMask, DefaultsMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 stand for enabled, title, subtitle, scope, mode and params,
        // in that order. The default for enabled is true, not false.
        this((defaultsMask & 1) != 0 ? true : enabled, (defaultsMask & 2) != 0 ? null : title, (defaultsMask & 4) != 0 ? null : subtitle, (defaultsMask & 8) != 0 ? SearchMode.Global : scope, (defaultsMask & 16) != 0 ? Mode.STANDARD : mode, (defaultsMask & 32) != 0 ? new ListingParams(null, 1, null) : params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.requireNotNullParameter(parcel, "");
        // Written as 1 or 0 and read back with readInt() != 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        // Enums travel by name and come back through valueOf, so renaming a constant makes parcels
        // written under the old name fail to read.
        parcel.writeString(this.scope.name());
        parcel.writeString(this.mode.name());
        this.params.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator<ListingConfig> {
        @Override
        public final ListingConfig createFromParcel(Parcel parcel) {
            NullChecks.requireNotNullParameter(parcel, "");
            // Java evaluates these arguments left to right, which matches the order used by
            // writeToParcel.
            return new ListingConfig(parcel.readInt() != 0, parcel.readString(), parcel.readString(), SearchMode.valueOf(parcel.readString()), Mode.valueOf(parcel.readString()), ListingParams.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ListingConfig[] newArray(int i) {
            return new ListingConfig[i];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultsMarker marker) {
            this();
        }

        public final ListingConfig fromLink(ListingLink link) {
            NullChecks.requireNotNullParameter(link, "");
            Boolean enabledValue = link.getEnabled();
            // A missing enabled flag in the link means false here, unlike the mask default of
            // true.
            boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
            ListingTarget target = link.getTarget();
            SearchMode scope = target != null ? target.getScope() : null;
            // Scope falls back to Global when the target or its scope is missing. Params likewise
            // fall back to new ListingParams.
            if (scope == null) {
                scope = SearchMode.Global;
            }
            String title = link.getTitle();
            String subtitle = link.getSubtitle();
            ListingTarget paramsTarget = link.getTarget();
            ListingParams params = paramsTarget != null ? paramsTarget.getParams() : null;
            if (params == null) {
                params = new ListingParams(null, 1, null);
            }
            // Mask 16 only replaces the null mode with STANDARD; every value taken from the link
            // is kept.
            return new ListingConfig(enabled, title, subtitle, scope, null, params, 16, null);
        }

        public final ListingConfig forFlyers(Context context) {
            NullChecks.requireNotNullParameter(context, "");
            // Mask 53 is 32 + 16 + 4 + 1, so enabled becomes true, subtitle null, mode STANDARD
            // and params new. The title and the FlyerWorld scope are kept.
            return new ListingConfig(false, context.getString(pl.ixvenia.prd.R.string.flyers_title), null, SearchMode.FlyerWorld, null, null, 53, null);
        }

        public final ListingConfig forLoyaltyProgram(String programId, String title) {
            ListingParams params = new ListingParams(null, 1, null);
            ListingParam.Key key = ListingParam.Key.LoyaltyProgramId;
            // A null id becomes an empty string, so the parameter is added either way.
            if (programId == null) {
                programId = "";
            }
            params.add(new ListingParam(key, programId));
            // Mask 21 is 16 + 4 + 1, so enabled becomes true, subtitle null and mode STANDARD. The
            // title, scope and params are kept.
            return new ListingConfig(false, title, null, SearchMode.LoyaltyDiscounts, null, params, 21, null);
        }

        public final ListingConfig forFlyer(String flyerId, String title, String subtitle) {
            ListingParams params = new ListingParams(null, 1, null);
            ListingParam.Key key = ListingParam.Key.FlyerId;
            if (flyerId == null) {
                flyerId = "";
            }
            params.add(new ListingParam(key, flyerId));
            // Mask 17 is 16 + 1, so enabled becomes true and mode STANDARD. The subtitle is kept
            // here.
            return new ListingConfig(false, title, subtitle, SearchMode.FlyerIn, null, params, 17, null);
        }

        public final ListingConfig forShoppingMall(String mallId, String title) {
            // Unlike the other factories, this one requires a non-null title.
            NullChecks.requireNotNullParameter(title, "");
            ListingParams params = new ListingParams(null, 1, null);
            ListingParam.Key key = ListingParam.Key.ShoppingMallId;
            if (mallId == null) {
                mallId = "";
            }
            params.add(new ListingParam(key, mallId));
            // Mask 21 has the same effect as in forLoyaltyProgram: enabled true, subtitle null and
            // mode STANDARD.
            return new ListingConfig(false, title, null, SearchMode.ShoppingMallIn, null, params, 21, null);
        }
    }
}
