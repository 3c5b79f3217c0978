package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт Gone из зависимостей, полученных у Resolver */
internal object GoneFactory : Lambda<Gone>(2), Function2<Resolver, Parameters, Gone> {
    override fun invoke(trigger: Resolver, views: Parameters): Gone {
        // ChannelsCompat is also requested by PaddingRelativeFactory.
        return Gone(trigger.resolve(ChannelsCompat::class, null, null))
    }
}
