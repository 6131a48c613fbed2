/* Stand-in for the Vungle SDK (com.vungle.warren): play options of an ad (the app sets none). */
package com.vungle.warren;

public class AdConfig {
}
