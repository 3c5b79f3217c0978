package app

/** Marks a list model that tells how it is shown (app.BrandRendererModel is one); it declares no members. */
interface VisibilityModeProvider
