/*
 * Retrofit endpoint returning, as an RxJava Single, the app to promote for a package name.
 */
package app.promote;

import io.reactivex.Single;

import retrofit2.http.Query;
import retrofit2.Response;

public interface PromoteApi {
    @retrofit2.http.GET("api/v1/apps/check-promote")
    Single<Response<PromoteApp>> fetchPromote(@Query("package_name") String packageName);
}
