/*
 * Serves popular-flyer pages by forwarding each page number, null included, straight to the
 * injected DiscountsService and returning its AsyncValue unchanged.
 */
package app;

import pl.ixvenia.datasource.api.rest.category.DiscountsService;
import pl.ixvenia.datasource.model.response.output.DiscountListOutput;

public final class RemoteDiscountsDataSource implements DiscountsDataSource {
   private final DiscountsService service;

   @Override
   public AsyncValue<DiscountListOutput> getPopularFlyers(Integer page) {
      return this.service.getPopularFlyers(page);
   }

   public RemoteDiscountsDataSource(DiscountsService service) {
      Checks.requireParameter(service, "");
      this.service = service;
   }
}
