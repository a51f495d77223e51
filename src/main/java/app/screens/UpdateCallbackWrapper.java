/*
 * One object serves as three unrelated callbacks, and the interface method being called decides
 * how target is read. onActivityResult casts it to MainFragment, onNavigationItemSelected casts it
 * to MainBinding, and onConfigureTab does not read it. None of the three methods reads kind, so
 * each instance must be paired with the target type its callback expects, or the cast throws
 * ClassCastException.
 */
package app.screens;

import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.MainBinding;

/**
 * Small home and server-picker callbacks, by kind: 0 is the language screen's result on home
 * (MainFragment; "recreate" asks for the new language), 1 is the bottom navigation (MainBinding),
 * 2 names the server picker's tabs (ServerSelectFragment).
 */
public final class UpdateCallbackWrapper implements ActivityResultCallback<ActivityResult>,
        NavigationBarView.OnItemSelectedListener, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public UpdateCallbackWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A result code of -1 is Activity.RESULT_OK. A cancelled result, a missing Intent, or a
        // recreate extra that is absent or false leaves the activity as it is.
        if (result.getResultCode() == -1 && data != null && data.getBooleanExtra("recreate", false)) {
            ((MainFragment) this.target).requireActivity().recreate();
        }
    }

    /** The speed test item shows page 0, the tools item page 1, without animation. */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainBinding binding = (MainBinding) this.target;
        if (item.getItemId() == R.id.navSpeedTest) {
            binding.viewPager.setCurrentItem(0, false);
        } else if (item.getItemId() == R.id.navTools) {
            binding.viewPager.setCurrentItem(1, false);
        }
        // Returning true marks the tapped item as selected for every item. An id that matches
        // neither branch therefore keeps the current page.
        return true;
    }

    /** Page 0 lists the free servers, page 1 the premium ones. */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? R.string.tab_free : R.string.tab_premium);
    }
}
