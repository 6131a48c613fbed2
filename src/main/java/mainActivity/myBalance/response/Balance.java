/*
 * Empty class with no fields or methods, so it carries no data.
 */
package mainActivity.myBalance.response;

public class Balance {
}
