package o

/** The item types of the brand picker's list (o.OnboardingBrandItem, o.OnboardingHeaderItem, o.FooterItem). */
object ItemTypes
