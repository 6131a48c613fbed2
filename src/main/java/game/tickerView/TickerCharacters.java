/*
 * Supplies fixed character sets: ASCII letters in both cases and the ten decimal digits.
 */
package game.tickerView;

public class TickerCharacters {

    public static String letters() {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    }

    public static String numberList() {
        return "0123456789";
    }
}
