/*
 * Contract for loading a brand's cashback detail items as a single-value task.
 */
package common;

import java.util.List;

public interface CashbackDetailsRepository {
    SingleTask<List<CashbackDetailsItem>> getCashbackDetails(String brandId, String secondaryId);
}
