package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import k.e0;
import k.g0;

/**
 * Converts a value of F to T; conversion may throw IOException.
 */
public interface h_2<F, T> {
  T a(F value) throws IOException;

  /**
   * Creates {@link h_2} instances; each factory method returns null for types it does not handle.
   */
  abstract class a {
    public h_2<g0, ?> d(
        Type type, Annotation[] annotations, u retrofit) {
      return null;
    }

    public h_2<?, e0> c(
        Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
        u retrofit) {
      return null;
    }

    public h_2<?, String> e(Type type, Annotation[] annotations,
        u retrofit) {
      return null;
    }

    /**
     * Static helpers for subclasses, delegating to y.g and y.h.
     */
    protected static Type a(int index, ParameterizedType type) {
      return y.g(index, type);
    }

    protected static Class<?> b(Type type) {
      return y.h(type);
    }
  }
}
