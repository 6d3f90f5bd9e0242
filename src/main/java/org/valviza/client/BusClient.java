/*
 * Declares a client's view of the message bus: publishing data to topics and subscribing consumers
 * to them, plus point-to-point calls whose replies arrive through a future.
 */
package org.valviza.client;

import java.util.Map;
import java.util.function.Consumer;

import org.valviza.messaging.Message;
import org.valviza.messaging.ReplyMessage;
import org.valviza.messaging.Subscription;
import org.valviza.routing.HandlerPriority;

public interface BusClient {

    /* Publish Interface */
    void publishData(String topic, Object object);
    Subscription subscribe(String topic, Consumer<Message> consumer);
    /**
     * Overload that sets the consumer's handling priority explicitly.
     */
    Subscription subscribe(String topic, Consumer<Message> consumer, HandlerPriority handlerPriority);

    /* Call & Reply Interface */
    MessageFuture<ReplyMessage> call(String destination, Map<String, Object> request);
    void publishReply(String destination, Object object);
    /**
     * Sends a failure reply that carries only a text reason instead of a payload object.
     */
    void postFailureReply(String destination, String reason);

}
