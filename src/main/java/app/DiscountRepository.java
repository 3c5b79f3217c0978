/*
 * Declares the discount data calls: a paged query filtered by DiscountFilters and sorted by
 * DiscountOrder, plus calls that clear the discounts, advance a page, and mark one discount.
 */
package app;

import java.util.List;

import o.getContentPaddingTop;
import o.lambda$connect$0;
import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;

public interface DiscountRepository {
  getContentPaddingTop<List<Discount>> getDiscounts(int page, DiscountFilters discountFilters, DiscountOrder discountOrder);

  lambda$connect$0 clearDiscounts();

  /**
   * marked is the state to set on the discount identified by discountId.
   */
  lambda$connect$0 markDiscount(String discountId, boolean marked);

  /** The next page joins the list that getDiscounts emits. */
  lambda$connect$0 nextPage();
}
