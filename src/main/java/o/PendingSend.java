package o;

/** A sender suspended in a channel's queue until a receiver takes its value or the channel closes. */
public abstract class PendingSend extends ListNode {

    /** The value that a receiver gets. */
    public abstract Object getPollResult();

    /** Claims the sender for a receiver: a token when it can be resumed, null when it is gone. */
    public abstract MarkerToken tryResumeSend(ListNode.PrepareStep otherOp);

    /** Resumes the claimed sender. */
    public abstract void completeResumeSend();

    /** Resumes the sender with the closed channel's failure. */
    public abstract void resumeSendClosed(ClosedMarker<?> closed);
}
