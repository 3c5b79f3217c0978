/*
 * Converts between type descriptors and Java Class objects. The two getters cast the descriptor to
 * ClassBasedDescriptor and read its class, and toDescriptor goes the other way through
 * DescriptorFactory.
 */
package app;

public final class ClassMappings {
    public static final <T> Class<T> getJavaClass(TypeDescriptor<T> descriptor) {
        Checks.checkNotNullParameter(descriptor, "");
        // A descriptor that is not a ClassBasedDescriptor makes this cast throw
        // ClassCastException.
        return (Class<T>) ((ClassBasedDescriptor) descriptor).getJClass();
    }

    public static final <T> Class<T> getBoxedClass(TypeDescriptor<T> descriptor) {
        Checks.checkNotNullParameter(descriptor, "");
        Class cls = ((ClassBasedDescriptor) descriptor).getJClass();
        if (!cls.isPrimitive()) {
            return cls;
        }
        // Primitive classes are matched by name to their wrapper: int.class has the name "int" and
        // becomes Integer.class, while a class that is not primitive, such as String, returns at
        // the check above unchanged.
        switch (cls.getName()) {
            case "void":
                cls = Void.class;
                break;
            case "float":
                cls = Float.class;
                break;
            case "long":
                cls = Long.class;
                break;
            case "double":
                cls = Double.class;
                break;
            case "boolean":
                cls = Boolean.class;
                break;
            case "char":
                cls = Character.class;
                break;
            case "int":
                cls = Integer.class;
                break;
            case "short":
                cls = Short.class;
                break;
            case "byte":
                cls = Byte.class;
                break;
            default:
                break;
        }
        return cls;
    }

    public static final <T> TypeDescriptor<T> toDescriptor(Class<T> cls) {
        Checks.checkNotNullParameter(cls, "");
        return DescriptorFactory.create(cls);
    }
}
