/*
 * Robolectric tests drive GameActivity.buy against the CK SDK stubs and check g's fields, the
 * dialog, toasts and the SmsIAPListener log; stub pay answers are posted to the main looper, so
 * answer runs them first.
 */
package com.welsatec.racing4;

import static org.junit.Assert.*;

import com.ck.sdk.CKSDK;
import com.ck.sdk.ICKSDKListener;
import com.ck.sdk.PayResult;
import com.welsatec.util.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh activity whose onCreate
	 * re-inits the shared CKSDK, and sdk is that activity's listener.
	 */
	private final GameActivity game = Robolectric.setupActivity(GameActivity.class);
	private final ICKSDKListener sdk = CKSDK.getInstance().getListener();

	private String answer() {
		ShadowLooper.idleMainLooper();
		return ShadowLog.getLogsForTag("SmsIAPListener").toString();
	}

	@Test
	public void buyUnpaid() {
		assertTrue(answer().contains("Init finish & Succ"));
		game.buy(2);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(answer().contains("product 2 120水晶 x1 price 1000"));
		assertEquals(2, g.item);
		assertEquals(8, g.code);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		game.buy(20);
		assertEquals(20, g.item);
	}

	@Test
	public void channelPrices() {
		System.setProperty("ck.channel", "1");
		game.buy(3);
		game.buy(7);
		String log = answer();
		// Cleared before the asserts, so a failed check cannot leave channel 1 set for later
		// tests.
		System.clearProperty("ck.channel");
		assertTrue(log.contains("product 3 200水晶 x1 price 1500"));
		assertTrue(log.contains("product 5 100体力"));
	}

	@Test
	public void notInitialized() {
		// An init failure reported through onResult code 2 makes the next buy fail at once with
		// code 8 and a toast.
		sdk.onResult(2, "init failed");
		game.buy(4);
		assertEquals(4, g.item);
		assertEquals(8, g.code);
		assertEquals("初始化失败，请稍后再试。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paid() {
		game.buy(7);
		sdk.onPayResult(new PayResult("5", ""));
		assertEquals(7, g.item);
		assertEquals(7, g.code);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		sdk.onPayResult(new PayResult("6", ""));
		assertEquals(6, g.item);
		// An unknown product id leaves g.item as it was.
		sdk.onPayResult(new PayResult("99", ""));
		assertEquals(6, g.item);
	}
}
