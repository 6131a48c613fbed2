/*
 * Declares an empty package-private class with no fields or methods.
 */
package lockScreen.holder;

class PlaceholderHolder {
}
