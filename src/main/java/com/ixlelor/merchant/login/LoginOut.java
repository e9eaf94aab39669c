/*
 * Empty class with no members; @Keep preserves it through code shrinking.
 */
package com.ixlelor.merchant.login;

import androidx.annotation.Keep;

@Keep
public class LoginOut {
}
