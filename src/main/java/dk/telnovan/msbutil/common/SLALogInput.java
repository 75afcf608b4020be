package dk.telnovan.msbutil.common;

/**
 * What the caller gives for the SLA log of a call: the caller's message id.
 */
public class SLALogInput {
    private final String messageId;

    public SLALogInput(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        return "SLALogInput [messageId=" + messageId + "]";
    }
}
