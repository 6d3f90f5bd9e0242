package org.valviza.routing;

import java.util.function.Consumer;

import org.valviza.messaging.Message;
import org.valviza.messaging.Subscription;
import org.valviza.routing.remote.RemoteRouter;

/**
 * Routes messages to subscribers and, optionally, through a remote router
 */
public interface Router {

    String getId();

    void setRemoteRouter(RemoteRouter remoteRouter);

    /**
     * The remote flag selects whether the message also goes through the router given to
     * setRemoteRouter.
     */
    void routeMessage(Message message, boolean remote);

    Subscription subscribe(String topic, Consumer<Message> consumer, HandlerPriority priority);


}
