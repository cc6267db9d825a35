/* Part of the statistics SDK replacement: told how init went. */
package com.gameworks.gameplatform.statistic.util;

public interface InitListener {
	void onSuccess();

	void onFailed();
}
