/*
 * Groups device details: maker, model, carrier country, OS and integer screen dimensions.
 */
package pl.ixvenia.datasource.model.repository.system

data class DeviceInfo(
    val manufacturer: String,
    val model: String,
    val carrierCountry: String,
    val osName: String,
    val osVersion: String,
    val screenWidth: Int,
    val screenHeight: Int
)
