package com.cyratra.android.verification.order;

import java.util.ArrayList;

/**
 * The recorded API calls, in call order.
 */
class MethodCallList extends ArrayList<MethodCallRecord> {
}
