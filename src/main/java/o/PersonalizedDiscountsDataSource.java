/*
 * Loads personalized discounts page by page from the REST service and maps each response into
 * Discount lists. loadDiscounts wraps the page size, filters and order in a SessionConfiguration
 * and passes it to the inherited loadPage. fetchPage reads the configuration back through
 * getLastKey, turns the filters into a key/value FilterInput and requests the given page on the io
 * scheduler. For each response, advancePage stores the request continuation as the current page
 * and fetchItems maps the items; setLiked sends a separate like or unlike request.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.legacy.api.DiscountsRestService;
import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.legacy.input.DiscountLikedInput;
import pl.ixvenia.datasource.model.legacy.output.DiscountListOutput;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;

public final class PersonalizedDiscountsDataSource extends PagingBuilder<Discount, DiscountListOutput, PersonalizedDiscountsDataSource.SessionConfiguration> implements DiscountsDataSource {

    public static final Marker MARKER = new Marker((ConstructorMarker) null);
    private final DiscountsRestService restService;

    public static final class Marker {
        private Marker() {
        }

        public Marker(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Immutable settings for one paging session; equals and hashCode cover all three fields, so
     * two configurations built from equal values compare equal.
     */
    public static final class SessionConfiguration {

        public static final Companion Companion = new Companion((ConstructorMarker) null);
        private final int pageSize;
        private final DiscountFilters filter;
        private final DiscountOrder order;

        public static final class Companion {
            private Companion() {
            }

            public Companion(ConstructorMarker marker) {
                this();
            }

            public final SessionConfiguration getDefault() {
                // Defaults used by fetchPage when no configuration is stored: 10 items per page
                // with empty filters and empty order.
                return new SessionConfiguration(10, DiscountFilters.Companion.getEmpty(), DiscountOrder.Companion.getEmpty());
            }
        }

        public SessionConfiguration(int pageSize, DiscountFilters discountFilters, DiscountOrder discountOrder) {
            Checks.requireParameter(discountFilters, "");
            Checks.requireParameter(discountOrder, "");
            this.pageSize = pageSize;
            this.filter = discountFilters;
            this.order = discountOrder;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final DiscountFilters getFilter() {
            return this.filter;
        }

        public final DiscountOrder getOrder() {
            return this.order;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SessionConfiguration)) {
                return false;
            }
            SessionConfiguration sessionConfiguration = (SessionConfiguration) obj;
            if (this.pageSize != sessionConfiguration.pageSize) {
                return false;
            }
            if (!Checks.areEqual(this.filter, sessionConfiguration.filter)) {
                return false;
            }
            if (!Checks.areEqual(this.order, sessionConfiguration.order)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields in the order equals checks them; with pageSize 10 the result is
            // (310 + filter hash) * 31 + order hash.
            return (((this.pageSize * 31) + this.filter.hashCode()) * 31) + this.order.hashCode();
        }

        @Override
        public String toString() {
            return "SessionConfiguration(pageSize=" + this.pageSize + ", filter=" + this.filter + ", order=" + this.order + ")";
        }
    }

    public PersonalizedDiscountsDataSource(DiscountsRestService discountsRestService) {
        super();
        Checks.requireParameter(discountsRestService, "");
        this.restService = discountsRestService;
    }

    @Override
    public void advancePage(DiscountListOutput response) {
        // advancePage and fetchItems are the PagingBuilder hooks; each delegates to the protected
        // method that handles one response.
        saveContinuation((DiscountListOutput) response);
    }

    @Override
    public List fetchItems(DiscountListOutput response) {
        return mapDiscounts((DiscountListOutput) response);
    }

    @Override
    public DataStream<List<Discount>> loadDiscounts(int pageSize, DiscountFilters discountFilters, DiscountOrder discountOrder) {
        Checks.requireParameter(discountFilters, "");
        Checks.requireParameter(discountOrder, "");
        // Every call builds a fresh configuration from its arguments and hands it to the inherited
        // loadPage.
        return loadPage(new SessionConfiguration(pageSize, discountFilters, discountOrder));
    }

    @Override
    public AsyncAction setLiked(String discountId, boolean liked) {
        Checks.requireParameter(discountId, "");
        // The like or unlike request is set to run on the io scheduler and returned to the caller
        // as an AsyncAction.
        AsyncAction action = this.restService.setDiscountLiked(new DiscountLikedInput(discountId, liked)).runOn(BackgroundSchedulers.io());
        Checks.requireValue(action, "");
        return action;
    }

    protected List<Discount> mapDiscounts(DiscountListOutput discountListOutput) {
        Checks.requireParameter(discountListOutput, "");
        Iterable<DiscountListOutput.Item> data = discountListOutput.getData();
        // Initial capacity comes from collectionSizeOrDefault with 10 as its default; it affects
        // only allocation, not the result.
        ArrayList<Discount> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(data, 10));
        for (DiscountListOutput.Item item : data) {
            String id = item.getId();
            String title = item.getTitle();
            String image = item.getImage();
            String imageColor = item.getImageColor();
            String brandId = item.getBrandId();
            String brandImage = item.getBrandImage();
            String brandName = item.getBrandName();
            boolean isLiked = item.isLiked();
            int likesCount = item.getLikesCount();
            String loyaltyProgramId = item.getLoyaltyProgramId();
            String loyaltyProgramName = item.getLoyaltyProgramName();
            String maxCashback = item.getMaxCashback();
            SpecialCashback specialCashback = item.getSpecialCashback();
            boolean isNew = item.isNew();
            // Comparing with true maps a false or null redirect flag to false.
            boolean fastGuestRedirect = Checks.areEqual(item.getFastGuestRedirect(), true);
            String url = item.getUrl();
            // The other fields are copied unchanged, in the order the Discount constructor takes
            // them.
            arrayList.add(new Discount(id, title, image, imageColor, brandId, brandImage, brandName, isLiked, likesCount, loyaltyProgramId, loyaltyProgramName, maxCashback, specialCashback, isNew, fastGuestRedirect, url));
        }
        return arrayList;
    }

    @Override
    protected AsyncValue<DiscountListOutput> fetchPage(int page) {
        int pageSize;
        // Stores the default before reading, so every getLastKey call below sees a configuration
        // even on the first page request.
        if (getLastKey() == null) {
            AppLogger.debug("Configuration is null, default values will be used");
            setLastKey(SessionConfiguration.Companion.getDefault());
        }
        DiscountsRestService discountsRestService = this.restService;
        SessionConfiguration pageSizeConfiguration = (SessionConfiguration) getLastKey();
        // These null branches repeat the getDefault values: page size 10, empty filters and empty
        // order.
        if (pageSizeConfiguration == null) {
            pageSize = 10;
        } else {
            pageSize = pageSizeConfiguration.getPageSize();
        }
        SessionConfiguration filterConfiguration = (SessionConfiguration) getLastKey();
        DiscountFilters filters;
        if (filterConfiguration == null) {
            filters = DiscountFilters.Companion.getEmpty();
        } else {
            filters = filterConfiguration.getFilter();
        }
        FilterInput filterInput = toFilterInput(filters);
        SessionConfiguration orderConfiguration = (SessionConfiguration) getLastKey();
        DiscountOrder order;
        if (orderConfiguration == null) {
            order = DiscountOrder.Companion.getEmpty();
        } else {
            order = orderConfiguration.getOrder();
        }
        // The page number is sent as a string, so page 2 becomes "2", together with the filter
        // input and the order type; the call is set to run on the io scheduler and wrapped as an
        // AsyncValue.
        AsyncValue<DiscountListOutput> response = AsyncValue.wrap(discountsRestService.getPersonalizedDiscountList(pageSize, filterInput, order.getDiscountOrderType(), String.valueOf(page)).runOn(BackgroundSchedulers.io()));
        Checks.requireValue(response, "");
        return response;
    }

    protected void saveContinuation(DiscountListOutput discountListOutput) {
        Checks.requireParameter(discountListOutput, "");
        String requestContinuation = discountListOutput.getRequestContinuation();
        // A null continuation passes null to setCurrentPage; otherwise the string goes through
        // toIntOrNull, so "3" gives 3.
        setCurrentPage(requestContinuation == null ? null : StringUtils.toIntOrNull(requestContinuation));
    }

    /**
     * Builds the flat key/value filter list the service takes: CategoryId and BrandId repeat once
     * per entry, the boolean flags are always sent as "true" or "false", and SpecialEventId,
     * FromLastDays and ToLastDays are added only when set.
     */
    private final FilterInput toFilterInput(DiscountFilters discountFilters) {
        boolean fromLastDaysEmpty;
        boolean toLastDaysEmpty;
        FilterInput filterInput = new FilterInput();
        for (DiscountFilters.Category category : discountFilters.getCategories()) {
            filterInput.addFilter("CategoryId", category.getId());
        }
        filterInput.addFilter("IsFromLikedBrands", String.valueOf(discountFilters.isFromLikedBrands()));
        String specialEventId = discountFilters.getSpecialEventId();
        if (specialEventId != null) {
            filterInput.addFilter("SpecialEventId", specialEventId);
        }
        filterInput.addFilter("FromNearDistance", String.valueOf(discountFilters.isFromNear()));
        String fromLastDays = discountFilters.getFromLastDays();
        // A blank FromLastDays such as "  " is treated as unset and skipped.
        if (fromLastDays == null || StringUtils.isBlank((CharSequence) fromLastDays)) {
            fromLastDaysEmpty = true;
        } else {
            fromLastDaysEmpty = false;
        }
        if (!fromLastDaysEmpty) {
            filterInput.addFilter("FromLastDays", discountFilters.getFromLastDays());
        }
        CharSequence toLastDays = discountFilters.getToLastDays();
        // ToLastDays is skipped only when null or empty, so unlike FromLastDays, a whitespace-only
        // value is still sent.
        if (toLastDays == null || toLastDays.length() == 0) {
            toLastDaysEmpty = true;
        } else {
            toLastDaysEmpty = false;
        }
        if (!toLastDaysEmpty) {
            filterInput.addFilter("ToLastDays", discountFilters.getToLastDays());
        }
        filterInput.addFilter("IsLiked", String.valueOf(discountFilters.isLiked()));
        for (String brandId : discountFilters.getBrandIds()) {
            filterInput.addFilter("BrandId", brandId);
        }
        return filterInput;
    }
}
