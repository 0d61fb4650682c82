/*
 * Plain stand-in for the payment SDK: its string table. The SDK hides these strings; the
 * stand-in gives each a placeholder naming its own field, no text.
 */
package com.zenbevio.secure.e.o;

public class j {

	public static final String aY = "j.aY";
	public static final String aW = "j.aW";
	public static final String aX = "j.aX";
	public static final String bG = "j.bG";
	public static final String G = "j.G";
	public static final String ao = "j.ao";
	public static final String aS = "j.aS";
	public static final String ar = "j.ar";
	public static final String b = "j.b";
	public static final String a = "j.a";
	public static final String bt = "j.bt";
}
