/*
 * Empty marker interface with no methods; implementing it only adds the type.
 */
package utils;

public interface PopupMarker {
}
