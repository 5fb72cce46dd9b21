// Plain stand-in for the older screens' ad library (HomeFragment holds it as adManager; BlacklistApp
// attaches it too): they attach it and hand it each row that is removed. It loads and shows no ads.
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
