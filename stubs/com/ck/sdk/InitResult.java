// Stand-in for the CK pay SDK: the result of its initialization.
package com.ck.sdk;

public class InitResult {
}
