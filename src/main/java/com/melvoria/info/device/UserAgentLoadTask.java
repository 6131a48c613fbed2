/*
 * Main-thread task that builds a WebView, copies its user agent string into the owning
 * WebViewUserAgentLoader, and then wakes the thread blocked in fetchWebViewUserAgent.
 */
package com.melvoria.info.device;

import android.content.Context;
import android.webkit.WebView;

import app.util.MainThreadTask;

final class UserAgentLoadTask extends MainThreadTask {

	final Thread thread;
	final UserAgentProvider.WebViewUserAgentLoader owner;
	final Context context;

	//--------------------------------------------------------------------------------------------

	UserAgentLoadTask(final UserAgentProvider.WebViewUserAgentLoader owner, final Context context, final Context context2, final Thread thread) {
		// The first context goes to MainThreadTask, and the second is the one used to build the
		// WebView.
		super(context);
		this.owner = owner;
		this.context = context2;
		this.thread = thread;
	} //UserAgentLoadTask()

	//--------------------------------------------------------------------------------------------

	@Override
	public void performWork() {
		try {
			owner.userAgent = new WebView(context).getSettings().getUserAgentString();
		}
		catch (Exception ignored) {
		}
		finally {
			// Notifying in finally wakes the waiter even when the WebView cannot be created; the
			// lock must be on the same Thread object the waiter waits on.
			synchronized (thread) {
				thread.notify();
			}
		}
	} //performWork()

	//--------------------------------------------------------------------------------------------

} //class UserAgentLoadTask
