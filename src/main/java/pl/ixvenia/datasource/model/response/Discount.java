/*
 * Holds one offer, a discount or a flyer, for list and flyer screens, and moves it between Android
 * components as a Parcel. The Parcel constructor and writeToParcel must read and write the same
 * fields in the same order. equals and hashCode decide identity from the id, the searched page
 * number and, when there is no id, the brand id. getFlyerImages derives its result from flyerPages
 * and may fill flyerImages itself. The setters that take an EventBus update local state and then
 * post change events for other screens.
 */
package pl.ixvenia.datasource.model.response;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import common.EventBus;
import common.SearchableItem;
import common.SavedOffers;
import common.SavedChangedEvent;
import common.LikedChangedEvent;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;
import pl.ixvenia.feature.flyer.model.FlyerViewerObject;

public class Discount implements Parcelable, FlyerViewerObject, SearchableItem {

    private String id;

    private String title;

    private String brandId;

    private String brandLogo;

    private String firstFlyerPage;

    private String brandName;

    private String image;

    private String visibleFrom;

    private String dateFrom;

    private String dateTo;

    private String additionalInformation;

    private Integer likes;

    private DiscountType discountType;

    private Integer dislikes;

    private boolean isLiked;

    private boolean isDisliked;

    private boolean isSaved;

    private boolean isCommented;

    private double distance;

    private String createdDate;

    private String lastModifiedDate;

    private int brandOfferCount;

    /**
     * When non-null, getFlyerImages narrows to that single page, getSearchedPage reports it, and
     * equals compares it.
     */
    private Integer searchedPageNumber;

    /**
     * When searchedPageNumber is set, this list is read by the same index as flyerPages. When it
     * is null or empty, getFlyerImages fills it from flyerPages.
     */
    private List<String> flyerImages;

    private String caption;

    private boolean isNewest;

    private boolean isNewFlyer;

    private List<Category> categories;

    private List<Coordinate> coordinates;

    private String loyaltyProgramId;

    private String loyaltyProgramIcon;

    private String maxCashback;

    /**
     * Not written to the Parcel and not taken by the copy constructor, so it is null after either.
     */
    private SpecialCashback specialCashback;

    private AvailabilityType availabilityType;

    private boolean isUrlInstant;

    private String url;

    private Integer likesCount;

    private ListItemExtended.AdConfiguration ad;

    private ListItemExtended.AdConfiguration cashbackInfoAd;

    /**
     * A nullable Boolean, but the Parcel holds only one byte for it, so null comes back from a
     * Parcel as false.
     */
    private Boolean fastGuestRedirect;

    private List<FlyerPage> flyerPages;

    public boolean isNewFlyer() {
        return isNewFlyer;
    }

    public void setNewFlyer(boolean newFlyer) {
        isNewFlyer = newFlyer;
    }

    public String getLoyaltyProgramId() {
        return loyaltyProgramId;
    }

    public List<Coordinate> getCoordinates() {
        return coordinates;
    }


    public void setCoordinates(List<Coordinate> coordinates){
        this.coordinates = coordinates;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public boolean isNewest() {
        return isNewest;
    }

    public String getFirstFlyerPage() {
        return firstFlyerPage;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. A field added to one method
     * needs the same position in the other, or every later field is read from the wrong bytes.
     */
    protected Discount(Parcel in) {
        id = in.readString();
        title = in.readString();
        brandId = in.readString();
        brandLogo = in.readString();
        firstFlyerPage = in.readString();
        brandName = in.readString();
        image = in.readString();
        visibleFrom = in.readString();
        dateFrom = in.readString();
        dateTo = in.readString();
        additionalInformation = in.readString();
        int discountTypeInt = in.readInt();
        // -1 stands for null. Any other value indexes DiscountType.values(), so reordering the
        // enum constants changes what a stored ordinal means, and an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        discountType = discountTypeInt == -1 ? null : DiscountType.values()[discountTypeInt];
        // readValue pairs with writeValue, which keeps a null Integer as null rather than turning
        // it into 0.
        likes = (Integer) in.readValue(Integer.class.getClassLoader());
        dislikes = (Integer) in.readValue(Integer.class.getClassLoader());
        isLiked = in.readByte() != 0;
        isDisliked = in.readByte() != 0;
        isSaved = in.readByte() != 0;
        isCommented = in.readByte() != 0;
        isNewFlyer = in.readByte() != 0;
        distance = in.readDouble();
        createdDate = in.readString();
        lastModifiedDate = in.readString();
        brandOfferCount = in.readInt();
        searchedPageNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList adds into the list it is given, so a fresh list is created first.
        flyerPages = new ArrayList<>();
        in.readList(flyerPages, FlyerPage.class.getClassLoader());
        flyerImages = in.createStringArrayList();
        caption = in.readString();
        isNewest = in.readByte() != 0;
        // Pairs with writeTypedList and rebuilds each Category through its own CREATOR.
        categories = in.createTypedArrayList(Category.CREATOR);
        coordinates = new ArrayList<>();
        in.readList(coordinates, Coordinate.class.getClassLoader());
        loyaltyProgramId = in.readString();
        loyaltyProgramIcon = in.readString();
        maxCashback = in.readString();
        int availabilityTypeOrdinal = in.readInt();
        // Same ordinal scheme as discountType, with -1 for null.
        availabilityType = availabilityTypeOrdinal != -1 ? AvailabilityType.values()[availabilityTypeOrdinal] : null;
        isUrlInstant = in.readByte() != 0;
        url = in.readString();
        likesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        ad = in.readParcelable(ListItemExtended.AdConfiguration.class.getClassLoader());
        cashbackInfoAd = in.readParcelable(ListItemExtended.AdConfiguration.class.getClassLoader());
        fastGuestRedirect = in.readByte() != 0;
    }

    public AvailabilityType getAvailabilityType() {
        return availabilityType;
    }

    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };

    @Override
    public Integer getSearchedPageNumber() {
        return searchedPageNumber;
    }

    /**
     * Copies only the fields the details response carries. brandId, brandName, visibleFrom,
     * categories, coordinates, searchedPageNumber and the other unassigned fields keep their
     * defaults of null, 0 or false. The lists and ad configurations are assigned by reference, so
     * they are shared with the source.
     */
    public Discount(DiscountDetailsOutput source) {
        this.id = source.getId();
        this.title = source.getTitle();
        this.brandLogo = source.getBrandLogo();
        this.image = source.getImage();
        this.likes = source.getLikeCount();
        this.dislikes = source.getDislikeCount();
        this.discountType = source.getDiscountType();
        this.additionalInformation = source.getAdditionalInformation();
        this.dateFrom = source.getDateFrom();
        this.dateTo = source.getDateTo();
        this.lastModifiedDate = source.getLastModifiedDate();
        this.brandOfferCount = source.getBrandOffers();
        this.isSaved = source.isSaved();

        this.loyaltyProgramId = source.getLoyaltyProgramId();
        this.loyaltyProgramIcon = source.getLoyaltyProgramIcon();
        this.isUrlInstant = source.isUrlInstant();
        this.url = source.getUrl();
        this.flyerPages = source.getFlyerPages();
        this.flyerImages = source.getFlyerImages();
        this.ad = source.getAd();
        this.cashbackInfoAd = source.getCashbackInfoAd();
        this.likesCount = source.getLikesCount();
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

    public String getMaxCashback() {
        return maxCashback;
    }

    public SpecialCashback getSpecialCashback() {
        return specialCashback;
    }

    public void setSpecialCashback(SpecialCashback specialCashback) {
        this.specialCashback = specialCashback;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    @Override
    public String getDateFrom() {
        return dateFrom;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getBrandId() {
        return brandId;
    }

    @Override
    public String getBrandLogo() {
        return brandLogo;
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    public String getImage() {
        return image;
    }

    public String getVisibleFrom() {
        return visibleFrom;
    }

    @Override
    public String getDateTo() {
        return dateTo;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    @Override
    public DiscountType getDiscountType() {
        return discountType;
    }

    @Override
    public Integer getLikeCount() {
        return likes;
    }

    @Override
    public void setLikeCount(Integer likes) {
        this.likes = likes;
    }

    @Override
    public Integer getDislikeCount() {
        return dislikes;
    }

    @Override
    public void setDislikeCount(Integer dislikes) {
        this.dislikes = dislikes;
    }

    @Override
    public boolean isLiked() {
        return isLiked;
    }

    @Override
    public boolean isDisliked() {
        return isDisliked;
    }

    @Override
    public boolean isSaved() {
        return isSaved;
    }

    public Integer getLikesCount(){
        return likesCount;
    }

    public void setLikesCount(int likesCount){
        this.likesCount = likesCount;
    }

    @Override
    public void setSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }

    @Override
    public void setSaved(Context context, EventBus eventBus, boolean isSaved) {
        // Order of steps: the field is set first, then the SavedOffers registry is updated by id,
        // then the event is posted. Listeners therefore see the registry already updated.
        setSaved(isSaved);

        if (isSaved()) {
            SavedOffers.markSaved(getId());
        } else {
            SavedOffers.unmarkSaved(getId());
        }

        OfferType type;
        // Switching on a null enum throws NullPointerException, so discountType must be set before
        // this method is called.
        switch (getDiscountType()) {
            case Aggregated:
                type = OfferType.Aggregated;
                break;
            case Flyer:
                type = OfferType.Flyer;
                break;
            default:
                type = OfferType.Discount;
                break;
        }
        // Posts the id and the new flag so that other holders of the same offer can update.
        eventBus.post(new SavedChangedEvent(getId(), isSaved));
    }

    /**
     * Stores likesCount and posts a LikedChangedEvent carrying the id, the isLiked argument and
     * that count. The same rule applies: discountType must be non-null because of the switch.
     */
    public void setLiked(Context context, EventBus eventBus, boolean isLiked, Integer likesCount) {
        setSaved(isLiked);
        this.likesCount = likesCount;

        OfferType type;
        switch (getDiscountType()) {
            case Aggregated:
                type = OfferType.Aggregated;
                break;
            case Flyer:
                type = OfferType.Flyer;
                break;
            default:
                type = OfferType.Discount;
                break;
        }
        eventBus.post(new LikedChangedEvent(getId(), isLiked, likesCount));
    }


    private Integer calculateLikesCountBeforeClick(boolean isLiked, Integer likesCount) {
        return likesCount + (isLiked ? -1 : 1);
    }

    public boolean isCommented() {
        return isCommented;
    }

    public void setCommented(boolean isCommented) {
        this.isCommented = isCommented;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate = createdDate;
    }


    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public int getBrandOfferCount() {
        return brandOfferCount;
    }

    @Override
    public void setLiked(boolean value) {
        isLiked = value;
    }

    @Override
    public void setDisliked(boolean value) {
        isDisliked = value;
    }

    public String getLoyaltyProgramIcon() {
        return loyaltyProgramIcon;
    }

    public static Creator<Discount> getCREATOR() {
        return CREATOR;
    }

    public boolean isUrlInstant() {
        return isUrlInstant;
    }

    public void setUrlInstant(boolean urlInstant) {
        isUrlInstant = urlInstant;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getFastGuestRedirect() {
        return fastGuestRedirect;
    }

    public void setFastGuestRedirect(Boolean fastGuestRedirect) {
        this.fastGuestRedirect = fastGuestRedirect;
    }

    public Discount() {
    }

    /**
     * Copy constructor. Lists and ad configurations are shared by reference, not duplicated.
     * distance, categories, coordinates, searchedPageNumber, firstFlyerPage, maxCashback and
     * specialCashback are not copied and stay at their defaults.
     */
    public Discount(Discount d) {
        likes = d.likes;
        this.id = d.id;
        this.title = d.title;
        this.brandId = d.brandId;
        this.brandLogo = d.brandLogo;
        this.brandName = d.brandName;
        this.image = d.image;
        this.visibleFrom = d.visibleFrom;
        this.dateFrom = d.dateFrom;
        this.dateTo = d.dateTo;
        this.additionalInformation = d.additionalInformation;
        this.discountType = d.discountType;
        this.dislikes = d.dislikes;
        this.isLiked = d.isLiked;
        this.isDisliked = d.isDisliked;
        this.isSaved = d.isSaved;
        this.isCommented = d.isCommented;
        this.createdDate = d.createdDate;
        this.lastModifiedDate = d.lastModifiedDate;
        this.brandOfferCount = d.brandOfferCount;
        this.flyerPages = d.flyerPages;
        this.flyerImages = d.flyerImages;
        this.caption = d.caption;
        this.isNewest = d.isNewest;
        this.isNewFlyer = d.isNewFlyer;
        this.loyaltyProgramId = d.loyaltyProgramId;
        this.loyaltyProgramIcon = d.loyaltyProgramIcon;
        this.availabilityType = d.availabilityType;
        this.isUrlInstant = d.isUrlInstant;
        this.url = d.url;
        this.likesCount = d.likesCount;
        this.ad = d.ad;
        this.cashbackInfoAd = d.cashbackInfoAd;
        this.fastGuestRedirect = d.fastGuestRedirect;
    }

    @Override
    public void setSearchedPageNumber(Integer searchedPageNumber) {
        this.searchedPageNumber = searchedPageNumber;
    }

    /**
     * Sets only the identity fields id and discountType. Everything else keeps its default.
     */
    public Discount(String discountId, DiscountType discountType) {
        this.id = discountId;
        this.discountType = discountType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj instanceof Discount) {
            Discount other = (Discount) obj;

            // With an id, both the id and the searched page must match, and two null pages also
            // count as a match. For example, id "a" with page 3 and id "a" with page 5 are
            // unequal, while two objects with id "a" and no page are equal.
            if (id != null) {
                return id.equals(other.id) && ((searchedPageNumber != null && searchedPageNumber.equals(other.searchedPageNumber))
                        || other.searchedPageNumber == null && searchedPageNumber == null);
            } else if (other.id == null) {
                return Objects.equals(brandId, other.brandId);
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the id. Equal objects always share an id, so they get equal hashes, and every
        // object without an id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public List<String> getFlyerImages() {
        // Searched mode returns at most one image. It finds the first page whose number matches
        // and takes the image at the same index in flyerImages. For example, page numbers [1, 2,
        // 3] with a search for 2 give index 1, so flyerImages.get(1) is returned. With no match
        // the result is an empty list. flyerPages must be non-null here.
        if (searchedPageNumber != null) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < flyerPages.size(); i++) {
                if (flyerPages.get(i).getPageNumber() == searchedPageNumber.intValue()) {
                    list.add(flyerImages.get(i));
                    break;
                }
            }
            return list;
        } else if (flyerImages == null || flyerImages.size() == 0) {
            if (flyerImages == null) {
                flyerImages = new ArrayList<>();
            }
            for (FlyerPage flyerPage : getFlyerPages()) {
                if (flyerPage.getType() == FlyerPageType.FLYER) {
                    flyerImages.add(flyerPage.getImage());
                }
            }
            return flyerImages;
        } else {
            return flyerImages;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the contract the Parcel constructor reads back. Keep both methods in step
     * when adding a field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(brandId);
        parcel.writeString(brandLogo);
        parcel.writeString(firstFlyerPage);
        parcel.writeString(brandName);
        parcel.writeString(image);
        parcel.writeString(visibleFrom);
        parcel.writeString(dateFrom);
        parcel.writeString(dateTo);
        parcel.writeString(additionalInformation);
        // Null becomes -1 and any other value its ordinal. The constructor decodes this with
        // DiscountType.values().
        parcel.writeInt(discountType == null ? -1 : discountType.ordinal());
        parcel.writeValue(likes);
        parcel.writeValue(dislikes);
        parcel.writeByte((byte) (isLiked ? 1 : 0));
        parcel.writeByte((byte) (isDisliked ? 1 : 0));
        parcel.writeByte((byte) (isSaved ? 1 : 0));
        parcel.writeByte((byte) (isCommented ? 1 : 0));
        parcel.writeByte((byte) (isNewFlyer ? 1 : 0));
        parcel.writeDouble(distance);
        parcel.writeString(createdDate);
        parcel.writeString(lastModifiedDate);
        parcel.writeInt(brandOfferCount);
        // writeValue keeps null distinct from a number for the nullable Integer fields.
        parcel.writeValue(searchedPageNumber);
        parcel.writeList(flyerPages);
        parcel.writeStringList(flyerImages);
        parcel.writeString(caption);
        parcel.writeByte((byte) (isNewest ? 1 : 0));
        parcel.writeTypedList(categories);
        parcel.writeList(coordinates);
        parcel.writeString(loyaltyProgramId);
        parcel.writeString(loyaltyProgramIcon);
        parcel.writeString(maxCashback);
        parcel.writeInt(availabilityType != null ? availabilityType.ordinal() : -1);
        parcel.writeByte((byte) (isUrlInstant ? 1 : 0));
        parcel.writeString(url);
        parcel.writeValue(likesCount);
        parcel.writeParcelable(ad, flags);
        parcel.writeParcelable(cashbackInfoAd, flags);
        // Null and false both become 0, and only true becomes 1.
        parcel.writeByte((byte) (fastGuestRedirect == null || !fastGuestRedirect ? 0 : 1));
    }

    /**
     * Builds a single selection of this offer's id with a one-element page list. If
     * searchedPageNumber is null, that element is null.
     */
    public ArrayList<FlyerPagesSelection> getSearchedPage() {
        ArrayList<FlyerPagesSelection> pagesSelections = new ArrayList<>();
        ArrayList<Integer> pagesList = new ArrayList<>();
        pagesList.add(searchedPageNumber);
        pagesSelections.add(new FlyerPagesSelection(getId(), pagesList));
        return pagesSelections;
    }
}
