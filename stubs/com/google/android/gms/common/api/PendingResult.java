// Stand-in for com.google.android.gms.common.api.PendingResult (Google Play services): a result
// that is handed to its callback once it is set.
package com.google.android.gms.common.api;

public abstract class PendingResult<R> {

    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
