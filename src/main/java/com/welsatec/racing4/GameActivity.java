/*
 * Starts in-app purchases: onCreate hands an SmsIAPListener bound to this activity to the CK SDK,
 * and buy shows a cancelable indeterminate dialog before asking that listener to buy an item id.
 */
package com.welsatec.racing4;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.ck.sdk.CKSDK;
import com.welsatec.isp.SmsIAPListener;

public class GameActivity extends Activity {
	private SmsIAPListener iap;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		iap = new SmsIAPListener(this);
		CKSDK.getInstance().init(iap);
	}

	public void buy(int id) {
		progressDialog = ProgressDialog.show(this, null, "支付中…", true, true);
		iap.StartIap(this, id);
	}

	public void dismissProgressDialog() {
		// progressDialog stays null until the first buy, and each buy replaces it, so only the
		// latest dialog is closed.
		if (progressDialog != null)
			progressDialog.dismiss();
	}
}
