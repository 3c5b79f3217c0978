/*
 * Builds the repository call for a user action type, subscribing it on the IO scheduler.
 */
package o

import pl.ixvenia.datasource.model.legacy.input.UserActionType

class TransitionAction(private val builder: UserActionRepository) {
    fun complete(type: UserActionType): UserActionCall =
        builder.action(type)
            .subscribeOn(SchedulerProvider.io())
}
