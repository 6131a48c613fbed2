package game;

/**
 * Marks the screens of the games part; it declares no methods.
 */
public interface GameScreen {
}
