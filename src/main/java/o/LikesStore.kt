package o

import io.reactivex.subjects.BehaviorSubject

/**
 * A value kept in memory that can be watched and changed; each change reaches every watcher
 * (DiscountRepositoryImpl keeps its likes in one, PagingBuilder its loaded pages, BaseRepository its
 * value).
 */
interface LikesStore<T> {
    /** The value now, then each later one. */
    fun observe(): DataStream<T>

    /** Replaces the value by what change makes of it. */
    fun update(change: (T) -> T): AsyncAction

    /** Replaces the value. */
    fun store(value: T): AsyncAction

    /** Whether the store holds nothing yet: no value, an empty list or map counts as nothing. */
    fun asObservable(): AsyncValue<Boolean>
}

/** The store over a subject that starts with the given value, or with none (null). */
class MapLikesStore<T : Any>(initial: T?) : LikesStore<T> {
    private val subject = if (initial == null) BehaviorSubject.create<T>() else BehaviorSubject.createDefault(initial)

    override fun observe(): DataStream<T> = DataStream.wrap(subject)

    override fun update(change: (T) -> T): AsyncAction = AsyncAction.fromAction {
        synchronized(subject) { subject.onNext(change(subject.value!!)) }
    }

    override fun store(value: T): AsyncAction = AsyncAction.fromAction { subject.onNext(value) }

    override fun asObservable(): AsyncValue<Boolean> = AsyncValue.fromCallable {
        when (val value = subject.value) {
            is Collection<*> -> value.isEmpty()
            is Map<*, *> -> value.isEmpty()
            else -> value == null
        }
    }
}

/** A discount's like set or cleared (DiscountRepositoryImpl sends and reads these on the bus). */
data class LikeChange(val discountId: String, val liked: Boolean)
