/*
 * Checks the app start under Robolectric. MainActivity reaches RESUMED with a HomeFragment in
 * containerHome and the bottom bar shown, and recreation leaves one fragment instead of adding a
 * second. The located service accepts a text message and throws NullPointerException for null.
 */
package com.fendenia.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.ids.ViewIds;
import app.locator.ServiceLocator;
import app.ui.fragments.HomeFragment;

import com.fendenia.quran.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AppStartTest extends RobolectricCase {
    @Test
    public void startShowsHomeTabAndBottomBar() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Waits until a fragment tagged HOME is found before the checks that depend on it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("HOME") != null);

        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.containerHome);
        assertTrue(home instanceof HomeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.navHome).getVisibility());
        // The home tab's layout must hold the cvQuranRoom view.
        assertNotNull(home.getView().findViewById(ViewIds.cvQuranRoom));
        // a recreated screen keeps its one restored home tab
        controller.recreate();
        waitFor(() -> true);
        // Only the restored fragment is expected; a second home fragment added on recreation would
        // make the count 2.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void validatorRejectsANullMessageOnly() {
        ServiceLocator.accessor.getService().validate("message");
        assertThrows(NullPointerException.class, () -> ServiceLocator.accessor.getService().validate(null));
    }
}
