/*
 * Bridge to the native-lib library: loadNativeLibrary must run before invokeNativeFunction,
 * otherwise the native call throws UnsatisfiedLinkError.
 */
package utils.api;

public class SyncData{
   public native String invokeNativeFunction(String req) ;
    public void loadNativeLibrary() {
        System.loadLibrary("native-lib");
    }
}
