/*
 * Shows the saved score records from the local Points table as an expandable list, and lets the
 * user delete a record or send it to a remote score server. onCreateView builds the list through
 * loadExpandable. That method reads every row via loadSomeData into two parallel lists,
 * continentList for the adapter and header for lookups, then attaches a fresh adapter with all
 * groups collapsed. A long press on a group stores that row's HEADER in Name, and the dialog's
 * delete and send buttons both use it; deleting reloads the whole list. Sending reads the row
 * again, puts the Wi-Fi MAC address in front and hands the 24 strings to doThatThingBro, which
 * runs the request off the main thread and reports the server's code as a toast.
 */
package com.example.ssprogramming.ygslyshesap;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class Fragment3 extends Fragment {
    /**
     * Rebuilt as a new list for each row in loadSomeData, so each Continent keeps its own list;
     * the field itself only holds the last row's list.
     */
    private ArrayList<Country>pointList;
    private ArrayList<Continent>continentList;
    /**
     * Holds the HEADER of each row in the same order as continentList, so a group position from
     * the list is also an index here.
     */
    private ArrayList<String> header;
    private ExpandableListView myList;
    private ExpandListViewAdapter listAdapter;
    private Drawable defaultSelector;
    private View layoutView;
    private View layoutView2;
    /**
     * Set by a group long press and read later by the dialog buttons, so it refers to the most
     * recently pressed group.
     */
    private String Name="";
    private AdView mAdView;

    private String URL;
    JSONParser jParser = new JSONParser();
    JSONObject jsonObject;
    private String blockCharacterSet = "!#$%&'()*+,-./:;<=>?@[\\]^_`{|}~€‚ƒ„‰ˆ\"£§µ";

    // Drops input that is one of the blocked characters
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // contains tests the whole inserted text as a substring of the set, so typing a single
            // '#' is dropped, while ordinary letters fall through to null, which keeps the input
            // unchanged.
            if (source != null && blockCharacterSet.contains(source)) {
                return "";
            }
            return null;
        }
    };
    /**
     * Last code read from the server reply; it is reset to 0 before each request.
     */
    Integer message=0;

    @Override
    @Nullable
    public  View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState)
    {
        layoutView=inflater.inflate(R.layout.frag3,container, false);
        mAdView = (AdView) layoutView.findViewById(R.id.adViewSayac);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Both lists must exist before loadExpandable runs, because loadSomeData clears and fills
        // them.
        header=new ArrayList<>();
        continentList=new ArrayList<>();

        loadExpandable(layoutView);
        // Depends on defaultSelector, which loadExpandable has just saved.
        restoreSelector();
        myList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // The selector is shared by the whole list, not kept per group, so collapsing any
                // group restores the saved one even if other groups remain expanded.
                myList.setSelector(R.color.myColor);
            }
        });
        myList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                restoreSelector();
            }
        });

        // Long press on a group offers deleting or sending that record
        myList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position,long id) {
                boolean flag=false;
                // For an ExpandableListView the id passed here is a packed position, so its type
                // tells a group row from a child row.
                final int itemType = ExpandableListView.getPackedPositionType(id);
                if (itemType == ExpandableListView.PACKED_POSITION_TYPE_GROUP)
                {
                    // This lookup works because header has the same order as the adapter's groups.
                    Name = header.get(ExpandableListView.getPackedPositionGroup(id));
                    flag=true;

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Seçenekler");
                    builder.setPositiveButton("Sil",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Database db=new Database(layoutView.getContext());
                            db.pointDelete(Name);
                            // Re-queries the table and sets a new adapter so the deleted group
                            // disappears; all groups come back collapsed.
                            loadExpandable(layoutView);
                            Toast.makeText(getActivity().getApplicationContext(), "Kayıt Başarıyla Silidi", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Sends the pressed record to the score server, in the order of the URL that
                    // doThatThingBro builds: the MAC address, then the row's columns HEADER to
                    // myDate.
                    builder.setNegativeButton("Gönder", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (checkConnection()) {
                                Database database = new Database(layoutView.getContext());
                                Cursor cur = database.getReadableDatabase()
                                        .rawQuery("SELECT * FROM Points WHERE HEADER = ?", new String[]{Name});
                                // If several rows share the HEADER, only the first one returned is
                                // sent; if none match, nothing is sent.
                                if (cur.moveToFirst()) {
                                    // Index 0 holds the MAC address and indexes 1 to 23 copy
                                    // cursor columns 1 to 23, so column 0 of the row is not sent
                                    // and the row needs at least 24 columns.
                                    String[] values = new String[24];
                                    values[0] = ((WifiManager) getActivity().getApplicationContext()
                                            .getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
                                    for (int i = 1; i < values.length; i++) {
                                        values[i] = cur.getString(i);
                                    }
                                    new doThatThingBro().execute(values);
                                }
                                cur.close();
                                database.close();
                            }
                        }
                    });
                    final AlertDialog alert = builder.show();
                    alert.show();
                }
                // Returning true only for groups consumes the long press there, while a long press
                // on a child is left unconsumed.
                return flag;
            }
        });
        return layoutView;
    }

    private void restoreSelector()
    {
        myList.setSelector(defaultSelector);
    }

    public void loadSomeData(){
        Database db=new Database(layoutView.getContext());
        SQLiteDatabase sqliteDb=db.getReadableDatabase();
        // Newest rows come first, by descending id, and this is also the group order of the list.
        Cursor cur=sqliteDb.rawQuery("SELECT * FROM Points order by id desc",null);

        continentList.clear();
        header.clear();

        // An empty table leaves both lists empty, which gives an adapter with no groups.
        if (cur != null && cur.moveToFirst()) {
            do {

                // Stored dates in yyyy-MM-dd form are shown as day, abbreviated month name and
                // year; the month name follows the device's default locale because no Locale is
                // given.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

                String inputDateStr = cur.getString(cur.getColumnIndex("myDate"));
                Date date = null;
                try {
                    date = inputFormat.parse(inputDateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String myDate = outputFormat.format(date);

                pointList = new ArrayList<Country>();
                // Each Country pairs a label with a value, twice. Labels come from column
                // positions while values are looked up by name, so the columns must lie in the
                // order HEADER, YYGS1 to YYGS6, YMF1 to YMF4, YTM1 to YTM3, YTS1, YTS2, YDIL1 to
                // YDIL3, YGSNET, LYSNET from position 1 onward. For example, position 8 must be
                // YMF1 and position 2 must be YYGS1.
                Country country = new Country(cur.getColumnName(8), cur.getString(cur.getColumnIndex("YMF1")),cur.getColumnName(2),cur.getString(cur.getColumnIndex("YYGS1")));
                pointList.add(country);
                Country country2 = new Country(cur.getColumnName(9), cur.getString(cur.getColumnIndex("YMF2")),cur.getColumnName(3),cur.getString(cur.getColumnIndex("YYGS2")));
                pointList.add(country2);
                Country country3 = new Country(cur.getColumnName(10), cur.getString(cur.getColumnIndex("YMF3")),cur.getColumnName(4),cur.getString(cur.getColumnIndex("YYGS3")));
                pointList.add(country3);
                Country country4 = new Country(cur.getColumnName(11), cur.getString(cur.getColumnIndex("YMF4")),cur.getColumnName(5),cur.getString(cur.getColumnIndex("YYGS4")));
                pointList.add(country4);
                Country country5 = new Country(cur.getColumnName(12), cur.getString(cur.getColumnIndex("YTM1")),cur.getColumnName(6),cur.getString(cur.getColumnIndex("YYGS5")));
                pointList.add(country5);
                Country country6 = new Country(cur.getColumnName(13), cur.getString(cur.getColumnIndex("YTM2")),cur.getColumnName(7),cur.getString(cur.getColumnIndex("YYGS6")));
                pointList.add(country6);
                Country country7 = new Country(cur.getColumnName(14), cur.getString(cur.getColumnIndex("YTM3")),cur.getColumnName(20),cur.getString(cur.getColumnIndex("YGSNET")));
                pointList.add(country7);
                // The remaining six entries have no second pair and show "--" in its place.
                Country country8 = new Country(cur.getColumnName(15), cur.getString(cur.getColumnIndex("YTS1")),"--","--");
                pointList.add(country8);
                Country country9 = new Country(cur.getColumnName(16), cur.getString(cur.getColumnIndex("YTS2")),"--","--");
                pointList.add(country9);
                Country country10 = new Country(cur.getColumnName(17), cur.getString(cur.getColumnIndex("YDIL1")),"--","--");
                pointList.add(country10);
                Country country11 = new Country(cur.getColumnName(18), cur.getString(cur.getColumnIndex("YDIL2")),"--","--");
                pointList.add(country11);
                Country country12 = new Country(cur.getColumnName(19), cur.getString(cur.getColumnIndex("YDIL3")),"--","--");
                pointList.add(country12);
                Country country13 = new Country(cur.getColumnName(21), cur.getString(cur.getColumnIndex("LYSNET")),"--","--");
                pointList.add(country13);

                // The last Continent argument is an empty string for every row.
                Continent continent = new Continent(cur.getString(cur.getColumnIndex("HEADER")), pointList, myDate, "");
                continentList.add(continent);
                header.add(cur.getString(cur.getColumnIndex("HEADER")));

            } while (cur.moveToNext());
        }
        cur.close();
        db.close();
    }

    public void loadExpandable(View layoutView)
    {
        myList=(ExpandableListView) layoutView.findViewById(R.id.expandableListView);
        // The list's own selector is saved here so that restoreSelector can put it back after a
        // group collapses, undoing the myColor selector set on expand.
        defaultSelector=myList.getSelector();
        loadSomeData();
        listAdapter=new ExpandListViewAdapter(layoutView.getContext(),continentList);
        myList.setAdapter(listAdapter);
        collapseGroups();
    }

    public void collapseGroups(){
        // Collapsing each index from 0 to getGroupCount minus 1 makes the list start closed; for
        // example, three records collapse groups 0, 1 and 2.
        int count=listAdapter.getGroupCount();
        for (int i=0;i<count;i++)
        {
            myList.collapseGroup(i);
        }
    }

    /**
     * Sends one record to the score server in the background. params must hold 24 strings in the
     * order the send button builds them, since indexes 0 to 23 are read directly.
     */
    public class doThatThingBro extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            // The literal string "null" marks a failure. It stays in place when any exception is
            // thrown in the block, because the catch is empty.
            String result = "null";
            try {

                message = 0;
                URL = "http://scores.example/ygslys/ekle.php?mac=" + params[0] + "&HEADER=" + params[1] + "&YYGS1=" + params[2] + "&YYGS2=" + params[3] + "&YYGS3=" + params[4] + "&YYGS4=" + params[5] + "&YYGS5=" + params[6] + "&YYGS6=" + params[7] + "&YMF1=" + params[8] + "&YMF2=" + params[9] + "&YMF3=" + params[10] + "&YMF4=" + params[11] + "&YTM1=" + params[12] + "&YTM2=" + params[13] + "&YTM3=" + params[14] + "&YTS1=" + params[15] + "&YTS2=" + params[16] + "&YDIL1=" + params[17] + "&YDIL2=" + params[18] + "&YDIL3=" + params[19] + "&YGSNET=" + params[20] + "&LYSNET="+params[21]+"&DIPLOMANOTU=" + params[22] + "&myDate=" + params[23];

                List<NameValuePair> params2 = new ArrayList<NameValuePair>();

                // params2 is empty, so every value travels only in the query string of URL.
                JSONObject json = jParser.makeHttpRequest(URL, "GET", params2);

                message = json.getInt("message");

                result = message.toString();

            } catch (Exception e) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(String args) {
            // A failure and a server code of 0 show the same connection toast, 1 confirms the
            // save, and any other code shows nothing.
            if ("0".equals(args) || "null".equals(args)) {
                Toast.makeText(getContext(), "Internet Bağlantısını Kontrol Edin", Toast.LENGTH_SHORT).show();
            } else if ("1".equals(args)) {
                Toast.makeText(getActivity().getApplicationContext(), "Kaydedildi!", Toast.LENGTH_SHORT).show();
            }


        }

    }

    /**
     * Shows its own toast when there is no connected active network, so callers only need to check
     * the returned boolean.
     */
    private boolean checkConnection() {
        ConnectivityManager connMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected())
        {
            return true;
        }
        else
        {
            Toast.makeText(getContext(),"Internet Bağlantısını Kontrol Edin",Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
