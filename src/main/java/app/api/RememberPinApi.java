/*
 * Declares one Retrofit POST call that sends a RememberPinObject as the request body and ignores
 * any response body.
 */
package app.api;

import retrofit2.http.POST;
import retrofit2.Call;

import pl.weldevo.uninotepad.model.RememberPinObject;

public interface RememberPinApi {

	@POST("email/unicorn-notepad")
	Call<Void> sendRememberPin(@retrofit2.http.Body
		RememberPinObject rememberPinObject
	);
}
