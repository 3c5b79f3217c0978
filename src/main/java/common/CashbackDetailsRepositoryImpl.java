/*
 * Builds the screen rows for a brand's cashback details. It asks the data source for the brand's
 * details, then turns that output into an ordered list of header, detail, additional-info and
 * button items. The list is passed through ItemListMapping.instance() before it is emitted. Header
 * strings come from the injected provider. The brand id must be non-null, while the secondary id
 * is passed through unchecked.
 */
package common;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.output.CashbackBrandDetailsOutput;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrandDetailsAdditionalInfo;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrandDetailsButton;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrandDetailsHeader;

public final class CashbackDetailsRepositoryImpl implements CashbackDetailsRepository {
    private final CashbackDataSource dataSource;
    private final StringProvider stringProvider;

    public CashbackDetailsRepositoryImpl(CashbackDataSource dataSource, StringProvider stringProvider) {
        NullChecks.checkNotNullParameter(dataSource, "");
        NullChecks.checkNotNullParameter(stringProvider, "");
        this.dataSource = dataSource;
        this.stringProvider = stringProvider;
    }

    @Override
    public final SingleTask<List<CashbackDetailsItem>> getCashbackDetails(String brandId, String secondaryId) {
        NullChecks.checkNotNullParameter(brandId, "");
        SingleTask result = this.dataSource.getBrandDetails(brandId, secondaryId).flatMap(output -> mapToItemList(output));
        NullChecks.checkNotNullExpressionValue(result, "");
        return result;
    }

    private final SingleTask<List<CashbackDetailsItem>> mapToItemList(CashbackBrandDetailsOutput cashbackBrandDetailsOutput) {
        SingleTask result = SingleTask.fromCallable(() -> buildItemList(this, cashbackBrandDetailsOutput)).flatMap(ItemListMapping.instance());
        NullChecks.checkNotNullExpressionValue(result, "");
        return result;
    }

    /**
     * The row order is fixed: a details header, all detail entries in their given order, an
     * optional additional-info section, and one closing button.
     */
    private static final List buildItemList(CashbackDetailsRepositoryImpl repository, CashbackBrandDetailsOutput cashbackBrandDetailsOutput) {
        CharSequence averageTrackingTime;
        NullChecks.checkNotNullParameter(repository, "");
        NullChecks.checkNotNullParameter(cashbackBrandDetailsOutput, "");
        ArrayList items = new ArrayList();
        items.add(new CashbackBrandDetailsHeader(repository.stringProvider.getString(pl.ixvenia.prd.R.string.cashback_details)));
        items.addAll(cashbackBrandDetailsOutput.getCashbackDetailsList());
        ArrayList additionalInfoItems = new ArrayList();
        // The tracking-time variable is reused for both checks. An info row is added only when its
        // time text is non-null and non-empty. Its icon and label are passed as they are, with no
        // check of their own.
        if (!((averageTrackingTime = cashbackBrandDetailsOutput.getAverageTrackingTime()) == null || averageTrackingTime.length() == 0)) {
            additionalInfoItems.add(new CashbackBrandDetailsAdditionalInfo(cashbackBrandDetailsOutput.getAverageTrackingIcon(), cashbackBrandDetailsOutput.getAverageTrackingTime(), cashbackBrandDetailsOutput.getAverageTrackingLabel()));
        }
        if (!((averageTrackingTime = cashbackBrandDetailsOutput.getAverageApprovalTime()) == null || averageTrackingTime.length() == 0)) {
            additionalInfoItems.add(new CashbackBrandDetailsAdditionalInfo(cashbackBrandDetailsOutput.getAverageApprovalIcon(), cashbackBrandDetailsOutput.getAverageApprovalTime(), cashbackBrandDetailsOutput.getAverageApprovalLabel()));
        }
        // The second header appears only if at least one info row exists. For example, an empty
        // tracking time with an approval time of "3 days" yields: details header, details, info
        // header, one approval row, button.
        if (!additionalInfoItems.isEmpty()) {
            items.add(new CashbackBrandDetailsHeader(repository.stringProvider.getString(pl.ixvenia.prd.R.string.cashback_additional_info_header)));
            items.addAll(additionalInfoItems);
        }
        items.add(new CashbackBrandDetailsButton());
        return CollectionUtil.toList((Iterable) items);
    }
}
