// Stand-in for the CK pay SDK (a billing service, not rebuilt here): it initializes at once.
package com.ck.sdk;

public class CKSDK {
	private static final CKSDK instance = new CKSDK();
	private ICKSDKListener listener;

	public static CKSDK getInstance() {
		return instance;
	}

	public void init(ICKSDKListener listener) {
		this.listener = listener;
		listener.onInitResult(new InitResult());
	}

	public ICKSDKListener getListener() {
		return listener;
	}

	public int getCurrChannel() {
		return Integer.getInteger("ck.channel", 0);
	}
}
