/*
 * Creates a WebView with the given context on the handler's looper and stores its default user
 * agent string in SessionState. AdRequestTask reads that value for its ua parameter. Any message
 * triggers the lookup.
 */
package app.ads.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import app.ads.util.SessionState;
import app.mivivia.Logger;

/**
 * Handler for getting userAgent info
 */
public class UserAgentHandler extends Handler {
	
	public final Context context;
		
	public UserAgentHandler(ReachTracker reachTracker,Looper looper,Context context) {
		super(looper);
		this.context = context;	
	}
	
	@Override
	public void handleMessage(Message msg){
		 String ua = new WebView(this.context).getSettings().getUserAgentString();
		 SessionState.getInstance().userAgent = ua;
		 Logger.verbose("MiviVia", "UA: "+SessionState.getInstance().userAgent);
	}
}
