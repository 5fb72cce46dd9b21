/*
 * Serves as AppIconDialog's adapter click callback and receives the row position boxed as a
 * Number.
 */
package app.notifications.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the icon dialog and passes the chosen position on.
 */
public final class IconSelectCallback extends Lambda implements Function1 {
	public final AppIconDialog owner;

	  public IconSelectCallback(AppIconDialog owner) {
	    super(1);
	    this.owner = owner;
	  }

	  @Override
	  public final Object invoke(Object p1) {
		    int position = ((Number)p1).intValue();
		    // Dismissing first means the dialog closes even when no onIconSelected callback was
		    // set.
		    owner.dismiss();
		    Function1<? super Integer, Unit> callback = owner.onIconSelected;
		    if (callback != null) {
		       callback.invoke(position);
		    }
		    return Unit.INSTANCE;
		 }
}
