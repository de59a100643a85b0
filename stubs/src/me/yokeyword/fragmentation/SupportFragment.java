// Stand-in for Fragmentation (not served here): only the members this app calls.
// The app uses it as its fragment base class and reads the host activity from _mActivity.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {
    /** The activity this fragment is attached to (set in onAttach). */
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }
}
