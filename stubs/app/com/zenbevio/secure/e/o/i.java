/*
 * Plain stand-in for the payment SDK: its view-id table. The ids are plain distinct numbers given
 * to the views that e.c and e.ae build.
 */
package com.zenbevio.secure.e.o;

public class i {

	public static final int aj = 0x5ec0001;
	public static final int bb = 0x5ec0002;
	public static final int aR = 0x5ec0003;
	public static final int aS = 0x5ec0004;
	public static final int aU = 0x5ec0005;
	public static final int aV = 0x5ec0006;
	public static final int aW = 0x5ec0007;
	public static final int t = 0x5ec0008;
	public static final int y = 0x5ec0009;
	public static final int A = 0x5ec000a;
	public static final int B = 0x5ec000b;
	public static final int u = 0x5ec000c;
	public static final int w = 0x5ec000d;
	public static final int x = 0x5ec000e;
	public static final int v = 0x5ec000f;
	public static final int aY = 0x5ec0010;
	public static final int z = 0x5ec0011;
	public static final int aZ = 0x5ec0012;
	public static final int c = 0x5ec0013;
}
