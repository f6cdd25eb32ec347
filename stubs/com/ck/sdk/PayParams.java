// Stand-in for the CK pay SDK: what a payment asks for.
package com.ck.sdk;

/**
 * Holds a payment's product, quantity and price for printing; the description passed in is
 * dropped.
 */
public class PayParams {
	private String productId;
	private String productName;
	private int buyNum;
	private int price;

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductDesc(String productDesc) {
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	@Override
	public String toString() {
		return "product " + productId + " " + productName + " x" + buyNum + " price " + price;
	}
}
