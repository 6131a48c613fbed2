package com.melvoria.adcontainer;

enum AdState {
  NOT_LOADED, LOADING, LOADED, RENDERED;

  final boolean differsFrom(AdState state) {
    return !(this == state);
  }
}
