/*
 * Abstract subclass of Games$a whose e method returns the given Status as its Result, routed
 * through asStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games$a;

public abstract class StatusResultAdapter extends Games$a
{
    /**
     * The constructor is package-private, so only classes in package unnamed can extend this
     * class.
     */
    StatusResultAdapter()
    {
    }

    /**
     * Returns its argument unchanged. Overriding this method in a subclass changes what e returns.
     */
    public Status asStatus(Status status)
    {
        return status;
    }

    @Override
    public Result e(Status status)
    {
        return asStatus(status);
    }
}
