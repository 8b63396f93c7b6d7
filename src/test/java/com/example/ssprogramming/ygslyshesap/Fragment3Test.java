/*
 * Tests the saved-scores screen. Saved scores are listed newest first, and expanding a group
 * changes the list's selector. Sil removes the long-pressed score. Gönder uploads to a local
 * ScoreServer reached through HTTP proxy system properties. With no network, or with the server
 * closed, the same toast appears.
 */
package com.example.ssprogramming.ygslyshesap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import scoreserver.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class Fragment3Test {
    private final App app = new App();
    private ScoreServer server;

    /**
     * System properties outlive a test in the same JVM, so the proxy settings are cleared here and
     * the server is stopped after every test.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private ExpandableListView list() {
        return app.activity.findViewById(R.id.expandableListView);
    }

    private String groupText(int group, int id) {
        // A fresh group view is built with no recycled view, so its text depends only on the
        // adapter, not on what is on screen.
        return ((TextView) list().getExpandableListAdapter().getGroupView(group, false, null, list())
                .findViewById(id)).getText().toString();
    }

    /** A long press on the first group, with the id that the list gives it. */
    private void longPressFirst() {
        ExpandableListView list = list();
        // The list's own item id for position 0 is passed, as a real long press would do. The
        // adapter's ids are positions.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, list.getItemIdAtPosition(0));
        assertEquals("Seçenekler", App.alertTitle());
    }

    @Test
    public void savedScoresAreListedNewestFirstWithTheirValues() {
        app.ygsLys().save("Birinci");
        app.ygsLys().type(R.id.LYSmatDogru, "20").save("İkinci");

        ExpandableListAdapter adapter = list().getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        assertEquals("İkinci", groupText(0, R.id.txtGroupName));
        assertEquals("Birinci", groupText(1, R.id.txtGroupName));
        // The list shows the date as dd MMM yyyy, while the table stores it as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), groupText(0, R.id.txtGroupDate));
        assertEquals(13, adapter.getChildrenCount(0));
        assertEquals("YYGS1 348.08", ((TextView) adapter.getChildView(0, 0, false, null, list()))
                .getText().toString().split(" {3}")[1]);
        // The last child holds LYSNET alone, and its empty second pair shows as "-- --".
        assertEquals("LYSNET 20.00   -- --",
                ((TextView) adapter.getChildView(0, 12, true, null, list())).getText().toString());

        Drawable own = list().getSelector();
        list().expandGroup(0);
        // While a group is expanded, the selector is a ColorDrawable of myColor.
        assertEquals(app.activity.getColor(R.color.myColor), ((ColorDrawable) list().getSelector()).getColor());
        list().collapseGroup(0);
        // Collapsing puts back the very drawable the list had before.
        assertSame(own, list().getSelector());
    }

    @Test
    public void silDeletesTheLongPressedScore() {
        app.ygsLys().save("Birinci");
        app.ygsLys().save("İkinci");

        // The first group is the newest score, İkinci, so Sil leaves only Birinci.
        longPressFirst();
        App.press(AlertDialog.BUTTON_POSITIVE);

        assertEquals("Kayıt Başarıyla Silidi", App.toast());
        assertEquals(1, list().getExpandableListAdapter().getGroupCount());
        assertEquals("Birinci", groupText(0, R.id.txtGroupName));
        assertEquals(1, app.query("SELECT * FROM Points").getCount());
    }

    private void send(String name, int port) throws InterruptedException {
        System.setProperty("http.proxyHost", "127.0.0.1");
        // HttpURLConnection sends plain HTTP through the proxy named in these properties, so the
        // upload reaches the local server whatever host the app names.
        System.setProperty("http.proxyPort", String.valueOf(port));
        app.ygsLys().save(name);
        int toasts = ShadowToast.shownToastCount();
        longPressFirst();
        // Gönder is the negative button of the Seçenekler alert.
        App.press(AlertDialog.BUTTON_NEGATIVE);
        // The upload finishes off the main thread. The loop idles the looper so the result's toast
        // can appear, and it stops at the first new toast or after 10 seconds.
        for (long end = System.currentTimeMillis() + 10000;
             ShadowToast.shownToastCount() == toasts && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void gonderDeliversTheScoreToTheServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through port().
        server = new ScoreServer(0);
        send("Deneme 1", server.port());

        assertEquals("Kaydedildi!", App.toast());
        assertEquals(1, server.records.size());
        Map<String, String> record = server.records.get(0);
        assertEquals("Deneme 1", record.get("HEADER"));
        assertEquals("348.08", record.get("YYGS1"));
        assertEquals("80.00", record.get("YGSNET"));
        assertEquals("80", record.get("DIPLOMANOTU"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), record.get("myDate"));
        assertEquals("02:00:00:00:00:00", record.get("mac"));
    }

    @Test
    public void withoutANetworkGonderSendsNothing() throws Exception {
        server = new ScoreServer(0);
        ConnectivityManager connectivity = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Gönder stops before any request, so the server records nothing.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        send("Sınav", server.port());

        assertEquals("Internet Bağlantısını Kontrol Edin", App.toast());
        assertEquals(0, server.records.size());
    }

    @Test
    public void withTheServerUnreachableGonderSaysToCheckTheConnection() throws Exception {
        ScoreServer closed = new ScoreServer(0);
        // Once stopped, the port refuses connections, and the request fails as it would with no
        // reachable server.
        closed.stop();
        send("Sınav", closed.port());

        assertEquals("Internet Bağlantısını Kontrol Edin", App.toast());
    }
}
