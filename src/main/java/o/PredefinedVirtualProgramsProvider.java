package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.cardvirtualization.AvailableVirtualProgramsOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * Provides the predefined virtual programs [AvailableVirtualProgramsOutput] from [source].
 */
public final class PredefinedVirtualProgramsProvider {

    private final GoodieService source;

    public PredefinedVirtualProgramsProvider(final GoodieService source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    /**
     * Loads the predefined virtual programs each time it is called.
     * @return predefined virtual programs wrapped in a [ResponseWrapper] stream
     */
    public final getContentPaddingTop<ResponseWrapper<AvailableVirtualProgramsOutput>> loadPredefinedPrograms() {
        // Each call builds a new request and caches nothing. extraCallbackWithResult is applied to
        // the source request before it is wrapped as a ResponseWrapper stream.
        final setContentPadding<AvailableVirtualProgramsOutput> response = source.getAvailablePredefinedVirtualPrograms()
                .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(response, "");
        return RxExtensions.toResponse(response);
    }
}
