package picker.callback;

import androidx.fragment.app.Fragment;

/**
 * Reports a result for the fragment, identified by its request code.
 */
public interface FragmentResultListener {
    /**
     * @param fragment 当前Fragment
     * @param requestCode 请求码
     */
    void onFragmentResult(Fragment fragment, int requestCode);
}
