/*
 * Empty public interface with no methods, so implementing it requires nothing.
 */
package game;

public interface GameEventListener {

}
