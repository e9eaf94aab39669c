// Stand-in for QMUI arch's QMUIFragmentActivity (com.qmuiteam:arch), which no registry here serves:
// an activity that hosts fragments, starting with the one its intent names (intentOf, one of its
// @FirstFragments) or else the one its @DefaultFirstFragment names, with the intent's Bundle as that
// fragment's arguments.
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.FirstFragments;

import java.util.Arrays;

public class QMUIFragmentActivity extends QMUIActivity {

    private static final String EXTRA_FRAGMENT = "qmui_intent_dst_fragment_name";
    private static final String EXTRA_FRAGMENT_ARGS = "qmui_intent_fragment_arg";
    /** The fragments are laid straight into the window's content view. */
    private static final int CONTAINER_ID = android.R.id.content;

    public static Intent intentOf(Context context, Class<? extends QMUIFragmentActivity> targetActivity,
                                  Class<? extends Fragment> firstFragment, Bundle fragmentArgs) {
        FirstFragments allowed = targetActivity.getAnnotation(FirstFragments.class);
        if (allowed != null && !Arrays.asList(allowed.value()).contains(firstFragment)) {
            throw new IllegalArgumentException(firstFragment.getName() + " is not among the @FirstFragments of "
                    + targetActivity.getName());
        }
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra(EXTRA_FRAGMENT, firstFragment.getName());
        if (fragmentArgs != null) {
            intent.putExtra(EXTRA_FRAGMENT_ARGS, fragmentArgs);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the fragment manager restores the fragments
        }
        String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
        if (name == null) {
            DefaultFirstFragment first = getClass().getAnnotation(DefaultFirstFragment.class);
            if (first == null) {
                return;
            }
            name = first.value().getName();
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGS));
        startFragment(fragment);
    }

    /**
     * Shows the fragment, tagged with its class name. The first one is the root; later ones go on
     * the back stack, so Back returns to the one before.
     */
    public int startFragment(Fragment fragment) {
        String tag = fragment.getClass().getName();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().replace(CONTAINER_ID, fragment, tag);
        if (manager.findFragmentById(CONTAINER_ID) != null) {
            transaction.addToBackStack(tag);
        }
        return transaction.commit();
    }
}
