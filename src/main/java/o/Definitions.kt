/*
 * Every call to chooserLazy returns the same toRect, which is built once from ModuleDefinitions.
 */
package o

public fun chooserLazy(): toRect = lazyValue

private val lazyValue: toRect = extraCallbackWithResult(moduleDeclaration = ModuleDefinitions)
