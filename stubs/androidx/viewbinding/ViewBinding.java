// Stand-in for AndroidX view binding's runtime interface (androidx.databinding:viewbinding), which the
// registry here does not serve: the hand-kept binding classes implement it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
