/*
 * Represents a field name plus annotations keyed by annotation type, and equals and hashCode
 * compare both. Instances come from of, for a name with no annotations, or from Builder. At build
 * time the Builder copies its collected annotations into an unmodifiable map, so later builder
 * calls leave built descriptors unchanged.
 */
package common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor
{
  @NonNull
  private final Map<Class<?>, Object> annotations;
  @NonNull
  private final String name;
  
  private FieldDescriptor(@NonNull String name, @NonNull Map<Class<?>, Object> annotations)
  {
    this.name = name;
    this.annotations = annotations;
  }
  
  @NonNull
  public static Builder builder(@NonNull String name)
  {
    return new Builder(name);
  }
  
  @Nullable
  public <T extends Annotation> T getAnnotation(@NonNull Class<T> annotationType)
  {
    // Keys are each annotation's own annotationType, so the value found under annotationType is an
    // instance of T; the method returns null when the annotation is absent.
    return (T)this.annotations.get(annotationType);
  }
  
  @NonNull
  public String getName()
  {
    return this.name;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor descriptor = (FieldDescriptor)other;
    return this.name.equals(descriptor.name) && this.annotations.equals(descriptor.annotations);
  }
  
  @Override
  public int hashCode()
  {
    // Combines the same two fields that equals compares, so equal descriptors get equal hashes.
    return this.name.hashCode() * 31 + this.annotations.hashCode();
  }
  
  @NonNull
  public static FieldDescriptor of(@NonNull String name)
  {
    return new FieldDescriptor(name, Collections.emptyMap());
  }
  
  @Override
  @NonNull
  public String toString()
  {
    // Lists only the annotation values, not their type keys.
    return "FieldDescriptor{name=" + this.name + ", properties=" + this.annotations.values() + "}";
  }
  
  public static final class Builder
  {
    private Map<Class<?>, Object> annotations = null;
    private final String name;
    
    Builder(@NonNull String name)
    {
      this.name = name;
    }
    
    @NonNull
    public <T extends Annotation> Builder addAnnotation(@NonNull T annotation)
    {
      // The map is created lazily, so a builder with no annotations yields the shared empty map in
      // build.
      if (this.annotations == null) {
        this.annotations = new HashMap();
      }
      // A second annotation of the same type replaces the first.
      this.annotations.put(annotation.annotationType(), annotation);
      return this;
    }
    
    @NonNull
    public FieldDescriptor build()
    {
      String name = this.name;
      Map<Class<?>, Object> map;
      if (this.annotations == null) {
        map = Collections.emptyMap();
      } else {
        // The copy detaches the descriptor from this builder's mutable map.
        map = Collections.unmodifiableMap(new HashMap<>(this.annotations));
      }
      return new FieldDescriptor(name, map);
    }
  }
}
