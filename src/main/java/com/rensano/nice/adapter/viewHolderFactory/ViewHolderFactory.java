/*
 * Common type the adapter accepts, sorting each one by its subinterfaces.
 */
package com.rensano.nice.adapter.viewHolderFactory;

public interface ViewHolderFactory {
}
