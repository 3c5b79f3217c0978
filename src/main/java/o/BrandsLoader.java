package o;

import java.util.List;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;

/** Loads the brands that a complaint or a receipt can be about (CashbackBrandsLoader). */
public interface BrandsLoader {
    /** A forced reload skips the cached list; a receipt load keeps the brands of the receipt programs, of loyaltyId's when given. */
    setContentPadding<List<CashbackBrand>> load(boolean forceReload, boolean isReceipt, String loyaltyId);
}
