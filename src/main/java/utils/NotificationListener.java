package utils;

/**
 * Marks the presenters that the network notifications open (the network line screen).
 */
public interface NotificationListener {
}
