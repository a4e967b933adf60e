/*
 * Switches one container between fragments registered by id. Each id's fragment is tagged with the
 * id as text, added on first use, and after that only hidden or shown. setUp must run before
 * setCurrentFragment, and current remembers the shown fragment for the next switch.
 */
package com.privitor.thllibrary.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Keeps one fragment per id in a container and shows one at a time, creating each the first time.
 */
public class FragmentCacheManager {
    private final SparseArray<Class<? extends Fragment>> fragmentClasses = new SparseArray<>();
    private FragmentActivity activity;
    private int containerId;
    private Fragment current;
    private Listener listener;

    public interface Listener {
        void onUnknownFragment();
    }

    public void setUp(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public void addFragmentToCache(int id, Class<? extends Fragment> fragmentClass) {
        fragmentClasses.put(id, fragmentClass);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCurrentFragment(int id) {
        Class<? extends Fragment> fragmentClass = fragmentClasses.get(id);
        if (fragmentClass == null) {
            if (listener != null) {
                listener.onUnknownFragment();
            }
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // The tag lookup finds a fragment added earlier, including one the FragmentManager
        // restored, so each id keeps a single instance.
        Fragment fragment = manager.findFragmentByTag(String.valueOf(id));
        FragmentTransaction transaction = manager.beginTransaction();
        // Skipped when the same id is shown again. For example, ids 1, 2, 1 add 1, then hide 1 and
        // add 2, then hide 2 and show 1.
        if (current != null && current != fragment) {
            transaction.hide(current);
        }
        if (fragment == null) {
            // Built by the FragmentFactory from the class name, so the class needs a public
            // no-argument constructor.
            fragment = manager.getFragmentFactory().instantiate(activity.getClassLoader(), fragmentClass.getName());
            transaction.add(containerId, fragment, String.valueOf(id));
        } else {
            transaction.show(fragment);
        }
        // Allows a commit after the activity has saved its state; such a change is lost if that
        // state is restored.
        transaction.commitAllowingStateLoss();
        current = fragment;
    }
}
