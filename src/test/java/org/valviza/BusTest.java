/*
 * Starts a relay server and connects two routers to it through WebSocketPeer. Then checks that
 * publishes, calls and failure replies cross between them.
 */
package org.valviza;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.valviza.routing.HandlerPriority.*;

import java.net.URI;
import java.util.*;

import org.glassfish.tyrus.server.Server;
import org.junit.Test;
import org.valviza.messaging.DataMessage;
import org.valviza.routing.MessageRouter;
import org.valviza.routing.remote.ws.WebSocketPeer;
import org.valviza.stub.BusServer;

public class BusTest {

    @Test
    public void jobsWorkBetweenNodes() throws Exception {

        Server server = new Server("localhost", 8025, "/", null, BusServer.class);
        server.start();
        MessageRouter caller = new MessageRouter("caller"), callee = new MessageRouter("callee");
        URI uri = URI.create("ws://localhost:8025/bus");
        new WebSocketPeer(caller).connect(uri);
        new WebSocketPeer(callee).connect(uri);
        // Handlers run on WebSocket receiving threads rather than the test thread, hence a
        // synchronized list.
        List<Object> got = new Vector<>();
        callee.subscribe("news", message -> got.add(LOW), LOW);
        // CRITICAL sorts before LOW, so this handler records "hello" before the LOW one records
        // LOW, despite subscribing second.
        callee.subscribe("news", message -> got.add(((DataMessage) message).getData()), CRITICAL);
        callee.subscribe("echo", call -> callee.publishReply(call.getMessageId(), "pong"));
        callee.subscribe("fail", call -> callee.postFailureReply(call.getMessageId(), "refused"));
        caller.publishData("news", "hello");
        // The callee's reply travels back through the server to caller, whose one-shot
        // subscription completes the future; get fails after 5 seconds if it never comes.
        var reply = caller.call("echo", Map.of()).get(5, SECONDS);
        var failure = caller.call("fail", Map.of()).get(5, SECONDS);
        assertEquals(List.of("hello", LOW), got);
        assertEquals(List.of("pong", false, "refused", true),
                List.of(reply.getData(), reply.isFailure(), failure.getData(), failure.isFailure()));
        server.stop();
    }
}
