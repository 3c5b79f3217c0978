/*
 * Loads brands grouped by the first letter of their name, marks one brand observed or not across
 * grouped sections, and flattens sections into a display list of headers and brands with optional
 * search and category filters. loadBrands and markObserved return request objects given Rx
 * schedulers, and filterBrands defers its work into a callable. markObserved changes the passed
 * sections in place, both the brand models and the favorites section's brand list, and emits that
 * same list. filterBrands only reads the sections and builds a new list.
 */
package common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import o.getContentPaddingTop;
import o.setContentPadding;
import o.BrandApi;
import o.BrandGroup;
import o.RxExtensions;
import o.SectionModel;
import o.setTransformPivotTarget;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.BrandGroupBy;
import pl.ixvenia.datasource.model.response.CoreBrandModel;
import pl.ixvenia.datasource.model.response.output.AllBrandsOutput;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrandGroup;

public final class BrandGroupUseCase {
    private final BrandApi dataSource;

    public BrandGroupUseCase(BrandApi brandsDataSource) {
        Intrinsics.checkNotNullParameter(brandsDataSource, "");
        this.dataSource = brandsDataSource;
    }

    public final getContentPaddingTop<ResponseWrapper<AllBrandsOutput>> loadBrands() {
        // Asks for grouping by the first letter of the brand name; the request is given the io
        // scheduler and then the Android main-thread scheduler before RxExtensions.toResponse
        // wraps it.
        setContentPadding brandsRequest = ((setContentPadding) BrandApi.Defaults.getBrandList$default(this.dataSource, BrandGroupBy.BrandNameFirstLetter, false, false, false, 14, null)).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(brandsRequest, "");
        return RxExtensions.toResponse(brandsRequest);
    }

    /**
     * The work runs lazily in markObservedInSections with the computation scheduler; the caller's
     * list and its models are the ones changed.
     */
    public final setContentPadding<List<BrandGroup>> markObserved(List<BrandGroup> sections, String brandId, boolean observed) {
        Intrinsics.checkNotNullParameter(sections, "");
        Intrinsics.checkNotNullParameter(brandId, "");
        BrandGroupUseCase useCase = this;
        setContentPadding request = setContentPadding.extraCallbackWithResult(() -> markObservedInSections(sections, brandId, observed, useCase)).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(request, "");
        return request;
    }

    /**
     * In each section, finds the first brand whose id matches brandId after both are lowercased,
     * sets its observed flag and updates the favorites section. A brand listed in several sections
     * is matched in each; for example, id "ABC" in section "A" and in Favorites, with brandId
     * "abc" and observed false, clears the flag in both places and removes it from the favorites
     * list.
     */
    private static final List markObservedInSections(List sections, String brandId, boolean observed, BrandGroupUseCase brandGroupUseCase) {
        Intrinsics.checkNotNullParameter(sections, "");
        Intrinsics.checkNotNullParameter(brandId, "");
        Intrinsics.checkNotNullParameter(brandGroupUseCase, "");
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            BrandGroup section = (BrandGroup) it.next();
            Iterator<CoreBrandModel> brands = section.getBrands().iterator();
            CoreBrandModel match;
            while (true) {
                if (!brands.hasNext()) {
                    match = null;
                    break;
                }
                CoreBrandModel next = brands.next();
                String id = next.getId().toLowerCase();
                Intrinsics.checkNotNullExpressionValue(id, "");
                String lowerCaseBrandId = brandId.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCaseBrandId, "");
                if (Intrinsics.areEqual((Object) id, (Object) lowerCaseBrandId)) {
                    match = next;
                    break;
                }
            }
            // Sections without a matching brand are left unchanged.
            if (match != null) {
                match.setObserved(observed);
                brandGroupUseCase.updateFavorites(match, sections, observed);
            }
        }
        return sections;
    }

    /**
     * The filtering runs only when the returned source is subscribed; the result mixes
     * SectionModel headers with brand models.
     */
    public final getContentPaddingTop<List<ListItem>> filterBrands(List<BrandGroup> sections, String query, String categoryId) {
        Intrinsics.checkNotNullParameter(sections, "");
        Intrinsics.checkNotNullParameter(query, "");
        Intrinsics.checkNotNullParameter(categoryId, "");
        BrandGroupUseCase useCase = this;
        getContentPaddingTop top = getContentPaddingTop.fromCallable(() -> filterBrandItems(query, categoryId, sections, useCase));
        Intrinsics.checkNotNullExpressionValue(top, "");
        return top;
    }

    /**
     * An empty normalized query lists sections with headers; a non-empty one searches a flat list
     * of brands.
     */
    private static final List filterBrandItems(String query, String categoryId, List sections, BrandGroupUseCase brandGroupUseCase) {
        Intrinsics.checkNotNullParameter(query, "");
        Intrinsics.checkNotNullParameter(categoryId, "");
        Intrinsics.checkNotNullParameter(sections, "");
        Intrinsics.checkNotNullParameter(brandGroupUseCase, "");
        ArrayList items = new ArrayList();
        String normalizedQuery = o.TextNormalizer.normalize(query);
        boolean anyCategory = false;
        boolean queryEmpty = normalizedQuery.length() == 0;
        // An empty categoryId means that no category filter applies.
        if (categoryId.length() == 0) {
            anyCategory = true;
        }
        if (queryEmpty) {
            // No search query: every section with its header and the brands of the chosen category.
            for (BrandGroup section : (List<BrandGroup>) sections) {
                List<CoreBrandModel> brands = section.getBrandList();
                String title = section.getGroupingKey();
                if (!brands.isEmpty()) {
                    Collection matchingBrands = new ArrayList();
                    for (CoreBrandModel brand : brands) {
                        if (brandGroupUseCase.matchesCategory(brand, categoryId, anyCategory)) {
                            matchingBrands.add(brand);
                        }
                    }
                    // A header is added only when at least one brand of the section passes the
                    // category filter, so no empty header appears; for example, section "B" with
                    // two brands, neither in category "7", adds nothing.
                    if (!matchingBrands.isEmpty()) {
                        items.add(new SectionModel(title));
                        items.addAll(matchingBrands);
                    }
                }
            }
        } else {
            // Search only through the alphabetical sections.
            ArrayList alphabeticalSections = new ArrayList();
            for (Object section : sections) {
                // Only alphabetical sections are searched, which keeps brands from other section
                // types, such as Favorites, out of the results.
                if (((BrandGroup) section).getSectionType() == CashbackBrandGroup.SectionType.Alphabetical) {
                    alphabeticalSections.add(section);
                }
            }
            ArrayList allBrands = new ArrayList();
            Iterator it = alphabeticalSections.iterator();
            while (it.hasNext()) {
                setTransformPivotTarget.extraCallback(allBrands, ((BrandGroup) it.next()).getBrands());
            }
            ArrayList matchingBrands = new ArrayList();
            // The category filter runs before the text search, and the search results are added
            // without any section headers.
            for (Object brand : allBrands) {
                if (brandGroupUseCase.matchesCategory((CoreBrandModel) brand, categoryId, anyCategory)) {
                    matchingBrands.add(brand);
                }
            }
            items.addAll(BrandSearch.search(matchingBrands, normalizedQuery));
        }
        return items;
    }

    private final boolean matchesCategory(CoreBrandModel coreBrandModel, String categoryId, boolean anyCategory) {
        List<String> categoryIds;
        // Passes when any category is allowed or when the brand's category ids contain categoryId;
        // a null id list fails unless any category is allowed.
        if (anyCategory || ((categoryIds = coreBrandModel.getCategoryIds()) != null && categoryIds.contains(categoryId))) {
            return true;
        }
        return false;
    }

    /**
     * Uses the first section of type Favorites; if there is none, or its brand list is null,
     * nothing changes. Ids are compared exactly with Intrinsics.areEqual. A model is added when
     * observed and absent and removed when unobserved and present; observed and present, or
     * unobserved and absent, leave the list unchanged.
     */
    private final void updateFavorites(CoreBrandModel coreBrandModel, List<BrandGroup> sections, boolean observed) {
        BrandGroup favoritesSection;
        Iterator<BrandGroup> it = sections.iterator();
        while (true) {
            if (!it.hasNext()) {
                favoritesSection = null;
                break;
            }
            favoritesSection = it.next();
            if (favoritesSection.getSectionType() == CashbackBrandGroup.SectionType.Favorites) {
                break;
            }
        }
        List<CoreBrandModel> favoriteBrands = favoritesSection == null ? null : favoritesSection.getBrands();
        if (favoriteBrands != null) {
            CoreBrandModel existing;
            Iterator<CoreBrandModel> it2 = favoriteBrands.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    existing = null;
                    break;
                }
                existing = it2.next();
                if (Intrinsics.areEqual((Object) existing.getId(), (Object) coreBrandModel.getId())) {
                    break;
                }
            }
            if (existing == null && observed) {
                favoriteBrands.add(coreBrandModel);
            } else if (existing != null && !observed) {
                favoriteBrands.remove(coreBrandModel);
            }
        }
    }
}
