// Stand-in for AndroidX ViewBinding's runtime interface (androidx.databinding:viewbinding), which the
// registry here does not serve: the one member the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
