package o;

import java.io.IOException;

import k.d0;

/**
 * g_2 adapts this type through Q and forwards future cancellation to cancel.
 */
public interface d_2<T> extends Cloneable {
    t<T> a() throws IOException;

    /**
     * Reports the response or the failure to {@code callback}.
     */
    void Q(f_2<T> callback);

    boolean f();

    void cancel();

    d_2<T> clone();

    d0 b();
}
