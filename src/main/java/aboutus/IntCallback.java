/*
 * Single-method callback that delivers an integer result code.
 */
package aboutus;

public interface IntCallback {
    void onResult(int resultCode);
}
