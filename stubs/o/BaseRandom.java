// Stands in for Kotlin's Random (kotlin.random.Random) under the release's name o.BaseRandom, which
// o.RandomSource (Kotlin's AbstractPlatformRandom) extends.
package o;

public abstract class BaseRandom extends kotlin.random.Random {
}
