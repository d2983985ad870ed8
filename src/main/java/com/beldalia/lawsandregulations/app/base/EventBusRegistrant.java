/*
 * Lets a base activity ask its subclass whether to register with EventBus.
 */
package com.beldalia.lawsandregulations.app.base;

public interface EventBusRegistrant {
    boolean isEventBusEnabled();
}
