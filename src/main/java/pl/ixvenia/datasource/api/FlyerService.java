/*
 * Declares Retrofit GETs for popular flyers and for brands that have flyers. A static helper can
 * call the flyer GET with a default page size.
 */
package pl.ixvenia.datasource.api;

import o.Call;

import pl.ixvenia.datasource.model.response.output.DiscountListOutput;
import pl.ixvenia.datasource.model.response.output.FlyerWorldBrandsOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlyerService {

    @GET("api/discounts/mostPopularFlyers")
    Call<DiscountListOutput> getPopularFlyers(@Query("pageSize") Integer pageSize);

    @GET("api/brands/withFlyers")
    Call<FlyerWorldBrandsOutput> getFlyerBrands();


    final class DefaultImpls {
        /**
         * Bit 0 of i marks pageSize as omitted. With i = 1 any passed pageSize is replaced by 10,
         * and with i = 0 it is kept. A non-null obj always throws before the call is made.
         */
        public static Call getPopularFlyers(FlyerService flyerService, Integer pageSize, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPopularFlyers");
            }


            if ((i & 1) != 0) {
                pageSize = (Integer) 10;
            }
            return flyerService.getPopularFlyers(pageSize);
        }
    }

}
