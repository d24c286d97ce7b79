package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessagesTest {

    private static MessageBase parse(MessageBase defaultInstance, byte[] body) throws ProtoParseException {
        return MessageBase.parseFrom(defaultInstance, body, ProtoExtensionRegistry.getEmptyRegistry());
    }

    @Test
    public void endCallBodyRoundTripKeepsNegativeCause() throws Exception {
        // The request sends the cause less one: 3 is sent as 2, and an unknown cause 0 as -1.
        for (int cause : new int[] {3, 0}) {
            byte[] body = new EndCallRequest("invitation-1", cause, null, null).s();

            EndCallBody parsed = (EndCallBody) parse(EndCallBody.DEFAULT_INSTANCE, body);
            assertEquals("invitation-1", parsed.b);
            assertEquals(cause - 1, parsed.c);
        }
    }
}
