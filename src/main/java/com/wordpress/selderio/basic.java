package com.wordpress.selderio;

/**
 * Small integer helpers shared by the game rules, the loop and the sprites.
 */
public class basic {

	public static int min(int a, int b) {
		return a < b ? a : b;
	}

	public static int max(int a, int b) {
		return a > b ? a : b;
	}

	// 1 for true, 0 for false, so a condition can weigh a sum.
	public static int b2i(boolean b) {
		return b ? 1 : 0;
	}
}
