/*
 * Holds one discount's full details as plain fields with getters and setters, and moves them
 * between Android components through Parcelable. writeToParcel and the Parcel constructor handle
 * every field in one fixed order, so the two must always change together. Beyond storage, the
 * three-argument setSaved reports the new saved state to SaveTracker and publishes a
 * DiscountSavedEvent. getFlyerImages filters flyer pages down to their image strings, isRestaurant
 * scans categories for one code, and getNumberOfComments adds two counters. The FlyerViewerObject
 * overrides read these same fields, except the searched page number, which this class does not
 * store.
 */
package pl.ixvenia.datasource.model.response.output;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import o.DiscountSavedEvent;
import common.EventBus;
import o.JsonKey;
import o.CashbackBonusInfo;
import o.SaveTracker;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.Comment;
import pl.ixvenia.datasource.model.response.Coupon;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.FlyerPage;
import pl.ixvenia.datasource.model.response.FlyerPageType;
import pl.ixvenia.datasource.model.response.OfferType;
import pl.ixvenia.datasource.model.response.ProgramCard;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;
import pl.ixvenia.feature.flyer.model.FlyerViewerObject;

/**
 * Instances come from the public no-argument constructor or, through CREATOR, from a Parcel.
 */
public class DiscountDetailsOutput extends BaseOutput implements Parcelable, FlyerViewerObject {

    private String image;

    /**
     * Source for getFlyerImages; it may be null, and a null list is still null after a parcel
     * round trip.
     */
    @JsonKey(value = "flyerPages")
    private List<FlyerPage> flyerPages;

    /**
     * Like pagePosition, caption, descriptionFormatted, loyaltyProgramId, loyaltyProgramIcon,
     * card, shoppingMallId, cashbackBonusInfo, isCompatibleWithCashback and likesCount, this field
     * has a getter but no setter, so within this class only the Parcel constructor assigns it.
     */
    private String validityRange;

    private int pagePosition;

    private String additionalInformation;

    private boolean hasCoupon;

    /**
     * May be null; writeParcelable records the null and readParcelable gives it back as null.
     */
    private Comment firstComment;

    /**
     * Stored as primitive ints although the overridden accessors use Integer, so boxing happens in
     * the getter and unboxing in the setter.
     */
    private int likeCount;
    private int dislikeCount;
    private int positiveCommentCount;
    private int negativeCommentCount;

    /**
     * Parcelled as its ordinal, with -1 standing for null.
     */
    private AvailabilityType availabilityType;

    private String id;

    private String brandId;

    private String shoppingMallId;

    private String brandLogo;

    private String brandName;

    private int brandOffers;

    private String title;

    private String description;

    /**
     * Kept apart from description; setDescription changes only description, so the two can differ.
     */
    private String descriptionFormatted;

    private String url;

    private String thumbnail;

    private String visibleFrom;

    private String dateFrom;

    private String dateTo;

    /**
     * Parcelled the same way as availabilityType: ordinal, or -1 for null.
     */
    private DiscountType discountType;

    private boolean isBrandObserved;

    /**
     * isLiked and isDisliked are independent flags; no setter here clears one when the other is
     * set, so both can be true.
     */
    private boolean isLiked;
    private boolean isDisliked;
    private boolean isSaved;

    private boolean isCommented;

    private String caption;

    private String loyaltyProgramId;

    private String loyaltyProgramIcon;

    /**
     * Kept as text; nothing in this class parses it into a number.
     */
    private String maxCashback;

    private SpecialCashback specialCashback;

    private boolean isUrlInstant;

    private ProgramCard card;

    private String lastModifiedDate;

    /**
     * Read by isRestaurant; a null or empty list makes that check return false.
     */
    private List<Category> categories;

    /**
     * Both AdConfiguration fields go through writeParcelable and are read back with the
     * AdConfiguration class loader, so either may be null.
     */
    @JsonKey(value = "ad")
    private ListItemExtended.AdConfiguration ad;

    @JsonKey(value = "cashbackInfoAd")
    private ListItemExtended.AdConfiguration cashbackInfoAd;

    private Coupon coupon;

    private CashbackBonusInfo cashbackBonusInfo;

    private boolean isCompatibleWithCashback;

    /**
     * Separate from likeCount: getLikeCount and setLikeCount use likeCount, and only getLikesCount
     * reads this one. Each is parcelled on its own.
     */
    private int likesCount;

    public String getLoyaltyProgramId() {
        return loyaltyProgramId;
    }

    public int getPagePosition() {
        return pagePosition;
    }

    @Override
    public Integer getLikeCount() {
        return likeCount;
    }

    @Override
    public void setLikeCount(Integer count) {
        this.likeCount = count;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMaxCashback() {
        return maxCashback;
    }

    public void setMaxCashback(String maxCashback) {
        this.maxCashback = maxCashback;
    }

    public SpecialCashback getSpecialCashback() {
        return specialCashback;
    }

    public void setSpecialCashback(SpecialCashback specialCashback) {
        this.specialCashback = specialCashback;
    }

    public String getValidityRange() {
        return validityRange;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    /**
     * Returns the stored flag only; it is not derived from whether coupon is null, so the flag and
     * the coupon are set separately.
     */
    public boolean hasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public Comment getFirstComment() {
        return firstComment;
    }

    public void setFirstComment(Comment firstComment) {
        this.firstComment = firstComment;
    }

    @Override
    public Integer getDislikeCount() {
        return dislikeCount;
    }

    @Override
    public void setDislikeCount(Integer dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public int getPositiveCommentCount() {
        return positiveCommentCount;
    }

    public void setPositiveCommentCount(int positiveCommentCount) {
        this.positiveCommentCount = positiveCommentCount;
    }

    public int getNegativeCommentCount() {
        return negativeCommentCount;
    }

    public void setNegativeCommentCount(int negativeCommentCount) {
        this.negativeCommentCount = negativeCommentCount;
    }

    public AvailabilityType getAvailabilityType() {
        return availabilityType;
    }

    public void setAvailabilityType(AvailabilityType availabilityType) {
        this.availabilityType = availabilityType;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    @Override
    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getBrandOffers() {
        return brandOffers;
    }

    public void setBrandOffers(int brandOffers) {
        this.brandOffers = brandOffers;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getCaption() {
        return caption;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionFormatted() {
        return descriptionFormatted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getVisibleFrom() {
        return visibleFrom;
    }

    public void setVisibleFrom(String visibleFrom) {
        this.visibleFrom = visibleFrom;
    }

    @Override
    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    @Override
    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    @Override
    public DiscountType getDiscountType() {
        return discountType;
    }

    public void setDiscountType(DiscountType discountType) {
        this.discountType = discountType;
    }

    public boolean isBrandObserved() {
        return isBrandObserved;
    }

    public void setBrandObserved(boolean brandObserved) {
        isBrandObserved = brandObserved;
    }

    @Override
    public boolean isLiked() {
        return isLiked;
    }

    @Override
    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    @Override
    public boolean isDisliked() {
        return isDisliked;
    }

    @Override
    public void setDisliked(boolean disliked) {
        isDisliked = disliked;
    }

    @Override
    public boolean isSaved() {
        return isSaved;
    }

    @Override
    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    @Override
    public void setSaved(Context context, EventBus eventBus, boolean isSaved) {
        // The field is assigned before isSaved() is checked, so SaveTracker gets onSaved or
        // onUnsaved for the new value, keyed by this object's id.
        this.isSaved = isSaved;
        if (isSaved()) {
            SaveTracker.onSaved(getId());
        } else {
            SaveTracker.onUnsaved(getId());
        }

        OfferType offerType;

        if (getDiscountType() == null) {
            offerType = OfferType.Discount;
        } else switch (getDiscountType()) {
            case Flyer:
                offerType = OfferType.Flyer;
                break;
            case Aggregated:
                offerType = OfferType.Aggregated;
                break;
            default:
                offerType = OfferType.Discount;
        }

        // Published after tracking, and published on every call. Nothing compares against the
        // previous state, so saving twice tracks and publishes twice. eventBus must be non-null
        // because publish is always called on it.
        eventBus.publish(new DiscountSavedEvent(getId(), isSaved));
    }

    public boolean isCommented() {
        return isCommented;
    }

    public void setCommented(boolean commented) {
        isCommented = commented;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Returns true as soon as one category's code equals "GASTR" exactly, case included. Null or
     * empty categories give false, and a null code just fails the equals because the literal is
     * the receiver. Example: codes [null, "A", "GASTR"] return true at the third.
     */
    public boolean isRestaurant() {

        if (categories != null && categories.size() > 0) {

            for (Category category : categories) {
                if ("GASTR".equals(category.getCode())) {
                    return true;
                }
            }
        }

        return false;

    }

    @Override
    public Integer getSearchedPageNumber() {
        return null;
    }

    @Override
    public void setSearchedPageNumber(Integer searchedPageNumber) {
        //do nothing
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public List<String> getFlyerImages() {
        List<String> images = new ArrayList<>();

        if(getFlyerPages() == null){
            return images;
        }

        for (FlyerPage flyerPage : getFlyerPages()) {
            if (flyerPage.getType() == FlyerPageType.FLYER) {
                images.add(flyerPage.getImage());
            }
        }
        return images;
    }

    @Override
    public List<FlyerPage> getFlyerPages() {
        return flyerPages;
    }

    public void setFlyerPages(List<FlyerPage> flyerPages) {
        this.flyerPages = flyerPages;
    }

    @Override
    public ListItemExtended.AdConfiguration getAd() {
        return ad;
    }

    public void setAd(ListItemExtended.AdConfiguration ad) {
        this.ad = ad;
    }

    @Override
    public ListItemExtended.AdConfiguration getCashbackInfoAd() {
        return cashbackInfoAd;
    }

    public void setCashbackInfoAd(ListItemExtended.AdConfiguration cashbackInfoAd) {
        this.cashbackInfoAd = cashbackInfoAd;
    }

    /**
     * Leaves every field at its Java default: null, 0 or false.
     */
    public DiscountDetailsOutput() {
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    /**
     * Adds the positive and negative counters, for example 4 and 1 give 5. It reads neither
     * firstComment nor isCommented.
     */
    public int getNumberOfComments() {
        return positiveCommentCount + negativeCommentCount;
    }

    public String getLoyaltyProgramIcon() {
        return loyaltyProgramIcon;
    }

    public ProgramCard getCard() {
        return card;
    }

    public boolean isUrlInstant() {
        return isUrlInstant;
    }

    public void setUrlInstant(boolean urlInstant) {
        isUrlInstant = urlInstant;
    }

    public String getShoppingMallId() {
        return shoppingMallId;
    }

    public CashbackBonusInfo getCashbackBonusInfo() {
        return cashbackBonusInfo;
    }

    public boolean isCompatibleWithCashback() {
        return isCompatibleWithCashback;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.validityRange);
        dest.writeInt(this.pagePosition);
        dest.writeString(this.additionalInformation);
        dest.writeByte(this.hasCoupon ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.firstComment, flags);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.dislikeCount);
        dest.writeInt(this.positiveCommentCount);
        dest.writeInt(this.negativeCommentCount);
        // -1 marks null; any other value is an index into AvailabilityType.values(), so reordering
        // that enum's constants changes what a stored ordinal means.
        dest.writeInt(this.availabilityType == null ? -1 : this.availabilityType.ordinal());
        dest.writeString(this.id);
        dest.writeString(this.brandId);
        dest.writeString(this.shoppingMallId);
        dest.writeString(this.brandLogo);
        dest.writeString(this.brandName);
        dest.writeInt(this.brandOffers);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.descriptionFormatted);
        dest.writeString(this.url);
        dest.writeString(this.thumbnail);
        dest.writeString(this.visibleFrom);
        dest.writeString(this.dateFrom);
        dest.writeString(this.dateTo);
        dest.writeInt(this.discountType == null ? -1 : this.discountType.ordinal());
        dest.writeByte(this.isBrandObserved ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLiked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDisliked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSaved ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCommented ? (byte) 1 : (byte) 0);
        dest.writeString(this.caption);
        dest.writeString(this.loyaltyProgramId);
        dest.writeString(this.loyaltyProgramIcon);
        dest.writeString(this.maxCashback);
        dest.writeParcelable(this.specialCashback, flags);
        dest.writeByte(this.isUrlInstant ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.card, flags);
        dest.writeString(this.lastModifiedDate);
        dest.writeTypedList(this.categories);
        dest.writeTypedList(this.flyerPages);
        dest.writeParcelable(this.ad, flags);
        dest.writeParcelable(this.cashbackInfoAd, flags);
        dest.writeParcelable(this.coupon, flags);
        dest.writeParcelable(this.cashbackBonusInfo, flags);
        dest.writeByte(this.isCompatibleWithCashback ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likesCount);
    }

    protected DiscountDetailsOutput(Parcel in) {
        // Mirrors writeToParcel step for step; each read must match the type and position of its
        // write.
        this.image = in.readString();
        this.validityRange = in.readString();
        this.pagePosition = in.readInt();
        this.additionalInformation = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.hasCoupon = in.readByte() != 0;
        // The class loader given must be able to load the concrete class that was written;
        // Comment's own loader is used here.
        this.firstComment = in.readParcelable(Comment.class.getClassLoader());
        this.likeCount = in.readInt();
        this.dislikeCount = in.readInt();
        this.positiveCommentCount = in.readInt();
        this.negativeCommentCount = in.readInt();
        int tmpAvailabilityType = in.readInt();
        // Only -1 maps to null; an ordinal outside values() would throw
        // ArrayIndexOutOfBoundsException.
        this.availabilityType = tmpAvailabilityType == -1 ? null : AvailabilityType.values()[tmpAvailabilityType];
        this.id = in.readString();
        this.brandId = in.readString();
        this.shoppingMallId = in.readString();
        this.brandLogo = in.readString();
        this.brandName = in.readString();
        this.brandOffers = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.descriptionFormatted = in.readString();
        this.url = in.readString();
        this.thumbnail = in.readString();
        this.visibleFrom = in.readString();
        this.dateFrom = in.readString();
        this.dateTo = in.readString();
        int tmpDiscountType = in.readInt();
        this.discountType = tmpDiscountType == -1 ? null : DiscountType.values()[tmpDiscountType];
        this.isBrandObserved = in.readByte() != 0;
        this.isLiked = in.readByte() != 0;
        this.isDisliked = in.readByte() != 0;
        this.isSaved = in.readByte() != 0;
        this.isCommented = in.readByte() != 0;
        this.caption = in.readString();
        this.loyaltyProgramId = in.readString();
        this.loyaltyProgramIcon = in.readString();
        this.maxCashback = in.readString();
        this.specialCashback = in.readParcelable(SpecialCashback.class.getClassLoader());
        this.isUrlInstant = in.readByte() != 0;
        this.card = in.readParcelable(ProgramCard.class.getClassLoader());
        this.lastModifiedDate = in.readString();
        // createTypedArrayList returns null when the writer stored a null list, so categories can
        // come back null.
        this.categories = in.createTypedArrayList(Category.CREATOR);
        // read back the same way writeTypedList stored it
        this.flyerPages = in.createTypedArrayList(FlyerPage.CREATOR);
        this.ad = in.readParcelable(ListItemExtended.AdConfiguration.class.getClassLoader());
        this.cashbackInfoAd = in.readParcelable(ListItemExtended.AdConfiguration.class.getClassLoader());
        this.coupon = in.readParcelable(Coupon.class.getClassLoader());
        this.cashbackBonusInfo = in.readParcelable(CashbackBonusInfo.class.getClassLoader());
        this.isCompatibleWithCashback = in.readByte() != 0;
        this.likesCount = in.readInt();
    }

    /**
     * Android finds this public static field by name to rebuild instances. createFromParcel
     * delegates to the protected Parcel constructor, and newArray returns an array filled with
     * nulls.
     */
    public static final Parcelable.Creator<DiscountDetailsOutput> CREATOR = new Parcelable.Creator<DiscountDetailsOutput>() {
        @Override
        public DiscountDetailsOutput createFromParcel(Parcel source) {
            return new DiscountDetailsOutput(source);
        }

        @Override
        public DiscountDetailsOutput[] newArray(int size) {
            return new DiscountDetailsOutput[size];
        }
    };


}
