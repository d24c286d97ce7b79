/*
 * Plain JUnit checks of the message classes, run without Robolectric. Messages are built through
 * MessageBuilder, serialized with toByteArray, and parsed back with parseFrom using the empty
 * extension registry. The tests cover presence bits, parsed instances being immutable,
 * copy-on-write once build() has handed out an instance, and rejection of malformed bodies with
 * ProtoParseException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class MessagesTest {

    /**
     * Every parse goes through the empty extension registry, so only each type's own fields are
     * read.
     */
    private static MessageBase parse(MessageBase defaultInstance, byte[] body) throws ProtoParseException {
        return MessageBase.parseFrom(defaultInstance, body, ProtoExtensionRegistry.getEmptyRegistry());
    }

    @Test
    public void sessionInitStatusAndTokenRoundTrip() throws Exception {
        // Built as SessionInitRequest builds its body.
        MessageBuilder builder = ScreenshareStatus.DEFAULT_INSTANCE.createBuilder();
        ScreenshareStatus message = (ScreenshareStatus) builder.instance;
        // Bit 1 of bitField0 marks sessionId as set; bit 2 below marks config.
        message.bitField0 |= 1;
        message.sessionId = "session-7";
        // Writes must go to a mutable instance, so the builder copies first whenever its instance
        // is frozen.
        if (!builder.instance.isMutable()) builder.copyOnWrite();
        message = (ScreenshareStatus) builder.instance;
        message.config = EmbeddedMessage.DEFAULT_INSTANCE;
        message.bitField0 |= 2;
        byte[] body = builder.build().toByteArray();

        ScreenshareStatus parsed = (ScreenshareStatus) parse(ScreenshareStatus.DEFAULT_INSTANCE, body);
        assertEquals("session-7", parsed.sessionId);
        assertTrue(parsed.config instanceof EmbeddedMessage);
        // Parsed messages come back immutable.
        assertFalse(parsed.isMutable());

        // The server's answer, read as SessionInitRequest reads it.
        MessageBuilder token = ClientToken.DEFAULT_INSTANCE.createBuilder();
        ((ClientToken) token.instance).token = "tok-42";
        byte[] answer = token.build().toByteArray();
        assertEquals("tok-42", ((ClientToken) parse(ClientToken.DEFAULT_INSTANCE, answer)).token);
    }

    @Test
    public void endCallBodyRoundTripKeepsNegativeCause() throws Exception {
        // The request sends the cause less one: 3 is sent as 2, and an unknown cause 0 as -1.
        for (int cause : new int[] {3, 0}) {
            byte[] body = new EndCallRequest("invitation-1", cause, null, null).getBody();

            EndCallBody parsed = (EndCallBody) parse(EndCallBody.DEFAULT_INSTANCE, body);
            assertEquals("invitation-1", parsed.invitationId);
            // Cause 0 arrives as -1, so a negative value survives encoding and parsing.
            assertEquals(cause - 1, parsed.cause);
        }
    }

    @Test
    public void builderCopiesBeforeItWrites() {
        MessageBuilder builder = SessionMetrics.DEFAULT_INSTANCE.createBuilder();
        ((SessionMetrics) builder.instance).pauseCount = 2;
        ((SessionMetrics) builder.instance).bitField |= 8;
        SessionMetrics built = (SessionMetrics) builder.build();

        // As ProjectionStopCallback records the end reason on the current metrics.
        MessageBuilder next = (MessageBuilder) built.dynamicMethod(5);
        next.mergeFrom(built);
        if (!next.instance.isMutable()) {
            next.copyOnWrite();
        }
        SessionMetrics message = (SessionMetrics) next.instance;
        message.endReason = 3;
        // 0x200 combined with the earlier 8 gives 0x208.
        message.bitField |= 0x200;
        SessionMetrics ended = (SessionMetrics) next.build();

        // Writing through the first builder after build() copies too.
        if (!builder.instance.isMutable()) {
            // build() froze the instance it handed out, so the builder copies it first; that is
            // why built.pauseCount is still 2 below.
            builder.copyOnWrite();
        }
        ((SessionMetrics) builder.instance).pauseCount = 5;

        assertEquals(2, built.pauseCount);
        assertEquals(0, built.endReason);
        assertEquals(2, ended.pauseCount);
        assertEquals(3, ended.endReason);
        assertEquals(0x208, ended.bitField);
        // The shared default instance is left untouched by every builder above.
        assertEquals(0, SessionMetrics.DEFAULT_INSTANCE.pauseCount);
        assertEquals(0, SessionMetrics.DEFAULT_INSTANCE.bitField);
        assertFalse(SessionMetrics.DEFAULT_INSTANCE.isMutable());
    }

    @Test
    public void malformedBodiesAreRefused() {
        byte[] truncated = new byte[] {0x0A, 0x05, 'a', 'b'};  // the id: length 5, 2 bytes follow
        byte[] wrongWireType = new byte[] {0x08, 0x01};        // ClientToken's token as a varint
        byte[] endlessVarint = new byte[] {0x10, (byte) 0x80, (byte) 0x80};
        byte[] fieldZero = new byte[] {0x00, 0x01};
        // Each body is parsed as the type at the same index.
        MessageBase[] types = {EndCallBody.DEFAULT_INSTANCE, ClientToken.DEFAULT_INSTANCE,
                EndCallBody.DEFAULT_INSTANCE, ClientToken.DEFAULT_INSTANCE};
        byte[][] bodies = {truncated, wrongWireType, endlessVarint, fieldZero};
        for (int i = 0; i < bodies.length; i++) {
            try {
                parse(types[i], bodies[i]);
                // Reaching this line means a body was accepted; the index in the message
                // identifies which one.
                fail("body " + i + " was accepted");
            } catch (ProtoParseException expected) {
            }
        }
    }
}
