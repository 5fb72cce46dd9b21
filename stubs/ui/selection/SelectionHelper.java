// Stand-in for an unidentified third-party grid helper (obfuscated as e.a.b_2 in BlacklistApp): the
// older screens attach it and tell it which cell was removed; nothing reads its state, so it does nothing.
package ui.selection;

import android.content.Context;
import android.view.View;

public class SelectionHelper {

    public static SelectionHelper attach(Context context) {
        return new SelectionHelper();
    }

    public void remove(View view) {
    }
}
