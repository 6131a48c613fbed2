/*
 * Lazily creates a single shared BankInfoCallback instance. getInstance is synchronized, so
 * concurrent first calls through it build only one.
 */
package app.controller.bridge;

import app.controller.BankInfoCallback;

public class SharedBridge implements BankInfoCallback {

    static SharedBridge instance;

    private SharedBridge() {}

    public static synchronized SharedBridge getInstance() {
        if (instance == null){
            return instance = new SharedBridge();
        } else {
            return instance;
        }
    }
}
