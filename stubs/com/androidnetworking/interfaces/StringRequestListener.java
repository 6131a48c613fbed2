/*
 * Stand-in for Fast Android Networking's StringRequestListener (not served on Maven Central).
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {

    void onResponse(String response);

    void onError(ANError anError);
}
