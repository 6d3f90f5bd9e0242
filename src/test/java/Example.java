/*
 * Uses one router with no remote peer, so publishData prints locally and the echo handler replies
 * inside call, letting get return at once.
 */
import java.util.Map;

import org.valviza.routing.MessageRouter;

public class Example {

    public static void main(String[] args) throws Exception {

        MessageRouter router = new MessageRouter("example");
        router.subscribe("news", message -> System.out.println("Got: " + message.toJSON()));
        router.subscribe("echo", call -> router.publishReply(call.getMessageId(), call.toJSON()));
        router.publishData("news", args.length > 0 ? args[0] : "hello");
        System.out.println("Reply: " + router.call("echo", Map.of("word", "hi")).get().getData());
    }
}
