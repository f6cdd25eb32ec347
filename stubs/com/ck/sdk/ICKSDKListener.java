// Stand-in for the CK pay SDK: its listener's callbacks.
package com.ck.sdk;

public interface ICKSDKListener {
	void onResult(int resultCode, String msg);
	void onInitResult(InitResult result);
	void onLoginResult(LoginResult result);
	void onPayResult(PayResult result);
	void onAuthResult(boolean isSucss, int code, String msg, String result);
	void onLogout();
	void onSwitchAccount();
	void onSwitchAccount(LoginResult result);
}
