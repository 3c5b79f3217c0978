/*
 * Builds the wallet's sections stream: each section entity emitted by the repository is expanded
 * into the content that WalletContentFetcher loads for it. The combined stream is returned to the
 * caller.
 */
package o;

import io.reactivex.ObservableSource;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.RegisteredProgramsOutput;
import pl.ixvenia.datasource.model.response.WalletSectionsEntity;
import pl.ixvenia.datasource.model.response.output.BannerListOutput;

public final class WalletSectionsLoader {
    private final WalletSectionsRepository source;
    private final WalletContentFetcher helper;

    /**
     * Static helper for the flatMap lambda. It fetches one section with a null second argument and
     * converts the fetcher's result into an ObservableSource.
     */
    private static final ObservableSource loadSections(
            final WalletSectionsLoader dir,
            final WalletSectionsEntity section) {
        Intrinsics.checkNotNullParameter(dir, "");
        Intrinsics.checkNotNullParameter(section, "");
        return dir.helper.fetch(section, null).ICustomTabsCallback$Stub();
    }

    public WalletSectionsLoader(final WalletSectionsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        source = repository;
        // Each loader creates its own fetcher rather than receiving one.
        helper = new WalletContentFetcher();
    }

    public final getContentPaddingTop<getFinalY<RegisteredProgramsOutput, BannerListOutput>> getSections() {
        final WalletSectionsLoader dir = this;
        // Every section emitted by the repository becomes its own inner source. The returned
        // stream carries the results of all of them.
        final getContentPaddingTop<getFinalY<RegisteredProgramsOutput, BannerListOutput>> rp =
                source.getWalletSections()
                        .flatMap(section -> loadSections(dir, section));
        Intrinsics.checkNotNullExpressionValue(rp, "");
        return rp;
    }
}
