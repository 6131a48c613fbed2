/*
 * Caches the device's connection type, carrier name and public IP in shared preferences through
 * the load, isInvalid, fetch and expiryMillis hooks of ExpiringProvider. fetch queries the system
 * and IpInfoSource, then writes four keys, one of them the current local IPv4 address. load
 * rebuilds a ConnectionInfo from those keys but keeps the stored public IP only while the local
 * address is unchanged. isInvalid rejects a value whose connection type is unknown or differs from
 * the live one, or whose IP or carrier is empty. Stored values carry a ten-minute expiry.
 */
package com.melvoria.info.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.melvoria.adcontainer.R;
import com.melvoria.info.geo2.IpInfoSource;
import com.melvoria.info.provider.ExpiringProvider;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.regex.Pattern;

final class ConnectionInfoProvider extends ExpiringProvider {

	ConnectionInfoProvider(final Context context) {
		super(context);
	} //ConnectionInfoProvider()

	//--------------------------------------------------------------------------------------------

    private static String localIpAddress() {
        // Scans every interface and each of its addresses, and returns the first non-loopback
        // address whose text looks like dotted IPv4, so IPv6 text such as fe80::1 is skipped. Any
        // exception, including a null interface enumeration, is printed and ends the scan, and the
        // result is then the empty string.
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    String ip = inetAddress.getHostAddress();
                    if (!inetAddress.isLoopbackAddress()) {
                        if(Pattern.compile("^[1-9][0-9]{0,2}(\\.[0-9]{0,3}){3}$").matcher(ip).find())
                            return ip;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }


	//--------------------------------------------------------------------------------------------

	@Override
	public Object load(final SharedPreferences sharedPreferences) {
		// The connection type is stored as its integer code and mapped back through
		// ConnectionType.fromCode.
		final ConnectionType connection = ConnectionType.fromCode(getInt(R.string.device_connection, sharedPreferences));
		final String carrier = getString(R.string.device_carrier, sharedPreferences);

		String cachedInnerIP = getString(R.string.inner_device_ip, sharedPreferences);
		String currentInnerIP = localIpAddress();
		// the cached public IP is only used while the local address is unchanged
		boolean ipNotEmptyAndEquals =  !"".equals(cachedInnerIP) && cachedInnerIP.equals(currentInnerIP);

		// When the addresses differ, or no local address was stored, the IP is left empty, which
		// makes isInvalid report the value as invalid.
		if (ipNotEmptyAndEquals) {
			return new ConnectionInfo(connection, carrier, getString(R.string.public_device_ip, sharedPreferences));
		} else {
			return new ConnectionInfo(connection, carrier, "");
		}

	} //load()

	//--------------------------------------------------------------------------------------------

	@Override
	public boolean isInvalid(final Object loaded) {
		final ConnectionInfo value = (ConnectionInfo) loaded;
		// The comparison with the live connection type means that switching, for example, from
		// WIFI to cellular makes a stored value invalid.
		return value.connection == ConnectionType.UNKNOWN || value.ip.equals("") || value.connection != ConnectionType.fromContext(context) || value.carrier.equals("");

	} //isInvalid()

	//--------------------------------------------------------------------------------------------

	@Override
	public Object fetch(final SharedPreferences.Editor editor) {
		final ConnectionType connection = ConnectionType.fromContext(context);
		// Carrier stays empty for any connection type that is neither WIFI nor at or above
		// CELL_NETWORK in code, and an empty carrier makes isInvalid reject the result.
		String carrier = "";
		if (connection == ConnectionType.WIFI)
			carrier = ConnectionType.WIFI.name();
		else if (connection.code >= ConnectionType.CELL_NETWORK.code) {
		    // For cellular codes the carrier is the network operator name reported by
		    // TelephonyManager.
		    carrier = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
        }

		IpInfoSource ir = new IpInfoSource();
		final String ip = ir.getIpAddress(context);

		putInt(editor, R.string.device_connection, connection.code);
		putString(editor, R.string.device_carrier, carrier);
		putString(editor, R.string.public_device_ip, ip);
        // The local address is stored next to the public IP so that load can tell whether the
        // network changed since this fetch.
        putString(editor, R.string.inner_device_ip, localIpAddress());
		return new ConnectionInfo(connection, carrier, ip);

	} //fetch()

	//--------------------------------------------------------------------------------------------

	@Override
	public long expiryMillis() {
		return 10 * 60 * 1000L; // 10 minutes
	} //expiryMillis()

	//--------------------------------------------------------------------------------------------

} //class ConnectionInfoProvider
