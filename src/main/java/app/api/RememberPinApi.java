package app.api;

import o.b0.l_2;
import o.d_2;

import pl.weldevo.uninotepad.model.RememberPinObject;

public interface RememberPinApi {

	/**
	 * The Void type argument means the call carries no response value for callers.
	 */
	@l_2("email/unicorn-notepad")
	d_2<Void> sendRememberPin(@o.b0.a
		RememberPinObject rememberPinObject
	);
}
