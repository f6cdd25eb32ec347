/*
 * f records the latest item and result code in static fields; i returns its argument.
 */
package com.welsatec.util;

// 购买结果交给游戏
public class g {
	public static int item;
	public static int code;

	public static int i(int status) {
		return status;
	}

	public static void f(int iap, int result) {
		item = iap;
		code = result;
	}
}
