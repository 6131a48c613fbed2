/*
 * Assembles a DeviceInfo snapshot from build constants, locale, live screen size, connection
 * details and several caching sub-providers. save runs through the public refresh and forces fresh
 * connection details with ConnectionInfoProvider.refresh. load uses
 * ConnectionInfoProvider.getValue so it can reuse stored details. Neither path writes to this
 * provider's own preferences, so refresh commits an editor this class never fills. The inherited
 * getValue calls load and switches to refresh when the snapshot's IP is empty.
 */
package com.melvoria.info.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.melvoria.info.provider.CommittingProvider;

import java.util.Locale;

public final class DeviceInfoProvider extends CommittingProvider<DeviceInfo> {

    public DeviceInfoProvider(Context context) {
        super(context);
    }

    @Override
    public final boolean isInvalid(DeviceInfo deviceInfo2) {
        // An empty IP alone marks the whole snapshot invalid, which makes getValue call refresh.
        return deviceInfo2.ip.equals("");
    }

    @Override
    public final DeviceInfo save(SharedPreferences.Editor editor) {
        ScreenSize screenSize = ScreenSize.from(context);
        // refresh rather than getValue, so an explicit refresh re-reads connection state instead
        // of its cached copy.
        final ConnectionInfo connectionInfo = (ConnectionInfo) new ConnectionInfoProvider(context).refresh();

        final DeviceInfo.DeviceInfoBuilder dIB = DeviceInfo.builder();

        dIB.make = Build.MANUFACTURER;
        dIB.model = Build.MODEL;
        dIB.os = "Android";
        dIB.osVersion = Build.VERSION.RELEASE;
        dIB.hardwareVersion = Build.DEVICE;

        //always 1 for javaScriptSupport
        dIB.javaScriptSupport = 1;
        //get device language
        dIB.language = Locale.getDefault().getLanguage();
        //get device screen width and height
        dIB.displayWidth = screenSize.width;
        dIB.displayHeight = screenSize.height;
        dIB.ip = connectionInfo.ip;
        dIB.carrier = connectionInfo.carrier;
        dIB.connectionType = connectionInfo.connection;
        // The MAC, advertising id and device type come from getValue in both paths, so refreshing
        // this provider does not force them; each re-collects only when its own stored value is
        // invalid.
        dIB.macAddress = new MacAddressProvider(context).getValue();
        dIB.ifa = new AdIdProvider(context).getValue();
        dIB.userAgent = new UserAgentProvider(context).getValue();
        dIB.deviceType = new DeviceTypeProvider(context).getValue();

        return dIB.build();
    }

    @Override
    public final DeviceInfo load(SharedPreferences prefs) {
        ScreenSize screenSize = ScreenSize.from(context);
        // getValue here, so an ordinary read can reuse stored connection details; only screen
        // size, locale and build fields are always read live.
        final ConnectionInfo connectionInfo = (ConnectionInfo) new ConnectionInfoProvider(context).getValue();

        final DeviceInfo.DeviceInfoBuilder dIB = DeviceInfo.builder();

        //get device language
        dIB.language = Locale.getDefault().getLanguage();
        dIB.deviceType = new DeviceTypeProvider(context).getValue();
        dIB.ip = connectionInfo.ip;
        dIB.carrier = connectionInfo.carrier;
        dIB.connectionType = connectionInfo.connection;
        dIB.ifa = new AdIdProvider(context).getValue();
        dIB.macAddress = new MacAddressProvider(context).getValue();
        dIB.userAgent = new UserAgentProvider(context).getValue();
        //get device screen width and height
        dIB.displayWidth = screenSize.width;
        dIB.displayHeight = screenSize.height;
        //always 1 for javaScriptSupport
        dIB.javaScriptSupport = 1;

        dIB.make = Build.MANUFACTURER;
        dIB.model = Build.MODEL;
        dIB.os = "Android";
        dIB.osVersion = Build.VERSION.RELEASE;
        dIB.hardwareVersion = Build.DEVICE;

        return dIB.build();
    }
}
