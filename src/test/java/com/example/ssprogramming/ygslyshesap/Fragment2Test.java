/*
 * Tests the YGS-LYS screen. They cover the 20-line BİLANÇO alert, per-section limits and the 0–100
 * OBP range. They also cover saving into the Points table, refusing a name already taken, and
 * keeping or deleting the YGS counts and OBP.
 */
package com.example.ssprogramming.ygslyshesap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class Fragment2Test {
    private final App app = new App();

    @Test
    public void hesaplaShowsTwentyScoresAndTheLysNetCountsBiology() {
        app.ygsLys().type(R.id.LYSmatDogru, "20").type(R.id.LYSbiyolojiDogru, "10")
                .click(R.id.buttonLYSHesap);

        assertEquals("BİLANÇO", App.alertTitle());
        String[] lines = App.alertMessage().split("\n\n");
        // 18 scores, then YGS Net and LYS Net; the LYS net is 20 math + 10 biology = 30.
        assertEquals(20, lines.length);
        assertEquals("Y-YGS-1:   348.08", lines[0]);
        assertEquals("YGS Net:   80.00", lines[18]);
        assertEquals("LYS Net:   30.00", lines[19]);
    }

    @Test
    public void eachSectionKeepsItsOwnLimitAndObpStaysWithin100() {
        app.click(R.id.btnYGSLYS).type(R.id.LYSydilDogru, "60").type(R.id.LYScog2Dogru, "15");
        // Sixty correct fits the foreign-language section, while fifteen in cog2 is over its limit
        // and is cleared.
        assertEquals("60.0", app.text(R.id.LYSydilNet));
        assertEquals("", app.text(R.id.LYScog2Dogru));
        assertEquals("Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", App.toast());

        // Emptied again, an LYS net reads 0.0 and a YGS net goes blank.
        app.type(R.id.LYSydilDogru, "").type(R.id.YGSmatDogru, "5").type(R.id.YGSmatDogru, "");
        assertEquals("0.0", app.text(R.id.LYSydilNet));
        assertEquals("", app.text(R.id.YGSmatNet));

        app.type(R.id.obp, "105");
        // 105 is outside 0–100, so the field is cleared rather than capped.
        assertEquals("", app.text(R.id.obp));
        assertEquals("Dayı Diploma Notu 0-100 Arası Olmalı!", App.toast());
    }

    @Test
    public void anEmptyYgsNetOrObpShowsNoScores() {
        app.ygsLys().type(R.id.obp, "").click(R.id.buttonLYSHesap);
        assertEquals("YGS Netlerini Veya Diploma Notunu Boş Geçmişsin Aha Dayıya Sor!", App.toast());
        // OBP is back, but an empty YGS fen net still stops the alert. No alert was shown earlier
        // in this test, so the latest is still null.
        app.type(R.id.obp, "80").type(R.id.YGSfenDogru, "").click(R.id.buttonLYSHesap);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void kaydetStoresTheScoreAndShowsTheSavedScores() {
        app.ygsLys().save("Deneme 1");

        assertEquals("Kaydedildi!", App.toast());
        assertTrue(app.shown() instanceof Fragment3);
        Cursor row = app.query("SELECT HEADER, YYGS1, LYSNET, DIPLOMANOTU, myDate FROM Points");
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals("Deneme 1", row.getString(0));
        assertEquals("348.08", row.getString(1));
        // With no LYS counts the net is stored as "0.00". The OBP is stored as typed, "80".
        assertEquals("0.00", row.getString(2));
        assertEquals("80", row.getString(3));
        // The date is stored as yyyy-MM-dd of the day the test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), row.getString(4));

        // Back returns to the YGS-LYS screen, so the switch made by saving is on the back stack.
        app.activity.onBackPressed();
        assertTrue(app.shown() instanceof Fragment2);
    }

    @Test
    public void aNameThatIsTakenIsRefusedAndIptalCloses() {
        app.ygsLys().save("Deneme 1");
        Dialog again = app.ygsLys().save("Deneme 1");

        assertEquals("Bu Isimde Bir Kayıt Zaten Var!", App.toast());
        assertEquals(1, app.query("SELECT * FROM Points").getCount());
        // A refused name leaves the save dialog open for another name.
        assertTrue(again.isShowing());
        again.findViewById(R.id.btnCancel).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void ygsCountsAndObpAreKeptUntilDeleted() {
        app.ygsLys().type(R.id.YGSturkceYanlis, "4");
        // The connection count is taken just before Kaydet, so the assertion below measures only
        // what saving leaves open.
        int open = App.openDatabases();
        app.click(R.id.btnYGSKaydet);
        // Saving leaves no connection open behind it.
        assertEquals(open, App.openDatabases());

        // Switching screens builds a new Fragment2, so the values below can only come from what
        // Kaydet stored.
        app.click(R.id.btnYGS).click(R.id.btnYGSLYS);
        assertEquals("80", app.text(R.id.obp));
        // 20 correct and 4 wrong give 20 − 4 / 4 = 19.0.
        assertEquals("19.0", app.text(R.id.YGSturkceNet));
        assertEquals("20.0", app.text(R.id.YGSfenNet));

        app.click(R.id.btnYGSSil);
        assertEquals("", app.text(R.id.obp));
        assertEquals("", app.text(R.id.YGSturkceNet));
        app.click(R.id.btnYGS).click(R.id.btnYGSLYS);
        // A fresh screen after Sil finds nothing stored, so even the counts are empty.
        assertEquals("", app.text(R.id.YGSmatDogru));
    }
}
