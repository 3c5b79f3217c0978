/*
 * Feeds the cashback screen by combining the cashback repository, the goodie service, feature
 * flags, resource assets and user information. Most public methods forward a single repository or
 * service call. observeState watches the "cashbackWidgetIsActive" flag; for each value it emits a
 * placeholder state first, then loads the widget, pairs it with the first-transaction bonus text,
 * and picks a Brands or Dashboard state, setting the flag on the way in one case. getItems builds
 * the brand list on the computation scheduler, filtering each brand group by category and search
 * phrase and inserting the banner and section headers.
 */
package pl.ixvenia.feature.cashback.interactor;

import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.SectionModel;
import common.ListItem;
import o.CashbackRepository;
import o.CashbackState;
import o.FeatureFlags;
import o.ResourceRepository;
import o.StringProvider;
import o.TextNormalizer;
import o.applyDelta;
import o.getContentPaddingTop;
import o.getFinalY;
import o.lambda$connect$0;
import o.setContentPadding;
import o.setUseCompatPadding;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.core.AssetResourceType;
import pl.ixvenia.datasource.model.core.Brand;
import pl.ixvenia.datasource.model.legacy.output.CashbackWidgetOutput;
import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.output.BannerListOutput;
import pl.ixvenia.datasource.model.response.output.CashbackBrandOutput;
import pl.ixvenia.datasource.model.response.output.ObservedBrandOutput;
import pl.ixvenia.datasource.model.response.output.ResourceAssetOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.cashback.model.CashbackDetails;
import pl.ixvenia.feature.cashback.model.CashbackWithdrawalConditionsOutput;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrandGroup;
import pl.ixvenia.prd.R;

import retrofit2.http.Body;

public final class CashbackDashboardInteractor {

    public static final Companion DEFAULT = new Companion();
    private final CashbackRepository cashbackRepository;
    private final GoodieService goodieService;
    private final FeatureFlags featureFlags;
    private final ResourceRepository resourceRepository;
    private final UserInformationManager userInformationManager;
    private final StringProvider stringProvider;

    public static final class Companion {
        private Companion() {
        }
    }

    public CashbackDashboardInteractor(GoodieService goodieService, CashbackRepository cashbackRepository, ResourceRepository resourceRepository, UserInformationManager userInformationManager, FeatureFlags featureFlags, StringProvider stringProvider) {
        this.goodieService = goodieService;
        this.cashbackRepository = cashbackRepository;
        this.resourceRepository = resourceRepository;
        this.userInformationManager = userInformationManager;
        this.featureFlags = featureFlags;
        this.stringProvider = stringProvider;
    }

    /**
     * These four getters return the repository source unchanged; unlike postObservedBrand, no
     * scheduler is applied here.
     */
    public final setContentPadding<CashbackDetails> getDetails() {
        return this.cashbackRepository.getUserCashbackDetails();
    }

    public final setContentPadding<CashbackWithdrawalConditionsOutput> getWithdrawalConditions() {
        return this.cashbackRepository.getUserCashbackWithdrawalConditions();
    }

    public final setContentPadding<BannerListOutput> getBanners() {
        return this.cashbackRepository.getCashbackBannerList();
    }

    public final setContentPadding<CashbackBrandOutput> getCashbackBrands() {
        return this.cashbackRepository.getCashbackGroupedBrands();
    }

    // Calls getBrands, replacing the arguments whose bit is set in mask by their defaults.
    public static setContentPadding<List<Brand>> getBrandsDefault(CashbackDashboardInteractor cashbackDashboardInteractor, int i, int i2, int mask, Object obj) {
        // With mask 2, as toState passes, bit 1 is clear, so i is kept and only i2 is reset to 0.
        // The trailing Object argument is never read.
        if ((mask & 1) != 0) {
            i = 10;
        }
        if ((mask & 2) != 0) {
            i2 = 0;
        }
        return cashbackDashboardInteractor.getBrands(i, i2);
    }

    /**
     * Both ints go unchanged to getPersonalizedBrandList; their meaning is set by the repository.
     */
    public final setContentPadding<List<Brand>> getBrands(int i, int i2) {
        return this.cashbackRepository.getPersonalizedBrandList(i, i2);
    }

    public final getContentPaddingTop<ObservedBrandOutput> postObservedBrand(@Body ObservedBrandInput observedBrandInput, String token) {
        // The service call is moved to the IO scheduler; the token is passed through as given.
        getContentPaddingTop<ObservedBrandOutput> subscribeOn = this.goodieService.postObservedBrand(observedBrandInput, token).subscribeOn(Schedulers.io());
        return subscribeOn;
    }

    public final getContentPaddingTop<CashbackState> observeState(int i) {
        // The flag is read with a default of false, and the lambda turns each flag value into a
        // source through stateFor.
        getContentPaddingTop flatMap = this.featureFlags.observeFlag("cashbackWidgetIsActive", false).ICustomTabsCallback(isActive -> stateFor(this, i, isActive));
        return flatMap;
    }

    private static final ObservableSource stateFor(CashbackDashboardInteractor cashbackDashboardInteractor, int i, Boolean isActive) {
        // loadState gets the negated flag as updateFlag, so a dashboard result also writes the
        // flag only while the widget is not yet marked active. The placeholder comes first: with
        // isActive false it is a Message with the cashback information text, followed by the
        // result of loadState(i, true). With isActive true it is Empty, followed by loadState(i,
        // false).
        return cashbackDashboardInteractor.loadState(i, !isActive.booleanValue()).ICustomTabsCallback$Stub().startWith(isActive.booleanValue() ? CashbackState.Empty.INSTANCE : new CashbackState.Message(cashbackDashboardInteractor.stringProvider.getString(R.string.yrgdie_cashbackInformation)));
    }

    private final setContentPadding<CashbackState> loadState(int i, boolean updateFlag) {
        // The widget output is paired with the bonus text by loadFirstTransactionBonus, and
        // toState then turns the pair into a state.
        setContentPadding state = this.cashbackRepository.getCashbackWidget().extraCallbackWithResult(output -> loadFirstTransactionBonus(this, output)).extraCallbackWithResult(pair -> toState(updateFlag, this, i, pair));
        return state;
    }

    private static final setUseCompatPadding<getFinalY<CashbackWidgetOutput, String>> loadFirstTransactionBonus(CashbackDashboardInteractor cashbackDashboardInteractor, CashbackWidgetOutput cashbackWidgetOutput) {
        // The bonus text is the value of the Cashback asset "FirstTransactionBonusInformation"; a
        // lookup error is mapped by fallbackText to the default cashback information text, and the
        // text is then paired with the widget output.
        return cashbackDashboardInteractor.resourceRepository.getResourceAsset(AssetResourceType.Cashback, "FirstTransactionBonusInformation").extraCallback(output -> assetValue(output)).ICustomTabsCallback$Stub(error -> fallbackText(cashbackDashboardInteractor, error)).extraCallback(text -> withBonusText(cashbackWidgetOutput, text));
    }

    private static final String assetValue(ResourceAssetOutput resourceAssetOutput) {
        return resourceAssetOutput.getValue();
    }

    private static final String fallbackText(CashbackDashboardInteractor cashbackDashboardInteractor, Throwable error) {
        // The error is not inspected; every failure yields the same string.
        return cashbackDashboardInteractor.stringProvider.getString(R.string.yrgdie_cashbackInformation);
    }

    private static final getFinalY<CashbackWidgetOutput, String> withBonusText(CashbackWidgetOutput cashbackWidgetOutput, String text) {
        return new getFinalY<>(cashbackWidgetOutput, text);
    }

    private static final setUseCompatPadding toState(boolean updateFlag, CashbackDashboardInteractor cashbackDashboardInteractor, int i, getFinalY<CashbackWidgetOutput, String> pair) {
        // The widget output comes first and the text second, matching the order in withBonusText.
        CashbackWidgetOutput cashbackWidgetOutput = pair.onMessageChannelReady();
        String str = pair.ICustomTabsCallback();
        // Without a cashback transaction, the brand list gives a Brands state carrying the bonus
        // text. With one, the result is a dashboard, preceded by a flag write when updateFlag is
        // set.
        if (!cashbackWidgetOutput.getHasCashbackTransaction()) {
            setContentPadding map = getBrandsDefault(cashbackDashboardInteractor, i, 0, 2, null).extraCallback(list -> brandsState(str, cashbackDashboardInteractor, list));
            return map;
        } else if (updateFlag) {
            // getHasCashbackTransaction is true in this branch, so the flag is always set to true
            // here; the write runs on the IO scheduler and the dashboard source follows it.
            lambda$connect$0 flagUpdate = cashbackDashboardInteractor.featureFlags.setFlag("cashbackWidgetIsActive", cashbackWidgetOutput.getHasCashbackTransaction()).ICustomTabsCallback(Schedulers.io());
            setContentPadding andThen = flagUpdate.onNavigationEvent(cashbackDashboardInteractor.dashboard(cashbackWidgetOutput));
            return andThen;
        } else {
            return cashbackDashboardInteractor.dashboard(cashbackWidgetOutput);
        }
    }

    // A blank message falls back to the default cashback information text.
    private static final CashbackState.Brands brandsState(String message, CashbackDashboardInteractor cashbackDashboardInteractor, List<Brand> list) {
        if (applyDelta.extraCallbackWithResult(message)) {
            message = null;
        }
        // Both a blank message cleared above and a null message end up as the default text.
        if (message == null) {
            message = cashbackDashboardInteractor.stringProvider.getString(R.string.yrgdie_cashbackInformation);
        }
        return new CashbackState.Brands(list, message);
    }

    private final setContentPadding<CashbackState.Dashboard> dashboard(CashbackWidgetOutput cashbackWidgetOutput) {
        // The dashboard source wraps an already-built state. receiveFile is read when dashboard is
        // called, not when the source is subscribed.
        setContentPadding<CashbackState.Dashboard> just = setContentPadding.onNavigationEvent(new CashbackState.Dashboard(cashbackWidgetOutput.getDashboardScaleThreshold(), cashbackWidgetOutput.getHasNewTransactions(), cashbackWidgetOutput.getPendingAmount(), cashbackWidgetOutput.getApprovedAmount(), this.userInformationManager.receiveFile()));
        return just;
    }

    public final setContentPadding<ArrayList<ListItem>> getItems(BannerListOutput bannerListOutput, CashbackBrandOutput cashbackBrandOutput, Category category, String searchPhrase) {
        // buildItems runs inside the lambda, so the list is built anew for each subscription, on
        // the computation scheduler.
        setContentPadding items = setContentPadding.extraCallbackWithResult(() -> buildItems(searchPhrase, category, bannerListOutput, cashbackBrandOutput, this)).extraCallbackWithResult(Schedulers.computation());
        return items;
    }

    // Banners are shown only without search phrase and category; group headers only without search phrase.
    private static final ArrayList<ListItem> buildItems(String searchPhrase, Category category, BannerListOutput bannerListOutput, CashbackBrandOutput cashbackBrandOutput, CashbackDashboardInteractor cashbackDashboardInteractor) {
        boolean z = false;
        // searchPhrase must be non-null; its length is read directly. For example, an empty phrase
        // with a null category leaves z false, so the banner list heads the result.
        boolean z2 = searchPhrase.length() > 0;
        if (category != null) {
            z = true;
        }
        if (z2 || z) {
            z = true;
        }
        ArrayList<ListItem> arrayList = new ArrayList<>();
        if (!z) {
            arrayList.add(bannerListOutput);
        }
        // Groups keep their order, and each header precedes its group's brands. For example, with
        // phrase "ab" the matching brands are added with no header.
        for (CashbackBrandGroup cashbackBrandGroup : cashbackBrandOutput.getData()) {
            List<CashbackBrand> filterBrands = cashbackDashboardInteractor.filterBrands(cashbackBrandGroup, category, searchPhrase);
            if (searchPhrase.length() == 0) {
                // A header is added only for a group that still has brands after filtering.
                if (!filterBrands.isEmpty()) {
                    arrayList.add(new SectionModel(cashbackBrandGroup.getGroupingKey()));
                }
            }
            arrayList.addAll(filterBrands);
        }
        return arrayList;
    }

    // Keeps brands of the category; while searching, only matching brands of alphabetical sections.
    private final List<CashbackBrand> filterBrands(CashbackBrandGroup cashbackBrandGroup, Category category, String searchPhrase) {
        // The brands are copied first, so removing through the iterator leaves the group's own
        // list untouched.
        ArrayList<CashbackBrand> arrayList = new ArrayList<>(cashbackBrandGroup.getBrands());
        Iterator<CashbackBrand> it = arrayList.iterator();
        while (it.hasNext()) {
            CashbackBrand next = it.next();
            String name = next.getName();
            List<String> brandCategories = next.getBrandCategories();
            // A brand with no category list passes the category check for any category; a null
            // category lets every brand through.
            if (category == null || brandCategories == null || brandCategories.contains(category.getId())) {
                boolean z = false;
                if (searchPhrase.length() > 0) {
                    // The phrase is normalized again for each brand that passes the category
                    // check.
                    String normalize = TextNormalizer.normalize(searchPhrase);
                    // Both the name and the phrase go through TextNormalizer.normalize before matching. With
                    // a non-empty phrase, every brand in a section that is not Alphabetical is
                    // removed, even when its name matches. For example, searching empties a
                    // non-Alphabetical group, and buildItems then adds no header for it.
                    if (applyDelta.extraCallbackWithResult(TextNormalizer.normalize(name), normalize, false, 2, null) && cashbackBrandGroup.getSectionType() == CashbackBrandGroup.SectionType.Alphabetical) {
                        z = true;
                    }
                    if (!z) {
                        it.remove();
                    }
                }
            } else {
                // Reached when a category is set and the brand's categories do not contain its id.
                it.remove();
            }
        }
        return arrayList;
    }
}
