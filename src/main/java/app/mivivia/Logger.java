package app.mivivia;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Calendar;

/**
 * This logger class logs messages to logcat and appends them to the file
 * tr_logs.txt in the app's external files directory, if logging is enabled either
 * by the forceLogging flag,
 * (or)
 * by the "enable_debug" value in the "tr_pref" shared preferences,
 * (or)
 * by a verbose log level for the tag (using syntax Log.setLoggable(tag, Log.VERBOSE);)
 */
public class Logger {

    /**
     * Set this variable to true to log everything regardless of the other flags.
     */
    public static boolean forceLogging = false;

    /**
     * Context used to read the debug preference and to locate the log file.
     */
    public static Context context = null;

    /**
     * call this method to log message at debug priority
     * @param logTag log tag
     * @param message log message
     */
    public static void debug(String logTag,String message) {
        if (message != null)
            Logger.log(logTag, message, Log.DEBUG, null);
    }
    
    /**
     * call this method to log message at info priority
     * @param logTag log tag
     * @param message log message
     */
    public static void info(String logTag,String message) {
        if (message != null)
            Logger.log(logTag, message, Log.INFO, null);
    }
    
    /**
     * call this method to log message at error priority
     * @param logTag log tag
     * @param message log message
     */
    public static void error(String logTag,String message) {
        if (message != null)
            Logger.log(logTag, message, Log.ERROR, null);
    }

    /**
     * call this method to log message at verbose priority
     * @param logTag log tag
     * @param message log message
     */
    public static void verbose(String logTag,String message) {
        if (message != null)
            Logger.log(logTag, message, Log.VERBOSE, null);
    }
    
    /**
     * call this method to log message at warn priority
     * @param logTag log tag
     * @param message log message
     */
    public static void warn(String logTag,String message) {
        if (message != null)
            Logger.log(logTag, message, Log.WARN, null);
    }

    /**
     * It logs into logcat and also writes the log line into the
     * file tr_logs.txt in the app's external files directory if logging is enabled
     * (see the class description). Unknown log levels are ignored.
     * @param logTag any tag
     * @param logMsg message string
     * @param logLevel takes any one of these (Log.INFO,Log.ERROR,Log.DEBUG,Log.WARN,Log.VERBOSE)
     * @param logException exception object
     */
    public static void log(String logTag, String logMsg, int logLevel, Throwable logException) {
        // Any non-zero int under "enable_debug" enables logging; a missing key counts as 0.
        boolean debugLog = false;
        SharedPreferences prefs;
        try {
            if (Logger.context != null) {
                prefs = Logger.context.getSharedPreferences("tr_pref", Context.MODE_PRIVATE);
                int debugFlag = prefs.getInt("enable_debug", 0);
                if (debugFlag != 0)
                    debugLog = true;
            }
            // Logging is on if any one of four sources allows it: the force flag, the preference,
            // verbose logging for this tag, or verbose logging for the shared "MiviVia" tag.
            if (forceLogging || debugLog || Log.isLoggable(logTag, Log.VERBOSE) || Log.isLoggable("MiviVia", Log.VERBOSE)) {

                if (logException != null) {
                    switch (logLevel) {
                        case Log.VERBOSE:
                            Log.v(logTag, logMsg, logException);
                            break;
                        case Log.DEBUG:
                            Log.d(logTag, logMsg, logException);
                            break;
                        case Log.INFO:
                            Log.i(logTag, logMsg, logException);
                            break;
                        case Log.WARN:
                            Log.w(logTag, logMsg, logException);
                            break;
                        case Log.ERROR:
                            Log.e(logTag, logMsg, logException);
                            break;
                        default:
                            // An unknown level returns before the file write, so the file never
                            // receives lines with levels logcat skipped.
                            return;
                    }
                } else {
                    switch (logLevel) {
                        case Log.VERBOSE:
                            Log.v(logTag, logMsg);
                            break;
                        case Log.DEBUG:
                            Log.d(logTag, logMsg);
                            break;
                        case Log.INFO:
                            Log.i(logTag, logMsg);
                            break;
                        case Log.WARN:
                            Log.w(logTag, logMsg);
                            break;
                        case Log.ERROR:
                            Log.e(logTag, logMsg);
                            break;
                        default:
                            return;
                    }
                }
            }
        } catch (Exception ex) { }

        // Repeats the same gate outside the try; if the preference read threw, debugLog stays
        // false and only the other three sources can enable the file write.
        if (context != null && (forceLogging || debugLog || Log.isLoggable(logTag, Log.VERBOSE) || Log.isLoggable("MiviVia", Log.VERBOSE))) {

            //Creating a log storage
            File logFile = null;
            FileOutputStream fos = null;
            try {
                // getExternalFilesDir can return null when storage is unavailable; the resulting
                // exception is caught below and reported to logcat.
                logFile = context.getExternalFilesDir(null);
                if (!logFile.exists())
                    logFile.mkdir();
                logFile = new File(logFile.toString() + "/tr_logs.txt");
                if (!logFile.exists())
                    logFile.createNewFile();
                // Opened in append mode so the file keeps growing across calls and launches.
                fos = new FileOutputStream(logFile, true);

                DateFormat df = DateFormat.getDateTimeInstance();
                String curTime = df.format(Calendar.getInstance().getTime());

                // Each line is tab-separated: time, numeric level (for example 3 for DEBUG), tag,
                // message and the exception message if present.
                String result = curTime + "\t" + logLevel + "\t" + logTag + "\t" + logMsg + (logException != null ? ("\t" + logException.getMessage()) : "") + "\n";
                fos.write(result.getBytes());

            } catch (Exception ex) {
                Log.e("MiviVia", "Exception in writing log: " + ex.getMessage());
            } finally {
                try {
                    // fos is null if opening failed; the resulting NullPointerException is
                    // swallowed by the empty catch.
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
