/*
 * Tests the YGS screen. Hesapla with all four nets shows a BİLANÇO alert. Nets update as counts
 * are typed. A wrong count that overfills a section is cleared with a toast. An empty net gives a
 * toast and no alert.
 */
package com.example.ssprogramming.ygslyshesap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Fragment1Test {
    private final App app = new App();

    @Test
    public void hesaplaShowsTheSixScoresAndTheNetSum() {
        app.type(R.id.turkceDogru, "30").type(R.id.matDogru, "20").type(R.id.fenDogru, "10")
                .type(R.id.sosyalDogru, "10").click(R.id.buttonYGS);

        assertEquals("BİLANÇO", App.alertTitle());
        String[] lines = App.alertMessage().split("\n\n");
        // The scores are separated by blank lines: six YGS scores and the net sum, 30 + 20 + 10 +
        // 10 = 70.
        assertEquals(7, lines.length);
        assertEquals("YGS-1:   280.08", lines[0]);
        assertEquals("YGS-6:   303.06", lines[5]);
        assertEquals("Net:   70.00", lines[6]);
    }

    @Test
    public void netsFollowBothCountsAndAnOverfullSectionIsCleared() {
        app.type(R.id.matDogru, "25").type(R.id.matYanlis, "6");
        // Net = correct − wrong / 4, so 25 − 6 / 4 = 23.5.
        assertEquals("23.5", app.text(R.id.matNet));
        app.type(R.id.matDogru, "").type(R.id.fenYanlis, "8");
        // With the correct count emptied, 6 wrong gives −1.5; 8 wrong in fen gives −2.0.
        assertEquals("-1.5", app.text(R.id.matNet));
        assertEquals("-2.0", app.text(R.id.fenNet));

        app.type(R.id.turkceDogru, "30").type(R.id.turkceYanlis, "11");
        // 30 correct plus 11 wrong is more than the section allows, so the wrong field is cleared
        // and the net stays at 30.
        assertEquals("", app.text(R.id.turkceYanlis));
        assertEquals("30.0", app.text(R.id.turkceNet));
        assertEquals("Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", App.toast());
    }

    @Test
    public void anEmptyNetShowsNoScores() {
        app.type(R.id.turkceDogru, "30").type(R.id.matDogru, "20").type(R.id.fenDogru, "10")
                .click(R.id.buttonYGS);

        assertEquals("Netleri Boş Geçmişsin Aha Dayıya Sor!", App.toast());
        // sosyal was left empty, so no alert was built at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
