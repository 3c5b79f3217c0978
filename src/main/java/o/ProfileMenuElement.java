/*
 * Builds and binds one row of the profile menu in a RecyclerView list, chosen by a MenuItem type.
 * A click on the row is sent to a ProfileActionHandler, and an optional string map supplies
 * location, language and blog-badge details. The adapter calls onCreateViewHolder and then
 * onBindViewHolder. bind fills the title, left icon and badge for the type, then attaches the
 * click listener. equals and hashCode use the same three fields, so isDifferentFrom can tell when
 * a row must be rebound.
 */
package o;

import app.MenuItem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.List;
import java.util.Map;

import pl.ixvenia.prd.R;

public final class ProfileMenuElement extends ItemAdapterBase {
    /**
     * String resource for each type's title. A type missing from this map goes through
     * TitleDefault to 0, which getString turns into an empty title.
     */
    private static final Map<MenuItem, Integer> titleMap;
    /**
     * Left icon for only five types. Every other type, BLOG included, gets 0 through IconDefault,
     * and setCompoundDrawablesWithIntrinsicBounds then shows no drawable.
     */
    private static final Map<MenuItem, Integer> iconMap;
    private final MenuItem type;
    private final ProfileActionHandler delegate;
    /**
     * May be null. Only three keys are read from it: the location key, the location name and the
     * new-blog-post label. Each has its own fallback when the map or the entry is absent.
     */
    private final Map<String, String> data;
    public static final Companion Companion = new Companion(null);

    /**
     * type and delegate must be non-null, which checkParam enforces. data may be null.
     */
    public ProfileMenuElement(MenuItem type, ProfileActionHandler delegate, Map<String, String> data) {
        Checks.checkParam(type, "");
        Checks.checkParam(delegate, "");
        this.type = type;
        this.delegate = delegate;
        this.data = data;
    }

    /**
     * Passes mask 4, which sets the bit for the third parameter, so the synthetic constructor
     * stores null data.
     */
    public ProfileMenuElement(MenuItem type, ProfileActionHandler delegate) {
        this(type, delegate, null, 4, null);
    }

    @Override
    public boolean equals(Object other) {
        // Same instance is equal at once. Otherwise the non-null type is compared with null when
        // other is not a ProfileMenuElement, so the result is false before the casts in the &&
        // chain run.
        if (this != other) {
            MenuItem ownType = this.type;
            Object otherElement = other instanceof ProfileMenuElement ? other : null;
            return ownType == (otherElement != null ? ((ProfileMenuElement)otherElement).type : null) && Checks.areEqual(this.data, ((ProfileMenuElement)other).data) && Checks.areEqual(this.delegate, ((ProfileMenuElement)other).delegate);
        } else {
            return true;
        }
    }

    public ProfileViewHolder createViewHolder(final View v, final ItemsAdapter<AdapterItem<RecyclerView.ViewHolder>> item) {
        Checks.checkParam(v, "");
        Checks.checkParam(item, "");
        return new ProfileViewHolder(v, item);
    }

    /**
     * Runs on every bind, including for recycled holders. The listener is set again each time so
     * that clicks report this element's type, not the type of the element the view showed before.
     */
    public void bind(final ItemsAdapter<AdapterItem<RecyclerView.ViewHolder>> item, ProfileViewHolder viewHolder, int position, List<Object> payloads) {
        if (viewHolder != null) {
            this.bindItem(viewHolder);
        }

        if (viewHolder != null) {
            View itemView = viewHolder.itemView;
            if (itemView != null) {
                itemView.setOnClickListener(view -> onClick$lambda$0(this, view));
            }
        }
    }

    private final void bindItem(ProfileViewHolder viewHolder) {
        // Each branch sets the title, the icon and the badge. Only BLOG can show the badge,
        // LOCATION builds its title from data, and CHANGE_LANGUAGE takes its icon from data.
        switch (this.type) {
            case BLOG:
                this.setTitle(viewHolder);
                this.setIcon(viewHolder, ((Number)Maps.getValue(Maps.withDefault(iconMap, IconDefault.INSTANCE), this.type)).intValue());
                // 8 is View.GONE and 0 is View.VISIBLE. The badge is shown only when the blog
                // label entry matches exactly.
                int visibility = !this.isBlogBadgeVisible() ? 8 : 0;
                View badge = (Chip)viewHolder.itemView.findViewById(ViewIds.id.menuBadge);
                Checks.checkValue(badge, "");
                badge.setVisibility(visibility);
                break;
            case LOCATION:
                // LOCATION skips setTitle because its text needs the location name formatted into
                // the string.
                this.setIcon(viewHolder, ((Number)Maps.getValue(Maps.withDefault(iconMap, IconDefault.INSTANCE), this.type)).intValue());
                ((TextView)viewHolder.itemView.findViewById(ViewIds.id.menuTitle)).setText(this.getLocationText(viewHolder));
                badge = (Chip)viewHolder.itemView.findViewById(ViewIds.id.menuBadge);
                Checks.checkValue(badge, "");
                badge.setVisibility(8);
                break;
            case CHANGE_LANGUAGE:
                this.setTitle(viewHolder);
                // A flag replaces the iconMap lookup, so the icon follows the stored language key.
                this.setIcon(viewHolder, this.getFlagIcon());
                badge = (Chip)viewHolder.itemView.findViewById(ViewIds.id.menuBadge);
                Checks.checkValue(badge, "");
                badge.setVisibility(8);
                break;
            default:
                this.setTitle(viewHolder);
                this.setIcon(viewHolder, ((Number)Maps.getValue(Maps.withDefault(iconMap, IconDefault.INSTANCE), this.type)).intValue());
                badge = (Chip)viewHolder.itemView.findViewById(ViewIds.id.menuBadge);
                Checks.checkValue(badge, "");
                badge.setVisibility(8);
        }

    }

    private final void setIcon(ProfileViewHolder viewHolder, @DrawableRes int icon) {
        ((TextView)viewHolder.itemView.findViewById(ViewIds.id.menuTitle)).setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    /**
     * A null map or a missing key counts as "pl". For example, a key of "en" or any other value
     * gives the English flag, and no entry gives the Polish flag.
     */
    private final int getFlagIcon() {
        Map<String, String> data = this.data;
        String locationKey;
        if (data == null || (locationKey = data.get("ADDITIONAL_DATA_LOCATION_KEY")) == null) {
            locationKey = "pl";
        }

        return Checks.areEqual(locationKey, "pl") ? R.drawable.ic_profile_flag_pl : R.drawable.ic_profile_flag_en;
    }

    private final void setTitle(ProfileViewHolder viewHolder) {
        ((TextView)viewHolder.itemView.findViewById(ViewIds.id.menuTitle)).setText(this.getString(((Number)Maps.getValue(Maps.withDefault(titleMap, TitleDefault.INSTANCE), this.type)).intValue(), viewHolder));
    }

    /**
     * The fallback id 0 returns "" without looking up a resource, so types with no title entry
     * show blank text.
     */
    private final String getString(@StringRes int res, ProfileViewHolder viewHolder) {
        String text = res != 0 ? viewHolder.itemView.getResources().getString(res) : "";
        Checks.checkValue(text, "");
        return text;
    }

    /**
     * The location name fills the argument of the usprfl_location format. With no data or no name,
     * an empty string is inserted.
     */
    private final String getLocationText(ProfileViewHolder viewHolder) {
        Map<String, String> data = this.data;
        String locationName;
        if (data == null || (locationName = data.get("ADDITIONAL_DATA_LOCATION_NAME")) == null) {
            locationName = "";
        }

        String text = viewHolder.itemView.getResources().getString(R.string.usprfl_location, locationName);
        Checks.checkValue(text, "");
        return text;
    }

    /**
     * Null data or a missing label gives null, which does not equal the expected value, so the
     * badge stays hidden.
     */
    private final boolean isBlogBadgeVisible() {
        Map<String, String> data = this.data;
        return Checks.areEqual(data != null ? data.get("ADDITIONAL_DATA_NEW_BLOG_POST_LABEL") : null, "NEW_BLOG_POST_BADGE_VISIBLE");
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with multiplier 31. Null data adds 0, so equal
        // elements hash alike.
        int result = this.type.hashCode();
        result = result * 31 + this.delegate.hashCode();
        Map<String, String> data = this.data;
        return result * 31 + (data != null ? data.hashCode() : 0);
    }

    /**
     * The adapter can use this to rebind a row when its type, delegate or data changed.
     */
    public boolean isDifferentFrom(AdapterItem viewHolderItem) {
        return !Checks.areEqual(this, viewHolderItem);
    }

    /**
     * The view type is the layout id, so all profile menu rows share one pool of view holders.
     */
    public int getViewType() {
        return R.layout.item_profile_menu_element;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_profile_menu_element;
    }

    // Forwards a click on the menu row to the delegate.
    private static final void onClick$lambda$0(ProfileMenuElement element, View view) {
        Checks.checkParam(element, "");
        // Passes the row's type to handleAction. Mask 2 marks the argument passed as null to be
        // replaced by its default.
        ProfileActionHandler.Defaults.handleAction(element.delegate, element.type, null, 2, null);
    }

    static {
        // Built once when the class loads and shared by every element.
        titleMap = Maps.mapOf(new Pair[]{Tuples.to(MenuItem.BRANDS, R.string.usprfl_myBrands), Tuples.to(MenuItem.LIKED_DISCOUNTS, R.string.usprfl_likedDiscounts), Tuples.to(MenuItem.NOTIFICATIONS, R.string.usprfl_notifications), Tuples.to(MenuItem.REGISTER, R.string.usprfl_register), Tuples.to(MenuItem.LOG_IN, R.string.usprfl_login), Tuples.to(MenuItem.USER_DATA, R.string.usprfl_myData), Tuples.to(MenuItem.LOCATION, R.string.usprfl_location), Tuples.to(MenuItem.NEWSLETTER, R.string.usprfl_newsletter), Tuples.to(MenuItem.SEND_MESSAGE, R.string.usprfl_sendMessage), Tuples.to(MenuItem.VOUCHERS, R.string.usprfl_vouchers), Tuples.to(MenuItem.CHANGE_LANGUAGE, R.string.usprfl_changeLanguage), Tuples.to(MenuItem.BLOG, R.string.usprfl_blog), Tuples.to(MenuItem.ABOUT, R.string.usprfl_aboutApp), Tuples.to(MenuItem.TERMS, R.string.usprfl_terms), Tuples.to(MenuItem.CMP_CONSENTS, R.string.usprfl_CmpOpen), Tuples.to(MenuItem.DATA_PROTECTION, R.string.usprfl_dataSecurity), Tuples.to(MenuItem.HELP, R.string.usprfl_help), Tuples.to(MenuItem.GOODIE_FOR_PARTNERS, R.string.usprfl_partners), Tuples.to(MenuItem.RATE_APP, R.string.usprfl_rateApp), Tuples.to(MenuItem.LOG_OUT, R.string.usprfl_logout), Tuples.to(MenuItem.DEBUG_NETFLIX_ALL_CONTROLS, R.string.debug_netflix_all_controls), Tuples.to(MenuItem.DEBUG_GEOFENCE, R.string.debug_geofence), Tuples.to(MenuItem.DEBUG_WIDGET_GALLERY, R.string.debug_widget_gallery), Tuples.to(MenuItem.DEBUG_WALLET, R.string.debug_wallet), Tuples.to(MenuItem.DEBUG_CASHBACK_DASHBOARD, R.string.debug_cashback_dashboard), Tuples.to(MenuItem.DEBUG_FLYERS_WORLD, R.string.debug_flyers_world), Tuples.to(MenuItem.DEBUG_NETFLIX_COLLAPSING_TOOLBAR, R.string.debug_collapsing_toolbar), Tuples.to(MenuItem.DEBUG_BANNER_TOOLBAR, R.string.debug_banner_toolbar), Tuples.to(MenuItem.DEBUG_NETLFIX_TOOLBAR, R.string.debug_netflix_toolbar), Tuples.to(MenuItem.DEBUG_PHONE_VERIFICATION_PROCESS, R.string.debug_phone_verification), Tuples.to(MenuItem.DEBUG_ADS, R.string.debug_ads_test), Tuples.to(MenuItem.DEBUG_CREDENTIALS_CONFIRMATION, R.string.debug_credentials_confirmation), Tuples.to(MenuItem.DEBUG_NEW_CASHBACK_WITHDRAWAL_FORM, R.string.debug_new_cashback_withdrawal_form), Tuples.to(MenuItem.DEBUG_VAS_CONFIRMATION, R.string.debug_vas_confirmation), Tuples.to(MenuItem.DEBUG_VAS_CONTACT_SCREEN, R.string.debug_vas_contact_screen), Tuples.to(MenuItem.DEBUG_VAS_BONUS_SCREEN, R.string.debug_vas_bonus_screen), Tuples.to(MenuItem.DEBUG_CPS_IS_USER_WAS_LOGGED, R.string.debug_cps_is_user_was_logged), Tuples.to(MenuItem.DEBUG_CASHBACK_BRAND_WEB_INFO, R.string.debug_cashback_brand_web_info), Tuples.to(MenuItem.DEBUG_SCREEN_1, R.string.debug_screen_1), Tuples.to(MenuItem.DEBUG_SCREEN_2, R.string.debug_screen_2), Tuples.to(MenuItem.DEBUG_SCREEN_3, R.string.debug_screen_3), Tuples.to(MenuItem.DEBUG_CASHBACK_BRAND_DETAILS, R.string.debug_cashback_brand_detrails)});
        iconMap = Maps.mapOf(new Pair[]{Tuples.to(MenuItem.USER_DATA, Integer.valueOf(R.drawable.ic_profile_my_data)), Tuples.to(MenuItem.LOCATION, Integer.valueOf(R.drawable.ic_profile_location)), Tuples.to(MenuItem.NEWSLETTER, Integer.valueOf(R.drawable.ic_profile_newsletter)), Tuples.to(MenuItem.SEND_MESSAGE, Integer.valueOf(R.drawable.ic_profile_message)), Tuples.to(MenuItem.VOUCHERS, Integer.valueOf(R.drawable.ic_profile_voucher))});
    }

    /**
     * Synthetic constructor for default arguments. Bit 4 of mask replaces data with null, and
     * marker is unused.
     */
    public ProfileMenuElement(MenuItem type, ProfileActionHandler delegate, Map data, int mask, DefaultConstructorMarker marker) {
        this(type, delegate, (mask & 4) != 0 ? null : data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemsAdapter item) {
        // Untyped adapter entry point that forwards to the typed createViewHolder.
        return this.createViewHolder(view, item);
    }

    @Override
    public void onBindViewHolder(ItemsAdapter item, RecyclerView.ViewHolder viewHolder, int position, List list) {
        // Casts to ProfileViewHolder. This holds because createViewHolder is the only factory for
        // this item's holders.
        this.bind(item, (ProfileMenuElement.ProfileViewHolder)viewHolder, position, list);
    }

    /**
     * Inner class, so each holder keeps a reference to the element that created it.
     */
    public final class ProfileViewHolder extends BaseItemViewHolder {
        public ProfileViewHolder(View v, ItemsAdapter<?> item) {
            super(v, item);
            Checks.checkParam(ProfileMenuElement.this, "");
            Checks.checkParam(v, "");
            Checks.checkParam(item, "");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
