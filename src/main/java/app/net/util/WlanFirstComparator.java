package app.net.util;

import java.net.NetworkInterface;
import java.util.Comparator;

/**
 * Puts "wlan0" ahead of all others; any other pair counts as equal, so a stable sort keeps their
 * order.
 */
final class WlanFirstComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        NetworkInterface net1 = (NetworkInterface) first;
        NetworkInterface net2 = (NetworkInterface) second;
        // Two "wlan0" entries still return -1, which breaks symmetry, but names are unique per
        // device.
        return net1.getName().equals("wlan0") ? -1 : net2.getName().equals("wlan0") ? 1 : 0;
    }
}
