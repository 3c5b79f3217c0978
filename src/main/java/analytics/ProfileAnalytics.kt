@file:JvmName("ProfileAnalytics")

package analytics

import o.Tracker

// The profile screen's analytics: a tap on one of its rows or header buttons (ProfileFragment
// calls these as analytics.trackX()).

private fun trackRow(row: String) = Tracker.trackClick("myProfile", row)

fun trackBrands() = trackRow("brands")

fun trackLikedDiscounts() = trackRow("likedDiscounts")

fun trackNotifications() = trackRow("notifications")

fun trackRegister() = trackRow("register")

fun trackLogin() = trackRow("login")

fun trackUserData() = trackRow("userData")

fun trackLocation() = trackRow("location")

fun trackNewsletter() = trackRow("newsletter")

fun trackSendMessage() = trackRow("sendMessage")

fun trackVouchers() = trackRow("vouchers")

/** The language row, with the language the user had before the change. */
fun trackChangeLanguage(language: String?) = Tracker.trackClick("myProfile_changeLanguage", language)

fun trackBlog() = trackRow("blog")

fun trackAbout() = trackRow("about")

fun trackTerms() = trackRow("terms")

fun trackDataProtection() = trackRow("dataProtection")

fun trackConsents() = trackRow("cmpConsents")

fun trackHelp() = trackRow("help")

fun trackPartners() = trackRow("partners")

fun trackRateApp() = trackRow("rateApp")

fun trackLogOut() = trackRow("logOut")
