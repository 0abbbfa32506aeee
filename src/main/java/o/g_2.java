package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * IgnoreJRERequirement keeps animal-sniffer from flagging the CompletableFuture use.
 */
@IgnoreJRERequirement
final class g_2 extends e_2.a {
    static final e_2.a a_4 = new g_2();

    @Override
    public e_2<?, ?> a(Type returnType, Annotation[] annotations, u retrofit) {
        // Returns null for any other return type, so another factory can handle it.
        if (e_2.a.c(returnType) != CompletableFuture.class) {
            return null;
        }

        // A raw CompletableFuture has no element type to read, so it is rejected.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "CompletableFuture return type must be parameterized" + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        // CompletableFuture<Foo> selects adapter a with Foo; CompletableFuture<t<Foo>> selects c
        // with Foo.
        Type innerType = e_2.a.b(0, (ParameterizedType) returnType);

        if (e_2.a.c(innerType) != t.class) {
            // Generic type is not Response<T>. Use it for body-only adapter.
            return new a<>(innerType);
        }

        // Generic type is Response<T>. Extract T and create the Response version of the adapter.
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "Response must be parameterized" + " as Response<Foo> or Response<? extends Foo>");
        }
        Type responseType = e_2.a.b(0, (ParameterizedType) innerType);
        return new c<>(responseType);
    }

    /**
     * Completes with the body when response.d() is true, otherwise fails with j_2 wrapping the
     * whole response.
     */
    @IgnoreJRERequirement
    private static final class a<R> implements e_2<R, CompletableFuture<R>> {
        private final Type a;

        a(Type bodyType) {
            this.a = bodyType;
        }

        @Override
        public Type a() {
            return a;
        }

        @Override
        public CompletableFuture<R> b(final d_2<R> call) {
            // Created before Q so the callback can complete it; b also ties cancellation to the
            // call.
            final CompletableFuture<R> future = new b<>(call);
            call.Q(
                    new f_2<R>() {
                        @Override
                        public void a(d_2<R> call, t<R> response) {
                            if (response.d()) {
                                future.complete(response.a());
                            } else {
                                future.completeExceptionally(new j_2(response));
                            }
                        }

                        @Override
                        public void b(d_2<R> call, Throwable t) {
                            // Callback failures fail the future with the original throwable.
                            future.completeExceptionally(t);
                        }
                    });
            return future;
        }
    }

    /**
     * Completes with every response, including ones where d() is false; only callback failures
     * fail the future.
     */
    @IgnoreJRERequirement
    private static final class c<R> implements e_2<R, CompletableFuture<t<R>>> {
        private final Type a;

        c(Type responseType) {
            this.a = responseType;
        }

        @Override
        public Type a() {
            return a;
        }

        @Override
        public CompletableFuture<t<R>> b(final d_2<R> call) {
            final CompletableFuture<t<R>> future = new b<>(call);
            call.Q(
                    new f_2<R>() {
                        @Override
                        public void a(d_2<R> call, t<R> response) {
                            future.complete(response);
                        }

                        @Override
                        public void b(d_2<R> call, Throwable t) {
                            future.completeExceptionally(t);
                        }
                    });
            return future;
        }
    }

    /**
     * Cancelling with interruption also cancels the call; without interruption only the future is
     * cancelled.
     */
    private static final class b<T> extends CompletableFuture<T> {
        private final d_2<?> e;

        b(d_2<?> call) {
            this.e = call;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            if (mayInterruptIfRunning) {
                e.cancel();
            }
            // super.cancel still settles the future, even after the call was cancelled.
            return super.cancel(mayInterruptIfRunning);
        }
    }
}
