/*
 * Loads discounts and flyer brands together and turns them into three display lists: loved brands,
 * brands grouped under headers, and discount items. When both sources have answered, the zip
 * combiner splits the brand groups and maps the discounts. filterLoved later reruns the
 * loved-brand selection on the io scheduler over an existing list, first passing matching items to
 * a caller's callback. The services and locator given to the constructor are the only state the
 * methods share.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import pl.ixvenia.datasource.api.rest.category.DiscountsService;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.Lovable;
import pl.ixvenia.datasource.model.response.output.DiscountListOutput;
import pl.ixvenia.datasource.model.response.output.FlyerWorldBrandOutput;
import pl.ixvenia.datasource.model.response.output.FlyerWorldBrandsOutput;

public final class FlyerBrandsDiscountsMapper {
    private final ApiServices source;
    private final ServiceLocator<Object> serviceLocator;

    public FlyerBrandsDiscountsMapper(ApiServices apiServices, ServiceLocator<Object> locator) {
        NullChecks.checkParameter(apiServices, "");
        NullChecks.checkParameter(locator, "");
        this.source = apiServices;
        this.serviceLocator = locator;
    }

    /**
     * Static bridge that lets the anonymous combiner in loadDiscounts reach the private
     * splitBrands.
     */
    public static final Duo splitBrandsFor(FlyerBrandsDiscountsMapper flyerBrandsDiscountsMapper, List list) {
        return flyerBrandsDiscountsMapper.splitBrands(list);
    }

    /**
     * Static bridge that lets the anonymous combiner reach the private toDiscountViews.
     */
    public static final List toDiscountItems(FlyerBrandsDiscountsMapper flyerBrandsDiscountsMapper, List list) {
        return flyerBrandsDiscountsMapper.toDiscountViews(list);
    }

    public final ServiceRef<LovedItemsService> getService() {
        ServiceRef<LovedItemsService> serviceRef = this.serviceLocator.resolve(LovedItemsService.class);
        NullChecks.checkExpression(serviceRef, "");
        return serviceRef;
    }

    /**
     * Combines the discounts with the flyer brands into the loved brands, the grouped brands and the discount items.
     */
    public final DeferredResult<Triplet<List<ListItem>, List<ListItem>, List<ListItem>>> loadDiscounts() {
        DeferredResults combiners = DeferredResults.INSTANCE;
        // The combiner gets the results in argument order: the discount list first, the flyer
        // brands second, which is why obj is cast to DiscountListOutput and obj2 to
        // FlyerWorldBrandsOutput.
        DeferredResult<Triplet<List<ListItem>, List<ListItem>, List<ListItem>>> combined = DeferredResult.zip(DiscountsService.DefaultImpls.getDiscounts$default(this.source.discountsService(), null, 1, null), this.source.flyerWorldService().getFlyerBrands(), new PairCombiner() {
            @Override
            public final Object apply(Object obj, Object obj2) {
                NullChecks.checkLambdaParameter(obj, "");
                NullChecks.checkLambdaParameter(obj2, "");
                FlyerWorldBrandsOutput flyerWorldBrandsOutput = (FlyerWorldBrandsOutput) obj2;
                DiscountListOutput discountListOutput = (DiscountListOutput) obj;
                FlyerBrandsDiscountsMapper flyerBrandsDiscountsMapper = FlyerBrandsDiscountsMapper.this;
                Duo splitBrandsFor = FlyerBrandsDiscountsMapper.splitBrandsFor(flyerBrandsDiscountsMapper, flyerWorldBrandsOutput.getBrands());
                Object lovedBrands = splitBrandsFor.component1();
                Object groupedBrands = splitBrandsFor.component2();
                FlyerBrandsDiscountsMapper flyerBrandsDiscountsMapper2 = FlyerBrandsDiscountsMapper.this;
                List<Discount> data = discountListOutput.getData();
                NullChecks.checkExpression(data, "");
                // The Triplet holds, in order, the loved brands, the grouped brands with headers,
                // and the discount items.
                return new Triplet(lovedBrands, groupedBrands, FlyerBrandsDiscountsMapper.toDiscountItems(flyerBrandsDiscountsMapper2, data));
            }
        });
        NullChecks.checkResult(combined, "");
        return combined;
    }

    /**
     * Every brand from every group goes into one list so the loved selection spans all groups. For
     * groups A [x loved, y] and B [x loved, z], the first list is [x], because the duplicate x is
     * dropped by identifier. The second list is [header A, x, y, header B, x, z].
     */
    private final Duo<List<ListItem>, List<ListItem>> splitBrands(List<FlyerWorldBrandOutput> list) {
        ArrayList arrayList = new ArrayList();
        Iterator<FlyerWorldBrandOutput> it = list.iterator();
        while (it.hasNext()) {
            CollectionHelpers.addAll(arrayList, it.next().getBrands());
        }
        return new Duo<>(collectUniqueLoved(arrayList), flattenBrands(list));
    }

    /**
     * Default-argument bridge: when bit 4 of the mask is set, z falls back to false. The other
     * arguments pass through unchanged and obj is ignored.
     */
    public static DeferredResult filterLovedDefaults(FlyerBrandsDiscountsMapper flyerBrandsDiscountsMapper, List list, String str, boolean z, ItemCallback itemCallback, int i, Object obj) {
        if ((i & 4) != 0) {
            z = false;
        }
        return flyerBrandsDiscountsMapper.filterLoved(list, str, z, itemCallback);
    }

    /**
     * Hands each item with the given identifier whose loved state differs from {@code z} to the callback,
     * then recomputes the loved items on a background scheduler.
     */
    public final <T> DeferredResult<Duo<List<ListItem>, List<ListItem>>> filterLoved(final List<? extends ListItem> list, final String str, final boolean z, final ItemCallback<? super T, VoidValue> itemCallback) {
        NullChecks.checkParameter(list, "");
        NullChecks.checkParameter(str, "");
        NullChecks.checkParameter(itemCallback, "");
        FlyerBrandsDiscountsMapper flyerBrandsDiscountsMapper = this;
        // fromCallable defers the scan until subscription, and subscribeOn moves it, callbacks
        // included, onto the io scheduler.
        DeferredResult deferred = DeferredResult.fromCallable(() -> applyLovedFilter(list, flyerBrandsDiscountsMapper, str, z, itemCallback)).subscribeOn(WorkSchedulers.io());
        NullChecks.checkExpression(deferred, "");
        return deferred;
    }

    /**
     * Scans items in list order. A Lovable item matches when its identifier equals str and its
     * loved state differs from z. A DiscountItem matches when its discount id equals str. Any
     * other item never matches. Each match goes to the callback, and the returned Duo pairs the
     * recomputed loved list with the same list that was passed in.
     */
    private static final Duo applyLovedFilter(List list, FlyerBrandsDiscountsMapper flyerBrandsDiscountsMapper, String str, boolean z, ItemCallback itemCallback) {
        NullChecks.checkParameter(list, "");
        NullChecks.checkParameter(flyerBrandsDiscountsMapper, "");
        NullChecks.checkParameter(str, "");
        NullChecks.checkParameter(itemCallback, "");
        Iterator it = list.iterator();
        while (true) {
            boolean matches = false;
            if (it.hasNext()) {
                Object next = it.next();
                ListItem item = (ListItem) next;
                if (item instanceof Lovable) {
                    Lovable lovable = (Lovable) item;
                    // Example: with z true, a Lovable whose identifier equals str and whose
                    // isLoved is false matches, while one already loved is skipped.
                    if (NullChecks.areEqual((Object) lovable.getIdentifier(), (Object) str) && lovable.isLoved() != z) {
                        matches = true;
                    }
                } else if (item instanceof DiscountItem) {
                    matches = NullChecks.areEqual((Object) ((DiscountItem) item).getDiscountId(), (Object) str);
                }
                if (matches) {
                    if (!(next instanceof Object)) {
                        next = null;
                    }
                    if (next == null) {
                        continue;
                    } else {
                        itemCallback.invoke(next);
                    }
                } else {
                    continue;
                }
            } else {
                // The recompute runs only after every callback, so it reads whatever loved state
                // the items hold at that point.
                List collectUniqueLoved = flyerBrandsDiscountsMapper.collectUniqueLoved(list);
                return new Duo<>(collectUniqueLoved, list);
            }
        }
    }

    /**
     * Works in two passes. The first keeps only Lovable items that report isLoved. The second
     * drops later items that repeat an identifier, keeping the first occurrence. Items without an
     * identifier all share the null key, so only the first of them survives.
     */
    private final List<ListItem> collectUniqueLoved(List<? extends ListItem> list) {
        ArrayList arrayList = new ArrayList();
        for (ListItem item : list) {
            if (!(item instanceof Lovable)) {
                item = null;
            }
            Lovable lovable = (Lovable) item;
            if (lovable != null ? lovable.isLoved() : false) {
                arrayList.add(item);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (true) {
            Object key = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            ListItem item2 = (ListItem) next;
            if (!(item2 instanceof Lovable)) {
                item2 = null;
            }
            Lovable lovable2 = (Lovable) item2;
            Object identifier = lovable2 != null ? lovable2.getIdentifier() : null;
            if (identifier != null) {
                key = identifier;
            }
            // HashSet.add returns false for a key it already holds, so only the first item per key
            // is added.
            if (hashSet.add(key)) {
                arrayList2.add(next);
            }
        }
        // An empty result skips sorting and becomes the empty list returned below.
        if (arrayList2.isEmpty()) {
            arrayList2 = null;
        }
        List sorted = null;
        if (arrayList2 != null) {
            // Survivors are ordered by the BrandGroupHeader comparator rather than by input order.
            sorted = SortHelpers.sortedWith(arrayList2, BrandGroupHeader.Companion.comparator());
        }
        return sorted == null ? CollectionHelpers.emptyList() : sorted;
    }

    private final List<ListItem> flattenBrands(List<FlyerWorldBrandOutput> list) {
        List arrayList = new ArrayList();
        for (FlyerWorldBrandOutput flyerWorldBrandOutput : list) {
            // Each group contributes one header carrying its grouping key, followed by its brands
            // in their original order.
            arrayList.add(new BrandGroupHeader(flyerWorldBrandOutput.getGroupingKey(), null, 2, null));
            arrayList.addAll(flyerWorldBrandOutput.getBrands());
        }
        return arrayList;
    }

    private final List<DiscountItem> toDiscountViews(List<? extends Discount> list) {
        // Maps each discount through DiscountItemMapper.toItem in order, so the output has one
        // item per input discount.
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault((Iterable) list, 10));
        Iterator<? extends Discount> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(DiscountItemMapper.toItem(it.next()));
        }
        return arrayList;
    }
}
