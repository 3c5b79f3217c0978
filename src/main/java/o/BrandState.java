/*
 * Holds one immutable snapshot of the brand page; a change is made by building a new snapshot,
 * usually through copy$default, which takes each field either from the caller or from the old
 * state. The constructor and copy$default read the same bit layout, so bit 1 means brandId and bit
 * 131072 means transition in both.
 */
package o;

import java.util.Collections;
import java.util.List;

import app.LoadStatus;
import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;

/**
 * What the brand page shows (o.BrandViewModel's state): the brand's details, its discounts as cards,
 * whether it is observed and how the loading went. Each bit of a mask, from the lowest, stands for one
 * of the 18 fields in order: in the constructor a set bit gives that field its default, in copy$default
 * it keeps the copied state's value.
 */
public final class BrandState {
    private final String brandId;
    private final String name;
    private final String description;
    private final String logo;
    private final String url;
    private final String maxCashback;
    private final SpecialCashback specialCashback;
    private final boolean observed;
    private final List<BrandCard> items;
    private final int index;
    private final String shoppingMallId;
    private final CashbackBonusInfo cashbackBonusInfo;
    private final LoadStatus status;
    private final Throwable error;
    private final boolean compatibleWithCashback;
    private final ListItemExtended.AdConfiguration cashbackInfoAd;
    private final AvailabilityType availabilityType;
    private final Transition transition;

    public BrandState(String brandId, String name, String description, String logo, String url, String maxCashback,
                      SpecialCashback specialCashback, boolean observed, List<BrandCard> items, int index, String shoppingMallId,
                      CashbackBonusInfo cashbackBonusInfo, LoadStatus status, Throwable error, boolean compatibleWithCashback,
                      ListItemExtended.AdConfiguration cashbackInfoAd, AvailabilityType availabilityType, Transition transition,
                      int mask, Object marker) {
        // brandId and name default to an empty string, while the other text fields default to
        // null.
        this.brandId = (mask & 1) != 0 ? "" : brandId;
        this.name = (mask & 2) != 0 ? "" : name;
        this.description = (mask & 4) != 0 ? null : description;
        this.logo = (mask & 8) != 0 ? null : logo;
        this.url = (mask & 16) != 0 ? null : url;
        this.maxCashback = (mask & 32) != 0 ? null : maxCashback;
        this.specialCashback = (mask & 64) != 0 ? null : specialCashback;
        // A set bit forces false instead of keeping the argument: mask 128 with observed true
        // still yields false. compatibleWithCashback at bit 16384 works the same way.
        this.observed = (mask & 128) == 0 && observed;
        // The default is the shared empty list from Collections, which cannot be modified.
        this.items = (mask & 256) != 0 ? Collections.emptyList() : items;
        this.index = (mask & 512) != 0 ? 0 : index;
        this.shoppingMallId = (mask & 1024) != 0 ? null : shoppingMallId;
        this.cashbackBonusInfo = (mask & 2048) != 0 ? null : cashbackBonusInfo;
        // The status default is LOADING, not null, so a state built with every default (mask
        // 262143, all 18 bits) reads as loading with no error and no items.
        this.status = (mask & 4096) != 0 ? LoadStatus.LOADING : status;
        this.error = (mask & 8192) != 0 ? null : error;
        this.compatibleWithCashback = (mask & 16384) == 0 && compatibleWithCashback;
        this.cashbackInfoAd = (mask & 32768) != 0 ? null : cashbackInfoAd;
        this.availabilityType = (mask & 65536) != 0 ? null : availabilityType;
        this.transition = (mask & 131072) != 0 ? null : transition;
    }

    public static BrandState copy$default(BrandState state, String brandId, String name, String description, String logo, String url,
                                          String maxCashback, SpecialCashback specialCashback, boolean observed, List<BrandCard> items,
                                          int index, String shoppingMallId, CashbackBonusInfo cashbackBonusInfo, LoadStatus status,
                                          Throwable error, boolean compatibleWithCashback, ListItemExtended.AdConfiguration cashbackInfoAd,
                                          AvailabilityType availabilityType, Transition transition, int mask, Object marker) {
        // Mask 0 is passed on, so none of the constructor's defaults overrides the values chosen
        // here. For example, mask 258047 (all 18 bits except 4096) copies the old state and
        // replaces only its status.
        return new BrandState(
                (mask & 1) != 0 ? state.brandId : brandId,
                (mask & 2) != 0 ? state.name : name,
                (mask & 4) != 0 ? state.description : description,
                (mask & 8) != 0 ? state.logo : logo,
                (mask & 16) != 0 ? state.url : url,
                (mask & 32) != 0 ? state.maxCashback : maxCashback,
                (mask & 64) != 0 ? state.specialCashback : specialCashback,
                (mask & 128) != 0 ? state.observed : observed,
                (mask & 256) != 0 ? state.items : items,
                (mask & 512) != 0 ? state.index : index,
                (mask & 1024) != 0 ? state.shoppingMallId : shoppingMallId,
                (mask & 2048) != 0 ? state.cashbackBonusInfo : cashbackBonusInfo,
                (mask & 4096) != 0 ? state.status : status,
                (mask & 8192) != 0 ? state.error : error,
                (mask & 16384) != 0 ? state.compatibleWithCashback : compatibleWithCashback,
                (mask & 32768) != 0 ? state.cashbackInfoAd : cashbackInfoAd,
                (mask & 65536) != 0 ? state.availabilityType : availabilityType,
                (mask & 131072) != 0 ? state.transition : transition,
                0, null);
    }

    public String brandId() {
        return brandId;
    }

    public String name() {
        return name;
    }

    public String logo() {
        return logo;
    }

    public String maxCashback() {
        return maxCashback;
    }

    public SpecialCashback specialCashback() {
        return specialCashback;
    }

    public boolean observed() {
        return observed;
    }

    /**
     * Returns the stored list itself, so a caller sees exactly the list the state was built with.
     */
    public List<BrandCard> items() {
        return items;
    }

    public LoadStatus status() {
        return status;
    }
}
