/*
 * Enumerates the lifecycle stages of an ad container, from not created through destroyed.
 */
package com.melvoria.adcontainer;

enum ContainerState {
  NOT_CREATED, CREATED, STARTED, STOPPED, DESTROYED
}
