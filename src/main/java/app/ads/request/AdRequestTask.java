/*
 * Builds the ad request URL off the main thread and hands it to an IdCallback. doInBackground runs
 * only its collection steps when the ReachTracker has a context. Those steps gather user agent,
 * app, locale, advertising id, carrier, SIM, cell and location data into the SessionState
 * singleton and into the tracker's fields. It then appends the stored values as query parameters
 * to the backend address. The constructor must run first, because doInBackground reads the app id
 * and ad size it stores on the tracker. Most lookups swallow their exceptions, so a failed step
 * leaves its value unset.
 */
package app.ads.request;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.ads.util.AdUtils;
import app.ads.util.SessionState;
import app.ads.util.Size;
import app.mivivia.AdInfo;
import app.mivivia.AdvertisingIdProxy;
import app.mivivia.BlockingServiceConnection;
import app.mivivia.SimOperatorInfo;
import app.mivivia.IdCallback;
import app.mivivia.Logger;
import app.mivivia.PrefsStore;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import utils.api.ApiClient;

/**
 * Task that builds the ad request URL in a separate thread
 */
public class AdRequestTask extends AsyncTask<String, String, String> {
	/**
	 * Receives the finished URL in onPostExecute; when null, the result is dropped.
	 */
	public IdCallback listener;
	/**
	 * Shared request state: this task reads its context, simOperator and deviceInfo, and writes
	 * carrier, location and time fields into it.
	 */
	public ReachTracker miviViaRequest;
	public int adType;

	/**
	 * appId goes into the tracker's simOperator field, which later becomes the site-id parameter.
	 * The list only ever holds the one requested size, so deviceInfo is always set from width and
	 * height and setEnabled(false) is always called.
	 */
	public AdRequestTask(ReachTracker reachTracker, IdCallback params, String appId,int adType,int width,int height) {
		this.miviViaRequest = reachTracker;
		this.listener = params;
		this.adType = adType;
		miviViaRequest.simOperator = appId;

		List<app.ads.util.Size> allowedSizes = new ArrayList<Size>();
		allowedSizes.add(new Size(width,height));
		if (allowedSizes.size() != 0) {
			miviViaRequest.deviceInfo = allowedSizes.get(0);
			miviViaRequest.setEnabled(false);
		}
		

	}

	@Override
	public String doInBackground(String... arg0) {
			// With a null context, every collection step is skipped and the URL is built only from
			// what SessionState already holds.
			Context ctx = miviViaRequest.context;
			if (ctx != null) {
				// Posts a message to a UserAgentHandler on the main looper, which reads the user
				// agent from a WebView. The task does not wait for it, so this request can still
				// go out with an empty ua parameter.
				if (TextUtils.isEmpty(SessionState.getInstance().userAgent)) {
					try {
						miviViaRequest.handler = new UserAgentHandler(miviViaRequest,Looper.getMainLooper(), ctx);
						miviViaRequest.handler.obtainMessage().sendToTarget();
					} catch (Exception e) {
					}
				}
				
				String androidId = Settings.Secure.getString(miviViaRequest.context.getContentResolver(),Settings.Secure.ANDROID_ID);
				 SessionState.getInstance().androidId = androidId;

				// Stays empty if the package lookup throws NameNotFoundException.
				String versionName = "";
				PackageManager pm = ctx.getPackageManager();
				try {
					PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
					versionName = pi.versionName;
				} catch (PackageManager.NameNotFoundException e) {
				}
				SessionState.getInstance().appVersion = versionName;
				String language = Resources.getSystem().getConfiguration().locale.getLanguage();
				SessionState.getInstance().language = language;
				miviViaRequest.preferenceHolder = new PrefsStore(ctx);
				// The offset comes from the formatter's default zone, the device zone, because
				// format only receives a Date. The GMT calendar therefore has no effect. For
				// example, "+0530" becomes "+05:30" through the two substrings.
				TimeZone tz = TimeZone.getTimeZone("GMT");
				Calendar c = Calendar.getInstance(tz, Locale.getDefault());
				SimpleDateFormat sdf = new SimpleDateFormat("Z");
				String utcOffset = sdf.format(c.getTime());
				miviViaRequest.timeZone = utcOffset.substring(0, 3) + ":"+ utcOffset.substring(3, 5);
				SessionState.getInstance().utcOffset = miviViaRequest.timeZone;


				
				// Remember the first seen time zone
				String nullString = miviViaRequest.preferenceHolder.getString("timeZone", "null");
				// The "null" default means nothing is stored yet, so only the first offset seen is
				// saved.
				if (nullString.equalsIgnoreCase("null")) {
					miviViaRequest.preferenceHolder.save("timeZone",miviViaRequest.timeZone);
				}
				
				// Calls the Play services AdvertisingIdClient through reflection, so no
				// compile-time dependency is needed. The call is a blocking lookup that runs here
				// off the main thread. If the class is missing or any call fails, the exception is
				// ignored and gaid keeps its previous value.
				try {
					if (miviViaRequest.context != null) {
						Class<?> adInfoClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient$Info");
						Method method = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient").getMethod(
										"getAdvertisingIdInfo",
										new Class[] { Context.class });
						Method getAdId = adInfoClass
								.getMethod("getId", new Class[0]);
						Method isLimitAdTrackingEnabled = adInfoClass
								.getMethod("isLimitAdTrackingEnabled",
										new Class[0]);
						Object adInfo = adInfoClass
								.cast(method.invoke(null,
										new Object[] { this.miviViaRequest.context }));
						AdUtils.setGaid((String) getAdId.invoke(adInfo, new Object[0]),
								((Boolean) isLimitAdTrackingEnabled.invoke(
										adInfo, new Object[0]))
										.booleanValue());
					}
				} catch (Exception e) {

				}

				// Fallback when no gaid is stored: binds straight to the Play services advertising
				// id service and reads the id through AdvertisingIdProxy. The flag 1 is
				// Context.BIND_AUTO_CREATE. The finally block unbinds whether or not the read
				// succeeded.
				if (AdUtils.isEmpty(AdUtils.getGaid())) {
					AdInfo tmpAdInfo = null;
					Context tmpContext = miviViaRequest.context;
					try {
						tmpContext.getPackageManager().getPackageInfo(
								"com.android.vending", 0);
					} catch (Exception e) {

					}
					try {
						BlockingServiceConnection conn = new BlockingServiceConnection(
								null);
						Intent intent = new Intent(
								"com.google.android.gms.ads.identifier.service.START");
						intent.setPackage("com.google.android.gms");
						String adID = null;
						try {
							if (tmpContext.bindService(intent, conn, 1)) {
								AdvertisingIdProxy proxy = new AdvertisingIdProxy(
										conn.getBinder());
								adID = proxy.getAdvertisingId();
								tmpAdInfo = new AdInfo(adID,
										proxy.setAdTrackingDisabled(true));
							}
						} catch (Exception ignored) {
						} finally {
							try {
								tmpContext.unbindService(conn);
							} catch (Exception e) {

							}
						}
					} catch (Exception t) {

					}
					// gaid and the limit flag are replaced only when the proxy call produced an
					// AdInfo.
					if (tmpAdInfo != null) {
						AdUtils.setGaid(tmpAdInfo.id,
								tmpAdInfo.limitAdTracking);
					}
				}
				int screenorientation = ctx.getResources().getConfiguration().orientation;
				
				// Only SecurityException is caught here; any other exception from these tracker
				// calls leaves doInBackground.
				try {
					TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(ctx.TELEPHONY_SERVICE);
					miviViaRequest.getMccMnc(telephonyManager);
					miviViaRequest.getLacCid(telephonyManager);
				} catch (SecurityException ignored) {}

				// A location already held in SessionState wins. Otherwise, with fine or coarse
				// permission (0 is PERMISSION_GRANTED), the loop walks the last known fixes of
				// enabled providers. The first non-null fix is taken. A later fix replaces it only
				// when both times are positive and the later one is strictly newer. Example: gps
				// at time 2000, then network at 3000, keeps network.
				Location currentLocation = SessionState.getInstance().location;
				Object bestLocation = null;
				if (AdUtils.isReady()) {
					if (currentLocation != null) {
						bestLocation = currentLocation;
					} else if ((ctx.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0)|| (ctx.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)) {
						LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
						
						Iterator<String> providers = locationManager.getProviders(true).iterator();
						
						while (providers.hasNext()) {
							String providerName = providers.next();
							Location lastKnown = locationManager.getLastKnownLocation(providerName);
							if ((lastKnown == null)|| ((bestLocation != null)&& ((lastKnown.getTime() <= 0L)|| (((Location) bestLocation).getTime() <= 0L) || (lastKnown.getTime() <= ((Location) bestLocation).getTime()))))
								continue;
							bestLocation = lastKnown;
						}
					} else {
						Logger.warn("MiviVia",	"Location Permission not Available");
					}
					
				}
				
				// When the session is not ready, bestLocation stays null, so any stored location
				// is cleared. When it is ready, the chosen fix is stored.
				if (currentLocation != bestLocation) {
					if (AdUtils.isReady()) {
						SessionState.getInstance().location = ((Location)bestLocation) ;
					} else
						SessionState.getInstance().location = null;
				}
				
				
                // On API 22 and up with READ_PHONE_STATE, the slot index of the first active
                // subscription goes into tracker.distance as a string, such as "0". A null or
                // empty subscription list throws, the catch ignores it, and distance keeps its old
                // value. Below API 22 or without the permission, operator values go into the local
                // list instead.
                List<String> deviceInfoList = new ArrayList<String>();
                try {
                    if ((Build.VERSION.SDK_INT >= 22) && (ctx.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == 0)) {
                        SubscriptionManager subscriptionManager;
                        if (Build.VERSION.SDK_INT >= 22) {
                            subscriptionManager = SubscriptionManager.from(ctx);
                            List<SubscriptionInfo> subInfos = subscriptionManager.getActiveSubscriptionInfoList();
                            
                            String simSlotIndex = String.valueOf(subInfos.get(0).getSimSlotIndex());
                            miviViaRequest.distance = simSlotIndex;
                            for (int i = 0; i < subInfos.size(); i++) {
                                TelephonyManager tempTelephonyManager = (TelephonyManager) ctx.getSystemService(ctx.TELEPHONY_SERVICE);
                            }
                        }
                    } else {
                        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(ctx.TELEPHONY_SERVICE);
                        
                        deviceInfoList.add(telephonyManager.getNetworkOperator());
                        deviceInfoList.add(telephonyManager.getNetworkOperatorName());
                        deviceInfoList.add("");
                        deviceInfoList.add(telephonyManager.getNetworkOperator());
                    }
                } catch (Exception  e) {
                }

				// Kept on the tracker for the getSimOperator fallback in the PLMN block below.
				miviViaRequest.telephonyManager = ((TelephonyManager) ctx.getSystemService(ctx.TELEPHONY_SERVICE));

				// When distance is "1", only second-slot values are set: plmn2, and nplmn2 when
				// that slot's SIM and network operators differ. Otherwise plmn1 and plmn2 are both
				// set, nplmn1 is set when slot 0's operators differ, and nplmn2 when slot 1's
				// differ. A null distance or operator string throws, and the rest of the block is
				// skipped.
				try {
					SimOperatorInfo info= SimOperatorInfo.getInstance(miviViaRequest.context);
                    String simOperatorSlot0 = info.simOperatorSlot0;
                    String simOperatorSlot1 = info.simOperatorSlot1;
                    String networkOperator = info.networkOperator;
                    String networkOperatorSlot1 = info.networkOperatorSlot1;

					if (miviViaRequest.distance.equals("1")) {
						if(!simOperatorSlot1.equals(networkOperatorSlot1)){
							SessionState.getInstance().nplmn2= networkOperatorSlot1;
						}

						SessionState.getInstance().plmn2=simOperatorSlot1;
						// A SIM operator of "00" is replaced with TelephonyManager's SIM operator.
						if(SessionState.getInstance().plmn2.equalsIgnoreCase("00")) {
							SessionState.getInstance().plmn2=miviViaRequest.telephonyManager
									.getSimOperator();
						}
					} else {
						try {
							SessionState.getInstance().plmn1=simOperatorSlot0;
							SessionState.getInstance().plmn2=simOperatorSlot1;
						} catch (Exception ignored) {
						}
						
						if(!simOperatorSlot0.equals(networkOperator)){
							SessionState.getInstance().nplmn1= networkOperator;
						SessionState.getInstance().plmn1=simOperatorSlot0;
							if(SessionState.getInstance().plmn1.equalsIgnoreCase(""))
							{
								miviViaRequest.telephonyManager.getSimOperator();
							}

						} else{
							SessionState.getInstance().plmn1=simOperatorSlot0;
							}
						if(simOperatorSlot1!=null){
							if(!simOperatorSlot1.equalsIgnoreCase(networkOperatorSlot1)){
								SessionState.getInstance().nplmn2= networkOperatorSlot1;
							} 
							SessionState.getInstance().plmn2=simOperatorSlot1;
						}
					}

				} catch (Exception ignored) {
				}

				String androidIdx = SessionState.getInstance().androidId;
				String applicationIdx = ctx.getApplicationContext().getPackageName();
				// With a current fix, the tracker gets its latitude and longitude as strings and
				// the current local time formatted as day-month-year hours:minutes:seconds.
				Location displayLocation = SessionState.getInstance().location;
				if (displayLocation != null) {
					miviViaRequest.latitude = Double.toString(displayLocation.getLatitude());
					miviViaRequest.longitude = Double.toString(displayLocation.getLongitude());
					Calendar cal = Calendar.getInstance();
					SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
					miviViaRequest.time = sdf1.format(cal.getTime());
				}

				// check location set or not
				String latidute = miviViaRequest.preferenceHolder.getString("latidute", "null");
				String longitude = miviViaRequest.preferenceHolder.getString("longitude", "null");
				if ((latidute.equalsIgnoreCase("null") || latidute
						.equalsIgnoreCase(""))
						&& (longitude.equalsIgnoreCase("null") || latidute
								.equalsIgnoreCase(""))) {
					miviViaRequest.preferenceHolder.save("latidute",
							miviViaRequest.latitude);
					miviViaRequest.preferenceHolder.save("longitude",
							miviViaRequest.longitude);
					miviViaRequest.preferenceHolder.save("time",
							miviViaRequest.time);
					SessionState.getInstance().lastFix = "0";
				}
				// Double.valueOf("null") throws, and so does a null displayLocation.
				// checkProximity is therefore reached only when both stored coordinates parse and
				// a current fix exists; every failure is ignored.
				try {
					miviViaRequest.latitudeValue = Double.valueOf(miviViaRequest.preferenceHolder.getString(
									"latidute", "null"));
					miviViaRequest.longitudeValue = Double.valueOf(miviViaRequest.preferenceHolder.getString(
									"longitude", "null"));
					miviViaRequest.checkProximity(displayLocation.getLatitude(),
							displayLocation.getLongitude(),
							miviViaRequest.latitudeValue,
							miviViaRequest.longitudeValue);

				} catch (Exception e) {

				}
				// With no latitude on the tracker, lastFix falls back to "0".
				if (miviViaRequest.latitude == null) {
					SessionState.getInstance().lastFix = "0";
				}
				

			} else {

				Logger.error("MiviVia", "Null context");
			}
		// adType 2 gives "vast"; 1 or any other value gives "json".
		String format = adType == 1 ? "json"
				: adType == 2 ? "vast" : "json";
		StringBuilder finalUrl = new StringBuilder();
		String userAgent = SessionState.getInstance().userAgent;
		String channelid = miviViaRequest.simOperator;
		// Parameters are appended raw. Only spaces in the user agent are turned into %20; no other
		// character is encoded.
		finalUrl.append(ApiClient.backend("https://ads.adnetwork.example/impag"));
		finalUrl.append("?site-id=");
		finalUrl.append(channelid);
		finalUrl.append("&ua=");
		finalUrl.append(TextUtils.isEmpty(userAgent) ? ""
				: userAgent.replaceAll(" ", "%20"));
		finalUrl.append("&kdip=1");
		finalUrl.append("&w=");
		finalUrl.append(miviViaRequest.getDeviceInfo().width);
		finalUrl.append("&h=");
		finalUrl.append(miviViaRequest.getDeviceInfo().height);
		finalUrl.append("&fmt=");
		finalUrl.append(format);
		finalUrl.append("&ver=");
		finalUrl.append("s2s_1%22%20%20-O%201");
		
		// Device identifiers
		finalUrl.append("&adid=");
		// StringBuilder writes a null String as the text "null", so an id that was never found is
		// sent as, for example, gaid=null.
		finalUrl.append(SessionState.getInstance().androidId);
		finalUrl.append("&gaid=");
		finalUrl.append(AdUtils.getGaid());
		finalUrl.append("&lmt=");
		finalUrl.append(SessionState.getInstance().limitAdTracking ? 1 : 0);
		
		String mcc = SessionState.getInstance().mcc;
		String mnc = SessionState.getInstance().mnc;
		String lac = SessionState.getInstance().lac;
		String cid = SessionState.getInstance().cid;
		
		// Each pair is sent only when both of its values are non-empty.
		if (!AdUtils.isEmpty(mcc) && !AdUtils.isEmpty(mnc)){
			finalUrl.append("&mcc="); finalUrl.append(mcc);
			finalUrl.append("&mnc="); finalUrl.append(mnc);
		}
		
		if(!AdUtils.isEmpty(lac) && !AdUtils.isEmpty(cid)){
			finalUrl.append("&lac="); finalUrl.append(lac);
			finalUrl.append("&cellid="); finalUrl.append(cid);
			// String concatenation with cid first, for example cid "1234" and lac "56" give
			// "123456".
			finalUrl.append("&celllacid="); finalUrl.append(cid+lac);
		}
		
		// Reads the location again, so the value written by the selection step above is the one
		// sent.
		Location currentLocation = SessionState.getInstance().location;
		if (currentLocation != null){
			finalUrl.append("&lat="); finalUrl.append(currentLocation.getLatitude());
			finalUrl.append("&lon="); finalUrl.append(currentLocation.getLongitude());
			finalUrl.append("&accuracy="); finalUrl.append(currentLocation.getAccuracy());
		}
		
		finalUrl.append("&appver=");
		finalUrl.append(SessionState.getInstance().appVersion);
		finalUrl.append("&lang=");
		finalUrl.append(SessionState.getInstance().language);
		
		// Each PLMN parameter is appended only when its session value is non-empty.
		try {
			String nplmn1 = SessionState.getInstance().nplmn1;
			String nplmn2 = SessionState.getInstance().nplmn2;
			String plmn1 = SessionState.getInstance().plmn1;
			String plmn2 = SessionState.getInstance().plmn2;
			
			if(!AdUtils.isEmpty(nplmn1)){
				finalUrl.append("&nplmn1=");
				finalUrl.append(SessionState.getInstance().nplmn1);
			}
			
			if(!AdUtils.isEmpty(nplmn2)){
				finalUrl.append("&nplmn2=");
				finalUrl.append(SessionState.getInstance().nplmn2);
			}
			
			if(!AdUtils.isEmpty(plmn1)){
				finalUrl.append("&plmn1=");
				finalUrl.append(SessionState.getInstance().plmn1);
			}
			
			if(!AdUtils.isEmpty(plmn2)){
				finalUrl.append("&plmn2=");
				finalUrl.append(SessionState.getInstance().plmn2);
			}
		
		} catch (Exception e) {
		}
		finalUrl.append("&utcoffset=");
		finalUrl.append(SessionState.getInstance().utcOffset);
		finalUrl.append("&test=");
		finalUrl.append(0);
		// A stored "null" string is sent as 0. If getLastFix returns null, equals throws and the
		// catch still appends lastfix=0, so the parameter is always present.
		String lastFix = "0";
		try {
			if(AdUtils.getLastFix().equals("null")){
				finalUrl.append("&lastfix=");
				lastFix ="0" ;
			}else {
				finalUrl.append("&lastfix=");
				lastFix=AdUtils.getLastFix();
			}
			finalUrl.append(lastFix);
		} catch (Exception e) {
			finalUrl.append("&lastfix=");
			finalUrl.append(lastFix);
		}
		finalUrl.append("&sdkver=");
		finalUrl.append(101905080);
		finalUrl.append("&sec=1");
		
		// The full URL, identifiers included, is written to the debug log.
		String resultUrl = finalUrl.toString();
		Logger.debug("MiviVia", resultUrl);
		Logger.debug("MiviVia", "ad request Url: "
				+ resultUrl);

		return resultUrl;
	}

	/**
	 * AsyncTask calls this on the main thread with the URL returned by doInBackground.
	 */
	@Override
	public void onPostExecute(String result) {
		if (listener != null) {
			listener.onIdFetched(result);
		}
	}
}
