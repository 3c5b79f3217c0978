/*
 * Callback interface with a single method that receives a query string.
 */
package app

interface QueryCallback {
    fun onQuery(query: String)
}
