package app.net.util;

import android.content.Context;
import android.net.ConnectivityManager;

import com.melvoria.info.device.DeviceInfo;
import com.melvoria.info.device.DeviceInfoProvider;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers for reading a device MAC address and checking connectivity.
 */
public final class NetworkUtils {
    /**
     * Tries only the listed interfaces, wlan0 first, returning the first real MAC; falls back to
     * the placeholder on failure or no match.
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> interfaceList;
            List<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces());
            interfaceList = new ArrayList<NetworkInterface>();
            // Only these interface names are considered; everything else is ignored.
            List<String> allowedInterfaces = Arrays.asList(new String[]{"wlan0", "eth0", "rmnet0", "internal0"});
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NetworkInterface next = (NetworkInterface) it.next();
                if (allowedInterfaces.contains(next.getName())) {
                    interfaceList.add(next);
                }
            }
            Collections.sort(interfaceList, new WlanFirstComparator());
            Iterator<NetworkInterface> it2 = interfaceList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                String mac = getInterfaceMac(it2.next());
                if (!isFakeMac(mac)) {
                    return mac;
                }
            }
        } catch (Exception e) {
        }
        return "02:00:00:00:00:00";
    }

    /**
     * Prefers a MAC taken from the first EUI-64 IPv6 address, then the hardware address, then the
     * placeholder.
     */
    private static String getInterfaceMac(NetworkInterface networkInterface) {
        String mac;
        ArrayList<InetAddress> list = Collections.list(networkInterface.getInetAddresses());
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                mac = "02:00:00:00:00:00";
                break;
            }
            InetAddress address = (InetAddress) it.next();
            // Exact class match, so subclasses of Inet6Address are skipped.
            if (Inet6Address.class == address.getClass()) {
                Inet6Address adr = (Inet6Address) address;

                // Recover the MAC from an EUI-64 link-local address (fe80::xxxx:xxff:fexx:xxxx)
                byte[] physicalAddr = null;
                if (adr != null) {
                    byte[] addrBytes = adr.getAddress();
                    if (addrBytes == null || addrBytes.length != 16) {
                        physicalAddr = null;
                    } else if (Byte.valueOf(addrBytes[0]).byteValue() != -2 || Byte.valueOf(addrBytes[1]).byteValue() != Byte.MIN_VALUE || Byte.valueOf(addrBytes[11]).byteValue() != -1 || Byte.valueOf(addrBytes[12]).byteValue() != -2) {
                        physicalAddr = null;
                    } else {
                        physicalAddr = new byte[6];
                        // Flips the universal/local bit. Example: interface id 0211:22ff:fe33:4455
                        // gives 00:11:22:33:44:55.
                        physicalAddr[0] = (byte) (addrBytes[8] ^ 2);
                        physicalAddr[1] = addrBytes[9];
                        physicalAddr[2] = addrBytes[10];
                        physicalAddr[3] = addrBytes[13];
                        physicalAddr[4] = addrBytes[14];
                        physicalAddr[5] = addrBytes[15];
                    }
                }
                // The first EUI-64 IPv6 address is used; other IPv6 addresses are skipped.
                if (physicalAddr == null) {
                    continue;
                }
                mac = formatMac(physicalAddr);
                break;
            } else {
                continue;
            }
        }
        // Without an EUI-64 address the placeholder is left here, so the hardware address is
        // tried.
        if (isFakeMac(mac)) {
            try {
                mac = formatMac(networkInterface.getHardwareAddress());
                if (mac.isEmpty()) {
                    mac = "02:00:00:00:00:00";
                }
            } catch (SocketException e) {
                e.printStackTrace();
                mac = "02:00:00:00:00:00";
            }
        }
        return mac;
    }

    /**
     * Null gives ""; bytes become uppercase hex joined by colons, e.g. {0x0A,0xFF} gives "0A:FF".
     */
    private static String formatMac(byte[] macByte) {
        if (macByte == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : macByte) {
            sb.append(String.format("%02X:", new Object[]{Byte.valueOf(b)}));
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Treats the placeholder and any address ending in five zero bytes as not real; null throws.
     */
    public static boolean isFakeMac(String mac) {
        return mac.equals("02:00:00:00:00:00") || mac.endsWith(":00:00:00:00:00");
    }

    /**
     * True only when a network is active and its type is Ethernet, Wi-Fi, 3G or 4G.
     */
    public static boolean hasDataConnection(Context context) {
        if (!isNetworkAvailable(context)) {
            return false;
        }
        DeviceInfo deviceInfo = new DeviceInfoProvider(context).getValue();
        new StringBuilder("ConnectionType: ").append(deviceInfo.connectionType);
        switch (deviceInfo.connectionType) {
            case ETHERNET:
            case WIFI:
            case CELL_NETWORK_3G:
            case CELL_NETWORK_4G:
                return true;
            default:
                return false;
        }
    }
}
