/*
 * Plain stand-in for the payment SDK: input checks.
 */
package com.zenbevio.secure.f;

public class u {

	/** A mobile number: 11 digits starting with 1. */
	public static boolean b(String phone) {
		return (phone != null) && (phone.matches("1\\d{10}"));
	}
}
