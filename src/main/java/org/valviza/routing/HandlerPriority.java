package org.valviza.routing;

/**
 * The priority of the consumer handling the message.
 */
public enum HandlerPriority {
    /**
     * Declared from most to least urgent; ordinal comparisons depend on this order.
     */
    CRITICAL,
    HIGH,
    NORMAL,
    LOW
}
