/*
 * Single no-argument callback invoked to request a retry.
 */
package com.chad.library.adapter.base.listener;

public interface OnRetryListener {

	void onRetry();

}
