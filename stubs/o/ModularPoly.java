// Thin class: ZXing's PDF417 ModulusPoly (com.google.zxing.pdf417.decoder.ec, package-private in the served ZXing: holds
// one) under the protected name o.ModularPoly, for o.ReedSolomonDecoder (PDF417 ErrorCorrection): each member runs the
// served one (scale is multiply by a scalar).
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds a served ZXing ModulusPoly and runs its members by reflection. It differs from ZXing's
 * class in one way: a failed reflective lookup, or a checked exception thrown inside the served
 * code, comes out here as IllegalStateException. Runtime exceptions from the served code still
 * pass through unchanged.
 */
final class ModularPoly {
    static final String SERVED = "com.google.zxing.pdf417.decoder.ec.ModulusPoly";

    final Object poly;

    ModularPoly(ModularField field, int[] coefficients) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(SERVED).getDeclaredConstructor(field.gf.getClass(), int[].class);
            constructor.setAccessible(true);
            this.poly = constructor.newInstance(field.gf, coefficients);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    ModularPoly(Object poly) {
        this.poly = poly;
    }

    int getDegree() {
        return (Integer) served(poly, "getDegree");
    }

    boolean isZero() {
        return (Boolean) served(poly, "isZero");
    }

    int getCoefficient(int degree) {
        return (Integer) served(poly, "getCoefficient", degree);
    }

    int evaluateAt(int a) {
        return (Integer) served(poly, "evaluateAt", a);
    }

    ModularPoly add(ModularPoly other) {
        return new ModularPoly(served(poly, "add", other.poly));
    }

    ModularPoly subtract(ModularPoly other) {
        return new ModularPoly(served(poly, "subtract", other.poly));
    }

    ModularPoly multiply(ModularPoly other) {
        return new ModularPoly(served(poly, "multiply", other.poly));
    }

    ModularPoly negative() {
        return new ModularPoly(served(poly, "negative"));
    }

    ModularPoly scale(int scalar) {
        return new ModularPoly(served(poly, "multiply", scalar));
    }

    ModularPoly multiplyByMonomial(int degree, int coefficient) {
        return new ModularPoly(served(poly, "multiplyByMonomial", degree, coefficient));
    }

    // Runs the served member of that name whose parameters take args (an int parameter takes an Integer).
    static Object served(Object target, String name, Object... args) {
        try {
            for (Method method : target.getClass().getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class ? !(args[i] instanceof Integer) : !types[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
