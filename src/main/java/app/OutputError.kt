package app

import o.UserCommunicationHandler

/** The actions of a failed request's communication that a screen's output handler answers. */
enum class OutputError : UserCommunicationHandler.Keyed {
    FAIL;

    override fun getKey(): String = name
}
