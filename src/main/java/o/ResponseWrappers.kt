package o

import app.wrapResponses
import pl.ixvenia.datasource.model.ResponseWrapper

/** The stream's values and error in ResponseWrappers, after a loading state (app.wrapResponses). */
fun <T> getContentPaddingTop<T>.toResponseWrapper(): getContentPaddingTop<ResponseWrapper<T>> =
    getContentPaddingTop.wrap(EventStream.wrap(this).wrapResponses())

fun <T> setContentPadding<T>.toResponseObservable(): getContentPaddingTop<ResponseWrapper<T>> =
    `ICustomTabsCallback$Stub`().toResponseWrapper()
