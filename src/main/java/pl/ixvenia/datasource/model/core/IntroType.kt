/*
 * Maps each IntroType to a fixed telemetry event name for three moments of the intro screen: when
 * it opens, when the user goes to registration and when the user goes to login. Each function uses
 * an exhaustive `when` with no else branch, so a new IntroType value will not compile until it
 * gets a string in all three.
 */
package pl.ixvenia.datasource.model.core

/**
 * Reports the screen opening.
 */
fun IntroType.toOpenScreenTelemetryEvent(): String {
    return when (this) {
        IntroType.Cashback -> "cshbck-localRgstrOpen"
        IntroType.VirtualCard -> "loylty-localRgstrVCardOpen"
        IntroType.Discount -> "discnt-localRegistrationOpen"
        IntroType.Loyalty -> "loylty-localRgstrLCardOpen"
        IntroType.GiftCardPay -> "gftcrd-localRgstrPurchaseOpen"
        IntroType.GiftCardActivate -> "gftcrd-localRgstrActivateOpen"
    }
}

/**
 * Reports the tap that leads to registration.
 */
fun IntroType.toNavigateToRegisterTelemetryEvent(): String {
    return when (this) {
        IntroType.Cashback -> "cshbck-localRgstrRegister"
        IntroType.VirtualCard -> "loylty-localRgstrVCardRgstr"
        IntroType.Discount -> "Discnt-localRegistrationRegister"
        IntroType.Loyalty -> "loylty-localRgstrLCardRgstr"
        IntroType.GiftCardPay -> "gftcrd-localRgstrPurchaseRegister"
        IntroType.GiftCardActivate -> "gftcrd-localRgstrActivateRegister"
    }
}

/**
 * Reports the tap that leads to login.
 */
fun IntroType.toNavigateToLoginTelemetryEvent(): String {
    return when (this) {
        IntroType.Cashback -> "cshbck-localRgstrLogin"
        IntroType.VirtualCard -> "loylty-localRgstrVCardLogin"
        IntroType.Discount -> "Discnt-localRegistrationLogin"
        IntroType.Loyalty -> "loylty-localRgstrLCardLogin"
        IntroType.GiftCardPay -> "gftcrd-localRgstrPurchaseLogin"
        IntroType.GiftCardActivate -> "gftcrd-localRgstrActivateLogin"
    }
}
