/*
 * Carries messages to other nodes; MessageRouter forwards its outgoing messages here.
 */
package org.valviza.routing.remote;

import org.valviza.messaging.Message;

public interface RemoteRouter {

    void routeMessage(Message message);
}
