/*
 * Lifecycle delegate that reacts only to the login screen's result; the resume, pause and destroy
 * hooks do nothing. onResult reports success to the OkResult given at construction, and the
 * outcome to a Result listener when one is set.
 */
package com.valdebex.android.kit.delegate;

import android.app.Activity;
import android.content.Intent;

import cn.droidlover.xdroidmvp.mvp.VDelegate;

import com.valdebex.android.app.mall.user.LoginActivity;

public class AuthResultVDelegate implements VDelegate {
	private Result result;
	private OkResult okResult;

	public AuthResultVDelegate(OkResult okResult) {
		this.okResult = okResult;
	}

	@Override
	public void resume() {

	}
	@Override
	public void pause() {

	}
	@Override
	public void destory() {

	}
	@Override
	public void onResult(int requestCode, int resultCode, Intent data) {
		// Results for any other request code are ignored.
		if (requestCode == LoginActivity.AUTH_REQUST_CODE) {
			if (result != null)
				result.onResult(resultCode == Activity.RESULT_OK);

			// OkResult fires only on RESULT_OK, so a cancelled login calls nothing on it.
			if (okResult != null && resultCode == Activity.RESULT_OK)
				okResult.onResult();
		}
	}

	public interface OkResult {
		void onResult();
	}

	public interface Result {
		void onResult(boolean isOk);
	}
}
