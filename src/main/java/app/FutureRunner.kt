/*
 * Blocks the calling thread to fetch the data, processes it with packageUtils, and returns its
 * value.
 */
@file:JvmName("FutureRunner")

package app

import kotlinx.coroutines.runBlocking

fun runWithFuture(future : FutureSource, packageUtils: PackageUtils) : ResultData = runBlocking {
    future.fetch().also {
        it.process(packageUtils)
    }.value()
}
