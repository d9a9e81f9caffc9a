/*
 * Checks which screen the launcher opens: the intro when no number is stored, and the first KYC
 * step for a stored prime customer.
 */
package com.solberen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Utils.Profile;
import android.app.Activity;
import com.bridenia.activtyfiles.Addhar_Card_Activity;
import com.bridenia.activtyfiles.Intro1ScreenActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherWithoutAStoredNumberShowsTheIntro() {
        Activity screen = AppHost.launch();
        assertEquals(Intro1ScreenActivity.class, screen.getClass());
        assertTrue(AppHost.texts(screen.getWindow().getDecorView()).contains("Skip"));
    }

    @Test
    public void launcherWithAStoredProfileOpensTheFirstUnfinishedStep() {
        // Only the number and the prime flag are set and no step is marked done, so the Aadhaar
        // step is expected first.
        Profile.getProfile().setMobile_Number("9876543210");
        Profile.getProfile().setSPrimeCutomer(true);
        assertEquals(Addhar_Card_Activity.class, AppHost.launch().getClass());
    }
}
