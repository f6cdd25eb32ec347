// Stand-in for the CK pay SDK: the result of a login.
package com.ck.sdk;

public class LoginResult {
}
