package org.valviza.routing;

/**
 * Exposes the node currently handling a dispatch
 */
public interface Dispatcher {

    /**
     * Returns a node id, the same kind of value Message.setLatestHop takes.
     */
    String getCurrentNode();
}
