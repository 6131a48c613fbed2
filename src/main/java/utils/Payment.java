package utils;

/**
 * Body of the credit profile call, which no screen makes yet.
 */
public class Payment {
}
