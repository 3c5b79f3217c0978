package o;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pl.ixvenia.datasource.model.core.Brand;

/**
 * The progress of a brand list's load (o.CashbackBrandsViewModel): loading, the loaded brands or
 * the error. dispatch hands it to the one callback that matches.
 */
public abstract class LoadProgress {
    private LoadProgress() {
    }

    public abstract void dispatch(Function0<?> onLoading, Function1<? super List<Brand>, ?> onBrands, Function1<? super Throwable, ?> onError);

    public static final class Loading extends LoadProgress {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }

        @Override
        public void dispatch(Function0<?> onLoading, Function1<? super List<Brand>, ?> onBrands, Function1<? super Throwable, ?> onError) {
            onLoading.invoke();
        }
    }

    public static final class Loaded extends LoadProgress {
        private final List<Brand> brands;

        public Loaded(List<Brand> brands) {
            this.brands = brands;
        }

        @Override
        public void dispatch(Function0<?> onLoading, Function1<? super List<Brand>, ?> onBrands, Function1<? super Throwable, ?> onError) {
            onBrands.invoke(brands);
        }
    }

    public static final class Failed extends LoadProgress {
        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        @Override
        public void dispatch(Function0<?> onLoading, Function1<? super List<Brand>, ?> onBrands, Function1<? super Throwable, ?> onError) {
            onError.invoke(error);
        }
    }
}
