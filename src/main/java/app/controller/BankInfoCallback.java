package app.controller;

/**
 * Marks the shared bridge object that the controller side holds on to.
 */
public interface BankInfoCallback {
}
