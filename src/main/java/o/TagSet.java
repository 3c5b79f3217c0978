/*
 * AutoValue type pairing a name with a tag list; create instantiates the generated
 * AutoValue_TagSet.
 */
package o;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class TagSet {
  public abstract String getName();
  public abstract List<String> getTags();

  public static TagSet create(String name, List<String> tags) {
    return new AutoValue_TagSet(name, tags);
  }
}
