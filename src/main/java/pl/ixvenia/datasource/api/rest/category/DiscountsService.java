/*
 * Declares a Retrofit GET for the most popular flyers, together with a holder for a static
 * default-argument helper.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;

import pl.ixvenia.datasource.model.response.output.DiscountListOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DiscountsService {

    @GET("api/discounts/mostPopularFlyers")
    ApiCall<DiscountListOutput> getPopularFlyers(@Query("pageSize") Integer pageSize);

    final class DefaultImpls {
        // Bit 0 of the mask selects the default page size of 10
        public static ApiCall getPopularFlyers(DiscountsService service, Integer pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPopularFlyers");
            }

            return service.getPopularFlyers((mask & 1) != 0 ? Integer.valueOf(10) : pageSize);
        }
    }
    }
