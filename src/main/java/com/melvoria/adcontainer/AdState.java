/*
 * Lists the load states of a banner ad, with helpers that compare one state to another.
 */
package com.melvoria.adcontainer;

enum AdState {
  NOT_LOADED, LOADING, LOADED, RENDERED;

  final boolean differsFrom(AdState state) {
    // True for any two different constants; identity comparison is enough because each enum
    // constant exists once.
    return !(this == state);
  }

  /**
   * Whether the container may move from this state to the given one: any change is allowed,
   * staying in the same state is not.
   */
  final boolean transitionTo(AdState state) {
    return differsFrom(state);
  }
}
