/*
 * Report for an uncaught exception. The constructor captures the exception's message and a
 * filtered stack trace. getJsonBody adds both to the common EventReport fields under event type
 * UncaughtException. Any failure while building is logged and an empty object is returned, so
 * callers get no checked exception.
 */
package com.cyratra.android.global_components.network.exceptionreports;

import android.content.Context;

import com.cyratra.android.utils.JsonStrings;
import com.cyratra.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class GlobalExceptionReport extends EventReport {

    private final String exceptionMessage;
    private final String exceptionStackTrace;


    public GlobalExceptionReport(Context context, Throwable exception) {
        super(context);
        // The exception must not be null, or this throws NullPointerException.
        this.exceptionMessage = exception.getMessage();
        this.exceptionStackTrace = extractStackTrace(exception);
    }

    /**
     * Drops null frames and any frame whose text contains zygote in any case, then joins the rest
     * in Arrays.toString form, e.g. two frames give "[a.b(F.java:1), c.d(F.java:2)]".
     */
    private String extractStackTrace(Throwable throwable){
        ArrayList<StackTraceElement> relevantModules = new ArrayList<>();
        for(StackTraceElement element : throwable.getStackTrace()) {
            if(element != null && !element.toString().toLowerCase().contains("zygote")) {
                relevantModules.add(element);
            }
        }
        return Arrays.toString(relevantModules.toArray());
    }

    @Override
    public JSONObject getJsonBody() {
        try {
            JSONObject jsonObject = super.getJsonBody();
            jsonObject.put("exceptionMessage", JsonStrings.sanitize(exceptionMessage));
            jsonObject.put("exceptionStackTrace", JsonStrings.sanitize(exceptionStackTrace));
            return jsonObject;
        } catch (Exception e) {
            Logger.error("GlobalExceptionReport", "GlobalExceptionReport | getJsonBody | Failed to extract Json from object.");
        }
        // Reached only when building failed; any partly filled object is discarded.
        return new JSONObject();
    }


    @Override
    String getEventType() {
        return "UncaughtException";
    }

    @Override
    String getTag() {
        return "GlobalExceptionReport";
    }

}
