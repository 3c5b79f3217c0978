/*
 * Static entry point that delegates to IntMapperFactory to build a Measurable-to-Integer mapper
 * for the given value.
 */
package app;

public final class IntMappers {
    public static final UnaryFunction<Measurable, Integer> mapperFor(int value) {
        return IntMapperFactory.create(value);
    }
}
