package app.auth;

import h.a.e_2;

import n.b.a;

public class RxUtils {

    /**
     * Builds a new instance on each call. The instance applies upstream.m(h.a.g0.a.b()) and then
     * .e(h.a.x.b.a.a()), in that order.
     */
    public static <T> h.a.g_2<T, T> applySchedulers() {
        return new h.a.g_2<T, T>() {


            @Override
            public a<T> a(e_2<T> upstream) {
                return upstream.m(h.a.g0.a.b())
                        .e(h.a.x.b.a.a());
            }
        };
    }
}
