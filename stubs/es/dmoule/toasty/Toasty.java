/* Stand-in for GrenderG's Toasty (served only by JitPack, not reachable here): a plain short Toast. */
package es.dmoule.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
