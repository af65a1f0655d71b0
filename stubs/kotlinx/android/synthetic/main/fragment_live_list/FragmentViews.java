// Part of the stand-in for kotlin-android-extensions' generated accessors (see FragmentLiveList.kt):
// the lookup, in Java so that its result keeps the platform type.
package kotlinx.android.synthetic.main.fragment_live_list;

import android.view.View;

import androidx.fragment.app.Fragment;

final class FragmentViews {
    private FragmentViews() {
    }

    static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.findViewById(id);
    }
}
