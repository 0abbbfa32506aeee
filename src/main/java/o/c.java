package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.e0;
import k.g0;

/**
 * Built-in converters: pass-through for e0 values, plus g0 conversions for g0, Void and j.s.
 */
final class c extends h_2.a {
    // Cleared once the class checked in d() turns out to be missing at runtime.
    private boolean a_4 = true;

    @Override
    public h_2<?, e0> c(Type type,
                                                           Annotation[] parameterAnnotations, Annotation[] methodAnnotations, u retrofit) {
        // Any type assignable to e0 is passed through unchanged.
        if (e0.class.isAssignableFrom(y.h(type))) {
            return b.a;
        }
        return null;
    }

    @Override
    public h_2<g0, ?> d(Type type,
                                                            Annotation[] annotations, u retrofit) {


        // Only exact g0 matches: with o.b0.t per y.l, c_2 returns it as-is, otherwise a passes it
        // through y.a and closes it.
        if (type == g0.class) {
            return y.l(annotations, o.b0.t.class)
                    ? c_2.a : a.a;
        }

        // Void results close the value and yield null.
        if (type == Void.class) return f_2.a;

        if (a_4) {
            try {
                // Referencing j.s throws NoClassDefFoundError when it is absent; that is caught
                // and not rethrown.
                if (type == j.s.class) return e_2.a;
            } catch (NoClassDefFoundError ignored) {
                a_4 = false;
            }
        }

        // Returning null lets the caller try other factories.
        return null;
    }

    static final class d_2 implements h_2<Object, String> {
        static final d_2 a = new d_2();

        @Override
        public String a(Object value) {
            // Uses toString, so a null value throws.
            return value.toString();
        }
    }

    static final class a implements h_2<g0, g0> {
        static final c.a a = new c.a();

        @Override
        public g0 a(g0 value) throws IOException {
            try {
                 return y.a(value);
            } finally {
                value.close();
            }
        }
    }

    static final class c_2 implements h_2<g0, g0> {
        static final c_2 a = new c_2();

        @Override
        public g0 a(g0 value) throws IOException {
            return b(value);
        }

        public g0 b(g0 value) {
            return value;
        }
    }

    static final class b implements h_2<e0, e0> {
        static final b a = new b();

        @Override
        public e0 a(e0 value) throws IOException {
            return  b(value);
        }

        public e0 b(e0 value) {
            return value;
        }

    }

    static final class e_2 implements h_2<g0, j.s> {
        static final e_2 a = new e_2();

        @Override
        public j.s a(g0 value) {
            // The content is discarded; only the fixed j.s.a value is returned.
            value.close();
            return j.s.a;
        }
    }

    static final class f_2 implements h_2<g0, Void> {
        static final f_2 a = new f_2();

        @Override
        public Void a(g0 value) {
            value.close();
            return null;
        }
    }
}
