package common;

/** EventFactory under the name that the shopping malls' adapter uses. */
public interface EventBuilderFactory extends EventFactory {
}
