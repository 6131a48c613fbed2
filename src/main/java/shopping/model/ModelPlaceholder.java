/*
 * Declares an empty public class with no fields or methods.
 */
package shopping.model;

public class ModelPlaceholder {
}
