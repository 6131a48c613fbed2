/*
 * Static helpers over the SessionState singleton: advertising id, limit flag, ready flag and
 * lastFix. It also makes reflective calls to system properties and to WebView pause and resume,
 * and checks the network.
 */
package app.ads.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import java.lang.reflect.Method;

public class AdUtils {

	public static String getGaid(){
		return  SessionState.getInstance().gaid;
	}
	
	/**
	 * Loads android.os.SystemProperties through the context's class loader and invokes its static
	 * get(String). The receiver argument is ignored for a static method. Any failure, including a
	 * missing class or method, returns an empty string.
	 */
	public static String getSystemProperty(Context context,String name) {
		try {
	        ClassLoader classLoader = context.getClassLoader();
	        @SuppressWarnings("rawtypes")
			Class systemProperties = classLoader.loadClass("android.os.SystemProperties");
	    
	        //Parameters Types
	        @SuppressWarnings("unchecked")
			Class[] paramTypes= new Class[1];
	        paramTypes[0]= String.class;
	    
	        @SuppressWarnings("unchecked")
			Method get = systemProperties.getMethod("get", paramTypes);
	    
	        //Parameters
	        Object[] params= new Object[1];
	        params[0]= new String(name);
	    
	        String value = (String)get.invoke(systemProperties, params);
	        return value;
	    
	    } catch(Exception e) {
	     return "";
	    }
	}
	
	/**
	 * A null view is ignored. onPause is looked up and invoked reflectively, and any exception is
	 * dropped, so the call never throws.
	 */
	public static void pauseWebView(WebView view) {
		if (view == null)
			return;
		try {
			Class<?>[] parameterTypes = new Class[0];
			Method  pauseWebViewMethod = WebView.class.getDeclaredMethod("onPause", parameterTypes);
			pauseWebViewMethod.invoke(view);
		}   catch (Exception e) {} 
	}

	public static boolean isReady(){
		return  SessionState.getInstance().ready;
	}
	
	public static void setGaid(String gaid,boolean isLimitAdTrackingEnabled){
		 SessionState.getInstance().gaid = gaid;
		 SessionState.getInstance().limitAdTracking = isLimitAdTrackingEnabled;
	}
	
	/**
	 * Returns false without ACCESS_NETWORK_STATE. With it, returns true only when an active
	 * network exists and reports connected.
	 */
	public static boolean isNetworkConnected(Context context) {
		  boolean connected = false;

		  PackageManager pm = context.getPackageManager();
		  int hasPerm = pm.checkPermission("android.permission.ACCESS_NETWORK_STATE",
		      context.getPackageName());

		  if (hasPerm == PackageManager.PERMISSION_GRANTED) {
		    ConnectivityManager connMgr = (ConnectivityManager) context
		        .getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
		    connected = activeInfo != null && activeInfo.isConnected();
		  }
		  
		  return connected;
		}
	
	public static boolean isEmpty(String value){
		if ((value == null) || (value.length() == 0))
			return true;
		
		return false;
	}
	
	/**
	 * Can return null; AdRequestTask catches the resulting exception and sends 0.
	 */
	public static String getLastFix(){
		return SessionState.getInstance().lastFix;
	}
	
	/**
	 * Same pattern as pauseWebView, invoking onResume instead.
	 */
	public static void resumeWebView(WebView view) {
		if (view == null)
			return;
		try {
			Class<?>[] parameterTypes = new Class[0];
			Method  pauseWebViewMethod = WebView.class.getDeclaredMethod("onResume", parameterTypes);
			pauseWebViewMethod.invoke(view);
		}   catch (Exception e) {} 
	}
}
