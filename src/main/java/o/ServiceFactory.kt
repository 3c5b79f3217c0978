package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import pl.ixvenia.datasource.repository.GoodieService

/* Создаёт PaddingRelative как LaidOut из зависимостей, полученных у Resolver */
internal object ServiceFactory : Lambda<LaidOut>(2), Function2<Resolver, Parameters, LaidOut> {
    override fun invoke(trigger: Resolver, views: Parameters): LaidOut {
        // The result is typed as LaidOut, which ScrollOffsetFactory requests, rather than as
        // PaddingRelative.
        return PaddingRelative(trigger.resolve(GoodieService::class, null, null))
    }
}
