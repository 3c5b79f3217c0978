/*
 * Singleton Producer that builds a fresh ReusableHolder on each invoke; ReusableHolder's pool uses
 * it as its factory.
 */
package o;

final class HolderFactory extends LambdaBase implements Producer {
    public static final HolderFactory INSTANCE = new HolderFactory();

    public final ReusableHolder create() {
        return new ReusableHolder();
    }

    @Override
    public Object invoke() {
        return create();
    }

    HolderFactory() {
        super(0);
    }
}
