package app.promote;

import h.a.d_2;

import o.b0.q;
import o.t;

/**
 * Asks the service which app to promote for the given package name.
 */
public interface PromoteApi {
    @o.b0.e_2("https://promote-btn.example/api/v1/apps/check-promote")
    d_2<t<PromoteApp>> fetchPromote(@q("package_name") String packageName);
}
