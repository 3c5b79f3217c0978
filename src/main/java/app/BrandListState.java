package app;

import java.util.List;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;

/** What the brand picker shows: the loading view, the brands that match the search, or the error of the load. */
public abstract class BrandListState {
    private BrandListState() {
    }

    public static final class Loading extends BrandListState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Success extends BrandListState {
        private final List<CashbackBrand> brands;

        public Success(List<CashbackBrand> brands) {
            this.brands = brands;
        }

        public List<CashbackBrand> getBrands() {
            return brands;
        }
    }

    public static final class Failure extends BrandListState {
        private final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
