/*
 * Finds the default browser user agent string and stores it under the device_ua preference key
 * through the save, load and isInvalid hooks of ValidatingProvider. resolveUserAgent tries
 * strategies in order: WebSettings.getDefaultUserAgent on API 17 and later, then the hidden
 * WebSettings(Context, WebView) constructor through reflection. Last, a WebView is created on the
 * main thread by UserAgentLoadTask while the calling thread waits up to five seconds. An empty
 * stored string counts as invalid.
 */
package com.melvoria.info.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melvoria.adcontainer.R;
import com.melvoria.info.provider.ValidatingProvider;

import java.lang.reflect.Constructor;

public final class UserAgentProvider extends ValidatingProvider<String> {

    public UserAgentProvider(final Context context) {
        super(context);
    }

    @TargetApi(17)
    final class Api17Probe {
        private Api17Probe () {
        }
    }

    /**
     * Each failing strategy is swallowed and the next one is tried. The last one returns whatever
     * the main-thread read produced within five seconds.
     */
    private String resolveUserAgent(Context context) {
        String userAgent = "";

        // getDefaultUserAgent exists only from API 17, so older devices start with the reflective
        // constructor.
        if (Build.VERSION.SDK_INT < 17) {
            try {
                Constructor<WebSettings> constructor = WebSettings.class.getDeclaredConstructor(Context.class, WebView.class);
                constructor.setAccessible(true);

                WebSettings settings = constructor.newInstance(context, null);
                userAgent = settings.getUserAgentString();
                return userAgent;
            } catch (Exception e) {
                //ignoring
            }

            WebViewUserAgentLoader uaLoader = new WebViewUserAgentLoader();
            if (!uaLoader.userAgent.isEmpty()) {
                return uaLoader.userAgent;
            }

            return uaLoader.fetchWebViewUserAgent(context);

        } else {
            try {
                Api17Probe probe = new Api17Probe();
                return WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
            }

            try {
                Constructor<WebSettings> constructor = WebSettings.class.getDeclaredConstructor(Context.class, WebView.class);
                constructor.setAccessible(true);

                WebSettings settings = constructor.newInstance(context, null);
                userAgent = settings.getUserAgentString();
                return userAgent;
            } catch (Exception e) {
                //ignoring
            }

            WebViewUserAgentLoader uaLoader = new WebViewUserAgentLoader();
            if (!uaLoader.userAgent.isEmpty()) {
                return uaLoader.userAgent;
            }

            return uaLoader.fetchWebViewUserAgent(context);
        }

    }

    @TargetApi(19)
    final class WebViewUserAgentLoader {
        String userAgent = "";

        private WebViewUserAgentLoader() {
        } //WebViewUserAgentLoader()

        /**
         * Dispatches the load to the main thread, then waits on the current Thread object for at
         * most 5000 ms. The notify from UserAgentLoadTask ends the wait early. On timeout or
         * interruption the method returns the field as it stands, which is empty if nothing was
         * set.
         */
        final String fetchWebViewUserAgent(Context context) {
            final Thread thread = Thread.currentThread();

            new UserAgentLoadTask(this, context, context, thread).dispatch();
            try {
                synchronized (thread) {
                    thread.wait(5000L);
                }
            }
            catch (InterruptedException ignored) {
            }

            return userAgent;
        }
    }

    @Override
	public String save(final SharedPreferences.Editor editor) {
		String value = resolveUserAgent(context);
		// A null from the reflective path is normalised to the empty string, so the stored value
		// is never null and isInvalid can call equals on it.
		if (value == null) value = "";
		putString(editor, R.string.device_ua, value);
		return value;
	} //save()

	//--------------------------------------------------------------------------------------------

	@Override
	public String load(final SharedPreferences sharedPreferences) {
		return getString(R.string.device_ua, sharedPreferences);
	} //load()

	//--------------------------------------------------------------------------------------------

	@Override
	public boolean isInvalid(final String loaded) {
		final String value = loaded;
		return value.equals("");
	} //isInvalid()

	//--------------------------------------------------------------------------------------------

} //class UserAgentProvider
