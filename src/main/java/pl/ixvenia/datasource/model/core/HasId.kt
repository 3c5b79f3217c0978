/*
 * Any model implementing this exposes its identity as the string id.
 */
package pl.ixvenia.datasource.model.core

interface HasId {
    val id: String
}
