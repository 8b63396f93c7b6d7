/*
 * Checks that the app opens on the YGS screen, that each button puts its own screen in root_frame,
 * and that each screen's layout inflates an AdView under its own id.
 */
package com.example.ssprogramming.ygslyshesap;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnYgsAndEachButtonPutsItsScreenWithItsBanner() {
        App app = new App();
        assertTrue(app.shown() instanceof Fragment1);
        // An AdView found under the YGS id shows that the banner came from the screen's layout.
        assertTrue(app.activity.findViewById(R.id.adViewYGS) instanceof AdView);

        assertTrue(app.click(R.id.btnYGSLYS).shown() instanceof Fragment2);
        assertTrue(app.activity.findViewById(R.id.adViewLYS) instanceof AdView);
        assertTrue(app.click(R.id.btnKayitlar).shown() instanceof Fragment3);
        assertTrue(app.activity.findViewById(R.id.adViewSayac) instanceof AdView);
        // Going back to YGS last shows the button works after other screens have replaced it.
        assertTrue(app.click(R.id.btnYGS).shown() instanceof Fragment1);
    }
}
