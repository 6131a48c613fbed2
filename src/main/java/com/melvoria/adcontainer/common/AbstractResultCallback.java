/*
 * Empty abstract base for ResultCallback implementations; subclasses still supply onResult.
 */
package com.melvoria.adcontainer.common;

public abstract class AbstractResultCallback<T> implements ResultCallback<T> {

}
