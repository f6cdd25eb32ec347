/*
 * Bridges game purchase requests to the CKSDK payment plugin and passes results back to the game.
 * StartIap turns a 1-based purchase number into a product id, a price in hundredths and a name,
 * then calls CKPay; the SDK later answers through onPayResult or onResult(11). mIapName holds the
 * pending purchase between those calls. It is passed to g.f with g.i(7) on success or g.i(8) on
 * failure, then reset to 0. Purchases started before onInitResult fail at once.
 */
package com.welsatec.isp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ck.sdk.CKSDK;
import com.ck.sdk.ICKSDKListener;
import com.ck.sdk.InitResult;
import com.ck.sdk.LoginResult;
import com.ck.sdk.PayParams;
import com.ck.sdk.PayResult;
import com.ck.sdk.plugin.CKPay;
import com.welsatec.racing4.GameActivity;
import com.welsatec.util.g;

public class SmsIAPListener implements ICKSDKListener {
	/**
	 * Position i+1 is the purchase number and the value is the product id: number 5 sends id -1
	 * and number 7 sends id 5.
	 */
	private static int[] iaplist = { 1, 2, 3, 4, -1, 6, 5, 7, 8, 9, 10, 11, 12,
			13, 14, 15, 16, 17, 18, 19 };
	private final String TAG = "SmsIAPListener";
	private boolean mInit = false;
	private int mIapName = 0;
	private GameActivity context;
	// 价格表格，渠道1使用第二套价格
	private static float[] pricelist1 = new float[] { 5, 10, 20, 30, 0, 20, 8,
			20, 8, 12, 0.1f, 28, 20, 28, 30, 29, 18, 29, 29 };
	private static String[] pricename1 = new String[] { "50水晶", "120水晶",
			"300水晶", "500水晶", "", "30000金币", "100体力", "超级富豪礼包", "闯关礼包",
			"福气礼包", "感恩礼包", "全明星礼包", "终极战队礼包", "梦幻飞行礼包", "菲菲的礼物",
			"波比助力礼包", "专属座驾豪礼", "火焰冲击礼包", "极限冲刺礼包" };
	private static float[] pricelist2 = new float[] { 5, 10, 15, 30, 69, 15, 5,
			15, 8, 12, 1, 28, 15, 28, 30, 29, 18, 29, 29 };
	private static String[] pricename2 = new String[] { "50水晶", "120水晶",
			"200水晶", "450水晶", "1100水晶", "30000金币", "100体力", "超级富豪礼包",
			"闯关礼包", "福气礼包", "感恩礼包", "全明星礼包", "终极战队礼包", "梦幻飞行礼包",
			"菲菲的礼物", "波比助力礼包", "专属座驾豪礼", "火焰冲击礼包", "极限冲刺礼包" };

	public SmsIAPListener(Context pContext) {
		context = (GameActivity) pContext;
	}

	/**
	 * Reverse lookup of iaplist, so id 5 gives 7. If nothing matches, it returns mIapName
	 * unchanged, which is 0 when no purchase is pending.
	 */
	public int GetIapName(int id) {
		for (int i = 0; i < iaplist.length; ++i) {
			if (id == iaplist[i]) {
				mIapName = i + 1;
				break;
			}
		}
		return mIapName;
	}

	/**
	 * pId must be at least 1. iaplist has 20 entries but the price tables only 19, so pId 20 ends
	 * in onResult(11, "no price") and pId above 20 throws on the iaplist lookup.
	 */
	public void StartIap(Context pc, int pId) {
		mIapName = pId;
		if (mInit) {
			int index = mIapName - 1;
			int payid = iaplist[index];
			PayParams params = new PayParams();
			params.setProductId(payid + "");
			params.setBuyNum(1);
			float p[] = pricelist1;
			String n[] = pricename1;
			if (CKSDK.getInstance().getCurrChannel() == 1) {
				p = pricelist2;
				n = pricename2;
			}
			if (index >= p.length) {
				onResult(11, "no price");
				return;
			}
			// The price goes in hundredths: 0.1f becomes 10 and 5 becomes 500.
			params.setPrice((int) (p[index] * 100));
			params.setProductName(n[index]);
			params.setProductDesc(n[index]);
			CKPay.getInstance().pay(params); // 启动支付 
		} else {
			// 未初始化，返回计费失败
			g.f(mIapName, g.i(8));
			mIapName = 0;
			Toast.makeText(pc, "初始化失败，请稍后再试。", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onLoginResult(LoginResult loginResult) {
	}

	@Override
	public void onInitResult(InitResult initResult) {
		// 初始化成功
		mInit = true;
		Log.d(TAG, "Init finish & Succ ");
	}

	@Override
	public void onPayResult(PayResult payResult) {
		Log.d(TAG, "SDK pay succ, msg : " + payResult);
		Log.d(TAG, "SDK pay succ, pro name : " + payResult.getProductName());
		Log.d(TAG, "SDK pay succ, pro id : " + payResult.getProductID());
		// With no pending purchase, the number is recovered from the product id. An unknown id
		// leaves it 0, and the result is dropped without calling g.f or dismissing the dialog.
		if (mIapName == 0) {
			mIapName = GetIapName(Integer.valueOf(payResult.getProductID()));
			if (mIapName == 0) {
				Log.d(TAG, "SDK pay succ, error iapid : " + mIapName);
				return;
			}
		} else {
			// The match check only logs; the pending mIapName is reported either way.
			int id = Integer.valueOf(payResult.getProductID());
			int name = GetIapName(id);
			if (name == mIapName)
				Log.d(TAG, "succ get iapid");
		}
		g.f(mIapName, g.i(7));
		Log.d(TAG, "SDK pay succ, iapid : " + mIapName);
		mIapName = 0;
		context.dismissProgressDialog();
	}

	@Override
	public void onResult(int resultCode, String msg) {
		switch (resultCode) {
		case 2:
			// 初始化失败
			mInit = false;
			Log.e(TAG, "SDK Init failed, msg : " + msg);
			break;

		case 5:
			// 登录失败

			Log.e(TAG, "login falied code  " + resultCode + "msg " + msg);
			break;
		case 11:
			Log.e(TAG, "pay falied code  " + resultCode + "msg " + msg);
			// Reports and clears the pending number, just as StartIap does when the SDK is not
			// initialised.
			g.f(mIapName, g.i(8));
			mIapName = 0;
			context.dismissProgressDialog();
			// 支付失败
			break;
		default:
			Log.e(TAG, "code  " + resultCode + "msg " + msg);
		}

	}

	@Override
	public void onAuthResult(boolean isSucss, int code, String msg,
			String result) {

	}

	@Override
	public void onLogout() {

	}

	@Override
	public void onSwitchAccount() {

	}

	@Override
	public void onSwitchAccount(LoginResult loginResult) {
		
	}

}
