package o;

/**
 * Abstract base that holds a configureTransitionsOrdered in job. setJob must be called before
 * getJob, A_ or toString, because each reads the field through getJob. A_ passes this instance to
 * the job's valueOf. $values always reports true, and InstrumentAction always returns null.
 */
public abstract class JobSharedElement extends getActiveFragmentStateManagers implements addSharedElement, replace$default {
    public configureTransitionsOrdered job;

    @Override
    public boolean $values() {
        return true;
    }

    @Override
    public getInEpicenterView InstrumentAction() {
        return null;
    }

    public final void setJob(configureTransitionsOrdered configuretransitionsordered) {
        this.job = configuretransitionsordered;
    }

    public final configureTransitionsOrdered getJob() {
        configureTransitionsOrdered configuretransitionsordered = this.job;
        if (configuretransitionsordered != null) {
            return configuretransitionsordered;
        }
        // When job is unset, the name "job" is passed to
        // addFragmentOnAttachListener.InstrumentAction. null is returned only if that call returns
        // normally.
        addFragmentOnAttachListener.InstrumentAction("job");
        return null;
    }

    @Override
    public void A_() {
        // Relies on getJob, so calling A_ before setJob hits the unset branch above.
        getJob().valueOf(this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ensureContent.InstrumentAction(this));
        sb.append('@');
        sb.append(ensureContent.values(this));
        sb.append("[job@");
        // Reads through getJob, so the text form also needs job to be set.
        sb.append(ensureContent.values(getJob()));
        sb.append(']');
        return sb.toString();
    }
}
