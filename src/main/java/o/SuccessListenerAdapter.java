/*
 * Adapts a Play services OnSuccessListener to a SuccessHandler. On success it ignores the task
 * result and calls handleSuccess with no arguments.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListenerAdapter implements OnSuccessListener
{
    public final SuccessHandler target;
    
    public SuccessListenerAdapter(final SuccessHandler target) {
        this.target = target;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        this.target.handleSuccess();
    }
}
