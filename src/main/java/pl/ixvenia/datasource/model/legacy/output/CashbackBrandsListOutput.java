/*
 * A list output of Brand items that starts with empty data, a zero total and no continuation.
 */
package pl.ixvenia.datasource.model.legacy.output;

import pl.ixvenia.datasource.model.core.Brand;

public final class CashbackBrandsListOutput extends BaseListOutput<Brand> {
    public CashbackBrandsListOutput() {
        super(null, 0, null, 7, null);
    }
}
