/*
 * Requests a discount list from GoodieService and runs it on the background scheduler. Empty
 * search text is sent as null, and a program filter is built only when a program id is given.
 */
package o;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.response.DiscountListType;
import pl.ixvenia.datasource.model.response.output.DiscountListOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class DiscountRepository {
  public static final DefaultMarker MARKER = new DefaultMarker();
  private final GoodieService goodieService;

  public DiscountRepository(GoodieService goodieService) {
    Checks.checkParameterNotNull(goodieService, "");
    this.goodieService = goodieService;
  }

  public final ObservableResult<DiscountListOutput> getDiscounts(String text, DiscountListType listType, String programId) {
    FilterInput filter;
    GoodieService goodieService = this.goodieService;
    if (text == null || text.length() == 0) {
      text = null;
    }
    // A null or empty programId gives no filter at all, so listType is then not used.
    if (programId != null && programId.length() != 0) {
      filter = FilterFactory.discountFilter(listType, programId);
    } else {
      filter = null;
    }
    // The first argument is always 20 here; text and filter may both be null.
    ObservableResult<DiscountListOutput> observable = goodieService.getDiscountsList(Integer.valueOf(20 /* 0x14 */), text, filter).subscribeOn(WorkSchedulers.background());
    Checks.checkExpressionNotNull(observable, "");
    return observable;
  }

  public static final class DefaultMarker {
    private DefaultMarker() {
    }

    public DefaultMarker(ConstructorMarker marker) {
      this();
    }
  }
}
