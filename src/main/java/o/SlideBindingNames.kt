package o

// The preview's and the value slide's names for the views of their first-commit bindings.

val GiftCardAnimationBinding.skipButton get() = closeButton
val GiftCardAnimationBinding.pager get() = slidesViewPager
val GiftCardAnimationBinding.soundCheckBox get() = soundSwitch

val ValueItemBinding.container get() = constraintLayout
val ValueItemBinding.amount get() = valueView
val ValueItemBinding.preview get() = descriptionView
val ValueItemBinding.activationDate get() = secondaryDescriptionView
val ValueItemBinding.button get() = nextButton
val ValueItemBinding.image get() = valueImage
