// Stand-in for the CK pay SDK's payment: it answers each request unpaid (code 11), later.
package com.ck.sdk.plugin;

import android.os.Handler;
import android.os.Looper;

import com.ck.sdk.CKSDK;
import com.ck.sdk.ICKSDKListener;
import com.ck.sdk.PayParams;

public class CKPay {
	private static final CKPay instance = new CKPay();

	public static CKPay getInstance() {
		return instance;
	}

	public void pay(PayParams params) {
		ICKSDKListener listener = CKSDK.getInstance().getListener();
		new Handler(Looper.getMainLooper()).post(() -> listener.onResult(11, "unpaid: " + params));
	}
}
