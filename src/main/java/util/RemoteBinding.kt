/*
 * Attaches a wrapper to a connector, then blocks the calling thread while it fetches remote data
 * and a snapshot, and applies the remote data to the receiver before the snapshot.
 */
package util

import kotlinx.coroutines.runBlocking

fun attachWrapper(connector: Connector, wrapper: Wrapper) {
    val receiver: Receiver = connector.receiver()
    connector.attach(wrapper)
    bindRemote(connector, receiver)
}

fun bindRemote(connector: Connector, callback: Receiver) {
    runBlocking {
        val remote: RemoteResult = connector.fetchRemote(callback)
        val snapshot: Snapshot = connector.snapshot()
        callback.applyRemote(remote)
        callback.applySnapshot(snapshot)
    }
}
