package o;

/** The countdown listener as the binding adapters name it: an OnCountDownTimerListener. */
public interface CountDownTimerListener extends OnCountDownTimerListener {
}
