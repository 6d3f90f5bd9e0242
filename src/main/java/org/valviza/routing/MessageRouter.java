/*
 * Local bus node that keeps handlers per topic, or per call messageId for pending replies.
 * Messages this node creates are forwarded, stamped with its id, to any attached RemoteRouter.
 * They are then delivered to local handlers. Messages from a peer arrive with remote false and are
 * only delivered locally.
 */
package org.valviza.routing;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.valviza.client.BusClient;
import org.valviza.client.MessageFuture;
import org.valviza.messaging.*;
import org.valviza.routing.remote.RemoteRouter;

public class MessageRouter implements Router, BusClient {

    private final Map<String, List<Subscription>> subscriptions = new ConcurrentHashMap<>();

    private final String id;

    private RemoteRouter remoteRouter;

    public MessageRouter(String id) {

        this.id = id;
    }

    @Override public String getId() { return id; }

    @Override
    public void setRemoteRouter(RemoteRouter remoteRouter) {

        this.remoteRouter = remoteRouter;
    }

    @Override
    public void routeMessage(Message message, boolean remote) {

        if (remote && remoteRouter != null) {
            message.setLatestHop(id);
            remoteRouter.routeMessage(message);
        }
        // Handlers run synchronously on the calling thread in sorted order; a destination with no
        // handlers silently drops the message.
        subscriptions.getOrDefault(message.getDestination(), List.of()).forEach(s -> s.consumer().accept(message));
    }

    @Override
    public Subscription subscribe(String topic, Consumer<Message> consumer) {

        return subscribe(topic, consumer, HandlerPriority.NORMAL);
    }

    @Override
    public Subscription subscribe(String topic, Consumer<Message> consumer, HandlerPriority priority) {

        Subscription subscription = new Subscription(consumer, priority);
        List<Subscription> list = subscriptions.computeIfAbsent(topic, key -> new CopyOnWriteArrayList<>());
        list.add(subscription);
        // Sorts in HandlerPriority declaration order; the sort is stable, so equal-priority
        // handlers keep their subscription order.
        list.sort(Comparator.comparing(Subscription::priority));
        return subscription;
    }

    @Override
    public void publishData(String topic, Object object) {

        routeMessage(new DataMessage(id, MessageType.PUBLISH, topic, object), true);
    }

    @Override
    public MessageFuture<ReplyMessage> call(String destination, Map<String, Object> request) {

        MessageFuture<ReplyMessage> future = new MessageFuture<>();
        DataMessage call = new DataMessage(id, MessageType.CALL, destination, request);
        // A reply is addressed to the call's messageId, so that id acts as a private topic;
        // removing the whole entry on the first reply makes the handler one-shot.
        subscribe(call.getMessageId(), reply -> {
            subscriptions.remove(call.getMessageId());
            future.complete((ReplyMessage) reply);
        });
        // The handler must exist before routing, because a local callee may reply synchronously
        // inside routeMessage, as in Example.
        routeMessage(call, true);
        return future;
    }

    @Override
    public void publishReply(String destination, Object object) {

        routeMessage(new ReplyMessage(id, destination, object, false), true);
    }

    @Override
    public void postFailureReply(String destination, String reason) {

        routeMessage(new ReplyMessage(id, destination, reason, true), true);
    }
}
