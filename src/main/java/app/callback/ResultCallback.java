/*
 * Callback with no arguments: implementers get only a signal and no result data.
 */
package app.callback;

public interface ResultCallback
{
  void onResult();
}
