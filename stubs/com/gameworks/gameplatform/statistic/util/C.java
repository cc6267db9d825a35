/* Part of the statistics SDK replacement: whether the app is in front, read and set by the app. */
package com.gameworks.gameplatform.statistic.util;

public class C {
	public static boolean isActive;
}
