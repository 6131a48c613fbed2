/*
 * Marks loader types; it declares nothing beyond what AdLoader declares.
 */
package com.melvoria.adcontainer;

interface ContainerMarker extends AdLoader {
}
