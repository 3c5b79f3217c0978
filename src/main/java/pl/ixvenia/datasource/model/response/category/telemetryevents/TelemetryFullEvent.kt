/*
 * Holds one telemetry event as flat string fields. Each field is mapped through the FieldName
 * annotation to a capitalized key such as "AppBuild". Every property defaults to an empty string,
 * so the class can also be built with no arguments.
 */
package pl.ixvenia.datasource.model.response.category.telemetryevents

import o.FieldName

/**
 * Properties and Timestamp are kept as plain strings, so no parsing or validation happens at
 * construction.
 */
data class TelemetryFullEvent(
    @field:FieldName(name = "AppBuild")
    val applicationBuild: String = "",
    @field:FieldName(name = "AppVersion")
    val applicationVersion: String = "",
    @field:FieldName(name = "CarrierCountry")
    val carrierCountry: String = "",
    @field:FieldName(name = "EventId")
    val eventId: String = "",
    @field:FieldName(name = "EventName")
    val eventName: String = "",
    @field:FieldName(name = "InstallId")
    val installId: String = "",
    @field:FieldName(name = "Model")
    val model: String = "",
    @field:FieldName(name = "OsName")
    val osName: String = "",
    @field:FieldName(name = "OsVersion")
    val osVersion: String = "",
    @field:FieldName(name = "Properties")
    val properties: String = "",
    @field:FieldName(name = "ScreenSize")
    val screenSize: String = "",
    @field:FieldName(name = "Timestamp")
    val timestamp: String = ""
)
