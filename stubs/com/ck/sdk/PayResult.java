// Stand-in for the CK pay SDK: the answer to a paid request.
package com.ck.sdk;

public class PayResult {
	private final String productID;
	private final String productName;

	public PayResult(String productID, String productName) {
		this.productID = productID;
		this.productName = productName;
	}

	public String getProductID() {
		return productID;
	}

	public String getProductName() {
		return productName;
	}
}
