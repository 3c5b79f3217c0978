/*
 * Sorts a request error, given as code, subcode and a transient flag, into one of three
 * RequestError categories, and gives the recovery message for that category. Each category has a
 * table from error code to an optional subcode set, and a null set matches every subcode of that
 * code. Factory builds these tables in one of two ways. getInstance lazily creates a default table
 * set, keeps it in a companion field under a lock and returns that same object on later calls.
 * parse builds a new instance from a JSON array and does not store it.
 */
package common

import com.facebook.FacebookRequestError as RequestError
import org.json.JSONArray
import org.json.JSONObject

class RequestErrorClassification(
    private val otherErrors: Map<Int, Set<Int>?>?,
    private val transientErrors: Map<Int, Set<Int>?>?,
    private val loginRecoverableErrors: Map<Int, Set<Int>?>?,
    private val otherRecoveryMessage: String?,
    private val transientRecoveryMessage: String?,
    private val loginRecoveryMessage: String?
) {
    /**
     * The checks run in a fixed order: the flag, then the other, login-recoverable and transient
     * tables, and an unmatched code falls back to OTHER. With the defaults, code 190 and subcode
     * 5, not transient, skip the null other table and match 190 to null in the login table, giving
     * LOGIN_RECOVERABLE. Code 999 matches no table and gives OTHER.
     */
    fun classify(
        errorCode: Int,
        errorSubCode: Int,
        isTransient: Boolean
    ): RequestError.Category {
        return when {
            isTransient ->
                RequestError.Category.TRANSIENT

            // Other is tested first, so a code listed under both other and transient is classified
            // OTHER.
            this.otherErrors != null &&
                    this.otherErrors.containsKey(errorCode) &&
                    (otherErrors[errorCode] == null ||
                            otherErrors[errorCode]?.contains(errorSubCode) == true) ->
                RequestError.Category.OTHER

            this.loginRecoverableErrors != null &&
                    this.loginRecoverableErrors.containsKey(errorCode) &&
                    (loginRecoverableErrors[errorCode] == null ||
                            loginRecoverableErrors[errorCode]
                                ?.contains(errorSubCode) == true) ->
                RequestError.Category.LOGIN_RECOVERABLE

            this.transientErrors != null &&
                    this.transientErrors.containsKey(errorCode) &&
                    (transientErrors[errorCode] == null || transientErrors[errorCode]
                        ?.contains(errorSubCode) == true) ->
                RequestError.Category.TRANSIENT

            else -> {
                RequestError.Category.OTHER
            }
        }
    }

    /**
     * A null category, and each category whose message was never set, yields null, as every
     * category does with the defaults.
     */
    fun recoveryMessage(category: RequestError.Category?): String? {
        return when (category) {
            RequestError.Category.OTHER -> this.otherRecoveryMessage
            RequestError.Category.LOGIN_RECOVERABLE -> this.loginRecoveryMessage
            RequestError.Category.TRANSIENT -> this.transientRecoveryMessage
            else -> null
        }
    }

    class Factory internal constructor() {
        fun getInstance(): RequestErrorClassification {
            val instance1: RequestErrorClassification
            // The null check and the assignment happen under one lock, so concurrent first calls
            // on the same Factory create a single default.
            synchronized(this) {
                if (null == instance) {
                    instance = createDefault()
                }
                val instance2 = instance
                instance1 =
                    instance2 ?: throw NullPointerException(
                        "null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification"
                    )
            }
            return instance1
        }

        /**
         * The defaults give transient codes 2, 4, 9, 17 and 341 and login-recoverable codes 102,
         * 190 and 412, each matching any subcode. There is no other table and there are no
         * messages.
         */
        private fun createDefault(): RequestErrorClassification {
            val transientErrors = hashMapOf<Int, Set<Int>?>(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null
            )
            val loginRecoverableErrors =
                hashMapOf<Int, Set<Int>?>(
                102 to null,
                190 to null,
                412 to null
            )
            return RequestErrorClassification(null, transientErrors, loginRecoverableErrors, null, null, null)
        }

        private fun parseErrorMap(json: JSONObject): Map<Int, Set<Int>?>? {
            // A missing or empty items array gives null, and classify then skips this group
            // entirely.
            val items = json.optJSONArray("items") ?: return null
            if (items.length() == 0) {
                return null
            }
            val map = HashMap<Int, Set<Int>?>()
            val numItems = items.length()
            for (i in 0 until numItems) {
                val item = items.optJSONObject(i) ?: continue
                // optInt returns 0 for an absent or non-numeric code, so such items are dropped.
                val code = item.optInt("code")
                if (code == 0) {
                    continue
                }
                val subcodesArray = item.optJSONArray("subcodes")
                // subcodes stays null when the array is absent or empty, which means every subcode
                // matches.
                var subcodes: MutableSet<Int>? = null
                subcodesArray?.let {
                    if (subcodesArray.length() > 0) {
                        subcodes = HashSet()
                        val numSubcodes = subcodesArray.length()
                        for (j in 0 until numSubcodes) {
                            val subcode = subcodesArray.optInt(j)
                            // Zero subcodes are dropped. An array holding only zeros therefore
                            // leaves an empty set, which matches no subcode at all. For example,
                            // [0, 460] gives {460}.
                            if (subcode == 0) {
                                continue
                            }
                            subcodes?.add(subcode)
                        }
                    }
                }
                // A code that repeats in items replaces its earlier entry.
                map[code] = subcodes
            }
            return map
        }

        /**
         * A null array gives null. Entries whose name is not other, transient or login_recoverable
         * are ignored, and a repeated name overwrites the earlier one. The lookup of name ignores
         * case.
         */
        fun parse(jsonArray: JSONArray?): RequestErrorClassification? {
            jsonArray?.let {
                val numItems = jsonArray.length()
                var otherErrors: Map<Int, Set<Int>?>? = null
                var otherRecoveryMessage: String? = null
                var transientErrors: Map<Int, Set<Int>?>? = null
                var transientRecoveryMessage: String? = null
                var loginRecoverableErrors: Map<Int, Set<Int>?>? = null
                var loginRecoveryMessage: String? = null
                for (i in 0 until numItems) {
                    val item = jsonArray.optJSONObject(i)
                    if (null != item) {
                        val key = item.optString("name")
                        if (null != key) {
                            when {
                                key.equals("other", ignoreCase = true) -> {
                                    // The explicit null default makes an absent recovery_message
                                    // come back as null.
                                    otherRecoveryMessage = item.optString(
                                        "recovery_message",
                                        null
                                    )
                                    otherErrors = parseErrorMap(item)
                                }
                                key.equals("transient", ignoreCase = true) -> {
                                    transientRecoveryMessage = item.optString(
                                        "recovery_message",
                                        null
                                    )
                                    transientErrors = parseErrorMap(item)
                                }
                                key.equals("login_recoverable", ignoreCase = true) -> {
                                    loginRecoveryMessage = item.optString(
                                        "recovery_message",
                                        null
                                    )
                                    loginRecoverableErrors = parseErrorMap(item)
                                }
                            }
                        }
                    }
                }
                // Any group that was not present keeps a null table and a null message.
                return RequestErrorClassification(
                    otherErrors,
                    transientErrors,
                    loginRecoverableErrors,
                    otherRecoveryMessage,
                    transientRecoveryMessage,
                    loginRecoveryMessage
                )
            }
            return null
        }

    }

    companion object {
        @JvmField
        val factory = Factory()

        /**
         * The cached default is shared by every Factory object, because it lives in the companion
         * object rather than in a Factory.
         */
        private var instance: RequestErrorClassification? = null
    }
}
