// Stand-in for the CK pay SDK: the result of a login, which this stand-in never makes.
package com.ck.sdk;

public class LoginResult {
}
