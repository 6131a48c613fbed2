package cb.cyranix.utils;

/**
 * Game helper held by PlayingActivity (its gameUtils field); the screen calls nothing on it.
 */
public class GameUtils {
}
