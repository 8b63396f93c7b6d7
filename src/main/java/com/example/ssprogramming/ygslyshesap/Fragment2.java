/*
 * Builds a score calculator screen from the frag2 layout. For each subject, a pair of count fields
 * feeds watchers that write a net value (each Dogru counts 1, each Yanlis subtracts 0.25) into a
 * third field, and the Obp field is held to 0–100. The watchers are attached first, and only then
 * are the stored YGS inputs loaded from the TextSave table, so loading them also fills the net
 * fields. A calculate button reads the nets and Obp, evaluates twenty weighted sums into a shared
 * array and shows them in a dialog. From that dialog they can be stored under a name not yet used
 * in the Points table, which then opens Fragment3. Two more buttons write or delete the saved YGS
 * inputs, and a banner ad is loaded.
 */
package com.example.ssprogramming.ygslyshesap;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Fragment whose wiring all happens in onCreateView and in the two helper methods that attach
 * TextWatchers to its input fields.
 */
public class Fragment2 extends Fragment {

    /**
     * Root view inflated from frag2 and returned from onCreateView; the listeners also use its
     * Context for Database helpers, dialogs and toasts.
     */
    private View layoutView;
    /**
     * Inflated from frag3 with attachToRoot false and kept so the save handler can reach its
     * expandableListView.
     */
    private View layoutView2;
    /**
     * Banner that receives an AdRequest at the end of onCreateView.
     */
    private AdView mAdView;


    /**
     * Inflates both layouts, attaches the input watchers, restores saved YGS values, wires the
     * calculate, save and delete buttons, starts the ad load and returns layoutView. Order
     * matters: the watchers must exist before the database values are written into the fields,
     * otherwise the net fields would not be computed from those values.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        layoutView = inflater.inflate(R.layout.frag2, container, false);
        layoutView2 = inflater.inflate(R.layout.frag3, container, false);

        View LYSmatDogru = layoutView.findViewById(R.id.LYSmatDogru);
        View LYSmatYanlis = layoutView.findViewById(R.id.LYSmatYanlis);
        View LYSmatNet = layoutView.findViewById(R.id.LYSmatNet);
        // Each subject uses a Dogru/Yanlis/Net triple, and the last argument caps Dogru + Yanlis.
        // Here the cap is 50, so 40 Dogru with 12 Yanlis (52) is rejected. The helpers cast these
        // views to EditText, so each of these ids must be an EditText.
        LYSnetHesap(LYSmatDogru, LYSmatYanlis, LYSmatNet, 50);

        View LYSgeometriDogru = layoutView.findViewById(R.id.LYSgeometriDogru);
        View LYSgeometriYanlis = layoutView.findViewById(R.id.LYSgeometriYanlis);
        View LYSgeometriNet = layoutView.findViewById(R.id.LYSgeometriNet);
        LYSnetHesap(LYSgeometriDogru, LYSgeometriYanlis, LYSgeometriNet, 30);

        View LYSfizikDogru = layoutView.findViewById(R.id.LYSfizikDogru);
        View LYSfizikYanlis = layoutView.findViewById(R.id.LYSfizikYanlis);
        View LYSfizikNet = layoutView.findViewById(R.id.LYSfizikNet);
        LYSnetHesap(LYSfizikDogru, LYSfizikYanlis, LYSfizikNet, 30);

        View LYSkimyaDogru = layoutView.findViewById(R.id.LYSkimyaDogru);
        View LYSkimyaYanlis = layoutView.findViewById(R.id.LYSkimyaYanlis);
        View LYSkimyaNet = layoutView.findViewById(R.id.LYSkimyaNet);
        LYSnetHesap(LYSkimyaDogru, LYSkimyaYanlis, LYSkimyaNet, 30);

        View LYSbiyolojiDogru = layoutView.findViewById(R.id.LYSbiyolojiDogru);
        View LYSbiyolojiYanlis = layoutView.findViewById(R.id.LYSbiyolojiYanlis);
        View LYSbiyolojiNet = layoutView.findViewById(R.id.LYSbiyolojiNet);
        LYSnetHesap(LYSbiyolojiDogru, LYSbiyolojiYanlis, LYSbiyolojiNet, 30);

        View LYSedebiyatDogru = layoutView.findViewById(R.id.LYSedebiyatDogru);
        View LYSedebiyatYanlis = layoutView.findViewById(R.id.LYSedebiyatYanlis);
        View LYSedebiyatNet = layoutView.findViewById(R.id.LYSedebiyatNet);
        LYSnetHesap(LYSedebiyatDogru, LYSedebiyatYanlis, LYSedebiyatNet, 56);

        View LYScog1Dogru = layoutView.findViewById(R.id.LYScog1Dogru);
        View LYScog1Yanlis = layoutView.findViewById(R.id.LYScog1Yanlis);
        View LYScog1Net = layoutView.findViewById(R.id.LYScog1Net);
        LYSnetHesap(LYScog1Dogru, LYScog1Yanlis, LYScog1Net, 24);

        View LYStarihDogru = layoutView.findViewById(R.id.LYStarihDogru);
        View LYStarihYanlis = layoutView.findViewById(R.id.LYStarihYanlis);
        View LYStarihNet = layoutView.findViewById(R.id.LYStarihNet);
        LYSnetHesap(LYStarihDogru, LYStarihYanlis, LYStarihNet, 44);

        View LYScog2Dogru = layoutView.findViewById(R.id.LYScog2Dogru);
        View LYScog2Yanlis = layoutView.findViewById(R.id.LYScog2Yanlis);
        View LYScog2Net = layoutView.findViewById(R.id.LYScog2Net);
        LYSnetHesap(LYScog2Dogru, LYScog2Yanlis, LYScog2Net, 14);

        View LYSfelsefeDogru = layoutView.findViewById(R.id.LYSfelsefeDogru);
        View LYSfelsefeYanlis = layoutView.findViewById(R.id.LYSfelsefeYanlis);
        View LYSfelsefeNet = layoutView.findViewById(R.id.LYSfelsefeNet);
        LYSnetHesap(LYSfelsefeDogru, LYSfelsefeYanlis, LYSfelsefeNet, 32);

        View LYSydilDogru = layoutView.findViewById(R.id.LYSydilDogru);
        View LYSydilYanlis = layoutView.findViewById(R.id.LYSydilYanlis);
        View LYSydilNet = layoutView.findViewById(R.id.LYSydilNet);
        // The LYS caps in order are 50, 30, 30, 30, 30, 56, 24, 44, 14, 32 and 80. None of them is
        // 40, so each LYS net field shows "0.0" whenever both of its counts are empty.
        LYSnetHesap(LYSydilDogru, LYSydilYanlis, LYSydilNet, 80);

        // ---------YGS---------------------------------------------------------------------------------------------------------------------------------
        View Obp = layoutView.findViewById(R.id.obp);
        // Obp is range-checked on every keystroke. It has no net field and enters points[0] to
        // points[17] directly with weight 0.6.
        temizle(Obp, 100);
        View YGSmatDogru = layoutView.findViewById(R.id.YGSmatDogru);
        View YGSmatYanlis = layoutView.findViewById(R.id.YGSmatYanlis);
        View YGSmatNet = layoutView.findViewById(R.id.YGSmatNet);
        // All four YGS pairs use the cap 40. LYSnetHesap tests for that same value to leave the
        // net field empty instead of "0.0" when both counts are cleared, and the calculate
        // button's empty check relies on this to spot YGS pairs with no input.
        LYSnetHesap(YGSmatDogru, YGSmatYanlis, YGSmatNet, 40);

        View YGSturkceDogru = layoutView.findViewById(R.id.YGSturkceDogru);
        View YGSturkceYanlis = layoutView.findViewById(R.id.YGSturkceYanlis);
        View YGSturkceNet = layoutView.findViewById(R.id.YGSturkceNet);
        LYSnetHesap(YGSturkceDogru, YGSturkceYanlis, YGSturkceNet, 40);

        View YGSsosyalDogru = layoutView.findViewById(R.id.YGSsosyalDogru);
        View YGSsosyalYanlis = layoutView.findViewById(R.id.YGSsosyalYanlis);
        View YGSsosyalNet = layoutView.findViewById(R.id.YGSsosyalNet);
        LYSnetHesap(YGSsosyalDogru, YGSsosyalYanlis, YGSsosyalNet, 40);

        View YGSfenDogru = layoutView.findViewById(R.id.YGSfenDogru);
        View YGSfenYanlis = layoutView.findViewById(R.id.YGSfenYanlis);
        View YGSfenNet = layoutView.findViewById(R.id.YGSfenNet);
        LYSnetHesap(YGSfenDogru, YGSfenYanlis, YGSfenNet, 40);

        // -------İNTERNAL DATABASE READING---------------------------
        Database DatabaseInt = new Database(layoutView.getContext());
        // Reads back the YGS inputs written by the btnYGSKaydet handler below.
        SQLiteDatabase dbIntRead = DatabaseInt.getReadableDatabase();
        // Selects every row of TextSave with no ordering. The loop writes each row into the same
        // fields, so when several rows exist, the last one returned is what stays on screen.
        Cursor cur = dbIntRead.rawQuery("SELECT * FROM TextSave", null);

        if (cur != null) {
            if (cur.moveToFirst()) {
                // Column-to-field mapping: Diploma goes to Obp, YYGS1D/YYGS2D to the YGSturkce
                // pair, YYGS3D/YYGS4D to YGSmat, YYGS5D/YYGS6D to YGSsosyal, and YYGS1Y/YYGS2Y to
                // YGSfen. This must stay in step with the argument order passed to textAdd further
                // down. Each setText fires the watchers, so the matching net fields are recomputed
                // as the values arrive.
                do {
                    ((EditText) Obp).setText(cur.getString(cur.getColumnIndex("Diploma")));
                    ((EditText) YGSturkceDogru).setText(cur.getString(cur.getColumnIndex("YYGS1D")));
                    ((EditText) YGSturkceYanlis).setText(cur.getString(cur.getColumnIndex("YYGS2D")));
                    ((EditText) YGSmatDogru).setText(cur.getString(cur.getColumnIndex("YYGS3D")));
                    ((EditText) YGSmatYanlis).setText(cur.getString(cur.getColumnIndex("YYGS4D")));
                    ((EditText) YGSsosyalDogru).setText(cur.getString(cur.getColumnIndex("YYGS5D")));
                    ((EditText) YGSsosyalYanlis).setText(cur.getString(cur.getColumnIndex("YYGS6D")));
                    ((EditText) YGSfenDogru).setText(cur.getString(cur.getColumnIndex("YYGS1Y")));
                    ((EditText) YGSfenYanlis).setText(cur.getString(cur.getColumnIndex("YYGS2Y")));
                } while (cur.moveToNext());
            }
            cur.close();
        }
        // The helper is closed once the fields are filled; each button handler below opens its own
        // Database instance.
        DatabaseInt.close();

        // ---------------------YGS LYS NET HESAPLAMA----------------------
        final View buton = layoutView.findViewById(R.id.buttonLYSHesap);
        // Created once per view and refilled on every press, so the save dialog's Ok handler reads
        // the most recent calculation. Index layout: 0–5 are Y-YGS-1..6, 6–9 Y-MF-1..4, 10–12
        // Y-TM-1..3, 13–14 Y-TS-1..2, 15–17 Y-DIL-1..3, 18 is the YGS net sum and 19 the LYS net
        // sum.
        final Double[] points = new Double[20];
        // Every value is parsed from the current texts of the net fields at press time; nothing is
        // cached from the watchers.
        buton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the four YGS net fields and Obp are checked, and matches("") is true only
                // for an empty string. An untouched YGS pair leaves its net empty (the cap-40
                // case), so the calculation is skipped and the else branch's toast appears.
                if (!((EditText) YGSmatNet).getText().toString().matches("") &&
                        !((EditText) YGSturkceNet).getText().toString().matches("") &&
                        !((EditText) YGSfenNet).getText().toString().matches("") &&
                        !((EditText) YGSsosyalNet).getText().toString().matches("") &&
                        !((EditText) Obp).getText().toString().matches("")) {
                    // Y-YGS-1 is 0.6·Obp plus the weighted YGS nets plus 100.16. Example: Obp 80,
                    // turkce 30, mat 20, fen 10, sosyal 25 gives 48 + 59.97 + 79.96 + 29.99 + 25 +
                    // 100.16 = 343.08.
                    points[0] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString()) +
                            (Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) * 1.999) +
                            (Double.parseDouble(((EditText) YGSmatNet).getText().toString()) * 3.998) +
                            (Double.parseDouble(((EditText) YGSfenNet).getText().toString()) * 2.999) +
                            (Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) * 1.000) +
                            100.16);

                    // Same form as points[0], with the mat and fen weights (3.998 and 2.999)
                    // swapped.
                    points[1] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString()) +
                            (Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) * 1.999) +
                            (Double.parseDouble(((EditText) YGSmatNet).getText().toString()) * 2.999) +
                            (Double.parseDouble(((EditText) YGSfenNet).getText().toString()) * 3.998) +
                            (Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) * 1.000) +
                            100.16);

                    // Weights here are turkce 3.998, sosyal 2.999, mat 1.999 and fen 1.000.
                    points[2] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString()) +
                            (Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) * 3.998) +
                            (Double.parseDouble(((EditText) YGSmatNet).getText().toString()) * 1.999) +
                            (Double.parseDouble(((EditText) YGSfenNet).getText().toString()) * 1.000) +
                            (Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) * 2.999) +
                            100.16);

                    // Like points[2], with the turkce and sosyal weights exchanged.
                    points[3] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString()) +
                            (Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) * 2.999) +
                            (Double.parseDouble(((EditText) YGSmatNet).getText().toString()) * 1.999) +
                            (Double.parseDouble(((EditText) YGSfenNet).getText().toString()) * 1.000) +
                            (Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) * 3.998) +
                            100.16);

                    // points[4] and points[5] use the constant 100.12 instead of 100.16. points[5]
                    // swaps both the turkce/mat weights and the fen/sosyal weights of points[4].
                    points[4] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString()) +
                            (Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) * 3.699) +
                            (Double.parseDouble(((EditText) YGSmatNet).getText().toString()) * 3.299) +
                            (Double.parseDouble(((EditText) YGSfenNet).getText().toString()) * 1.000) +
                            (Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) * 1.999) +
                            100.12);

                    points[5] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString()) +
                            (Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) * 3.299) +
                            (Double.parseDouble(((EditText) YGSmatNet).getText().toString()) * 3.699) +
                            (Double.parseDouble(((EditText) YGSfenNet).getText().toString()) * 1.999) +
                            (Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) * 1.000) +
                            100.12);

                    // points[6] to points[9] add the LYSmat, LYSgeometri, LYSfizik, LYSkimya and
                    // LYSbiyoloji nets to the four YGS nets, each formula with its own constant
                    // between about 96.2 and 97.4 plus 0.6·Obp. Those five LYS fields must hold
                    // text that Double.parseDouble accepts.
                    points[6] = ((0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 97.4092646905 + 1.1591684806 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 1.6079535550 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 0.6226676672 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 0.8770274884 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 2.0693538183 * Double.parseDouble(((EditText) LYSmatNet).getText().toString()) + 1.7588981540 * Double.parseDouble(((EditText) LYSgeometriNet).getText().toString()) + 1.4229857543 * Double.parseDouble(((EditText) LYSfizikNet).getText().toString()) + 0.6922293865 * Double.parseDouble(((EditText) LYSkimyaNet).getText().toString()) + 0.7529999568 * Double.parseDouble(((EditText) LYSbiyolojiNet).getText().toString()));
                    // Same nine inputs as points[6], with heavier LYSfizik, LYSkimya and
                    // LYSbiyoloji weights and lighter LYSmat and LYSgeometri weights.
                    points[7] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 96.6863827361 + 1.1612243886 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 1.1074326719 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 0.6237729280 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 1.4276975438 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 1.2757070886 * Double.parseDouble(((EditText) LYSmatNet).getText().toString()) + 0.9487787479 * Double.parseDouble(((EditText) LYSgeometriNet).getText().toString()) + 1.8531637840 * Double.parseDouble(((EditText) LYSfizikNet).getText().toString()) + 1.3869154131 * Double.parseDouble(((EditText) LYSkimyaNet).getText().toString()) + 1.8104044368 * Double.parseDouble(((EditText) LYSbiyolojiNet).getText().toString());
                    // Y-MF-3 uses short weights; the YGS turkce, mat and fen nets share 1.202, and
                    // LYSmat and LYSfizik share 1.42.
                    points[8] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 96.2231454599 + 1.202 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 1.202 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 0.765 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 1.202 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 1.42 * Double.parseDouble(((EditText) LYSmatNet).getText().toString()) + 0.546 * Double.parseDouble(((EditText) LYSgeometriNet).getText().toString()) + 1.42 * Double.parseDouble(((EditText) LYSfizikNet).getText().toString()) + 1.53 * Double.parseDouble(((EditText) LYSkimyaNet).getText().toString()) + 1.639 * Double.parseDouble(((EditText) LYSbiyolojiNet).getText().toString());
                    points[9] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 97.10390065 + 1.162101026 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 1.410521703 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 0.749092735 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 0.989151211 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 1.755420819 * Double.parseDouble(((EditText) LYSmatNet).getText().toString()) + 1.492062613 * Double.parseDouble(((EditText) LYSgeometriNet).getText().toString()) + 1.854562538 * Double.parseDouble(((EditText) LYSfizikNet).getText().toString()) + 1.040972210 * Double.parseDouble(((EditText) LYSkimyaNet).getText().toString()) + 0.754902645 * Double.parseDouble(((EditText) LYSbiyolojiNet).getText().toString());
                    // points[10] to points[12] (Y-TM) drop the science LYS nets and use LYSmat,
                    // LYSgeometri, LYSedebiyat and LYScog1 instead.
                    points[10] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 94.701375012 + 1.41418810678 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 1.541340620 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 0.596872640 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 0.5254352405 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 1.907333350 * Double.parseDouble(((EditText) LYSmatNet).getText().toString()) + 1.296947820 * Double.parseDouble(((EditText) LYSgeometriNet).getText().toString()) + 1.632649880 * Double.parseDouble(((EditText) LYSedebiyatNet).getText().toString()) + 1.569840223 * Double.parseDouble(((EditText) LYScog1Net).getText().toString());
                    // Compared with points[10], the LYSedebiyat and LYScog1 weights rise and the
                    // LYSmat and LYSgeometri weights fall, a trend that continues in points[12].
                    points[11] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 93.944075765 + 1.399459799 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 1.334653688 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 0.826901189 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 0.519954812 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 1.660920960 * Double.parseDouble(((EditText) LYSmatNet).getText().toString()) + 1.026735410 * Double.parseDouble(((EditText) LYSgeometriNet).getText().toString()) + 1.974645980 * Double.parseDouble(((EditText) LYSedebiyatNet).getText().toString()) + 1.775426200 * Double.parseDouble(((EditText) LYScog1Net).getText().toString());
                    points[12] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 93.033209950 + 1.481866704 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 0.942145170 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 1.167481225 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 0.513875260 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 1.3430674421 * Double.parseDouble(((EditText) LYSmatNet).getText().toString()) + 0.8878902798 * Double.parseDouble(((EditText) LYSgeometriNet).getText().toString()) + 2.217682246 * Double.parseDouble(((EditText) LYSedebiyatNet).getText().toString()) + 2.193291588 * Double.parseDouble(((EditText) LYScog1Net).getText().toString());
                    // points[13] and points[14] (Y-TS) combine the YGS nets with LYSedebiyat,
                    // LYScog1, LYStarih, LYScog2 and LYSfelsefe; no LYS math or science field is
                    // read.
                    points[13] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 88.787809708 + 1.210278693 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 0.887856610 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 1.320246239 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 0.484259300 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 1.253930366 * Double.parseDouble(((EditText) LYSedebiyatNet).getText().toString()) + 1.653524399 * Double.parseDouble(((EditText) LYScog1Net).getText().toString()) + 1.943679760 * Double.parseDouble(((EditText) LYStarihNet).getText().toString()) + 1.950208740 * Double.parseDouble(((EditText) LYScog2Net).getText().toString()) + 2.413311100 * Double.parseDouble(((EditText) LYSfelsefeNet).getText().toString());
                    points[14] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 89.723954 + 1.664402 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 0.5291021 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 1.202015 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 0.4809752 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 2.0757097 * Double.parseDouble(((EditText) LYSedebiyatNet).getText().toString()) + 1.026442693 * Double.parseDouble(((EditText) LYScog1Net).getText().toString()) + 1.930496180 * Double.parseDouble(((EditText) LYStarihNet).getText().toString()) + 1.383557031 * Double.parseDouble(((EditText) LYScog2Net).getText().toString()) + 1.597959110 * Double.parseDouble(((EditText) LYSfelsefeNet).getText().toString());
                    // points[15] to points[17] (Y-DIL) use a flat constant of 100 and the LYSydil
                    // net. Example with Obp 80, turkce 30, mat 20, sosyal 25, fen 10 and LYSydil
                    // 60: 48 + 100 + 45 + 12 + 22.5 + 5 + 195 = 427.5.
                    points[15] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 100 + 1.5 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 0.6 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 0.9 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 0.5 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 3.25 * Double.parseDouble(((EditText) LYSydilNet).getText().toString());
                    // Compared with points[15], the LYSydil weight drops from 3.25 to 2.5, turkce
                    // rises to 2.5, mat to 0.7 and sosyal to 1.3.
                    points[16] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 100 + 2.5 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 0.7 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 1.3 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 0.5 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 2.5 * Double.parseDouble(((EditText) LYSydilNet).getText().toString());
                    // LYSydil weight falls to 1 here while turkce rises to 4.8 and sosyal to 2.
                    points[17] = (0.6 * Double.parseDouble(((EditText) Obp).getText().toString())) + 100 + 4.8 * Double.parseDouble(((EditText) YGSturkceNet).getText().toString()) + 0.7 * Double.parseDouble(((EditText) YGSmatNet).getText().toString()) + 2 * Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()) + 0.5 * Double.parseDouble(((EditText) YGSfenNet).getText().toString()) + 1 * Double.parseDouble(((EditText) LYSydilNet).getText().toString());
                    // Plain sum of the four YGS nets with no Obp term; the example inputs above
                    // give 30 + 20 + 10 + 25 = 85.
                    points[18] = (Double.parseDouble(((EditText) YGSturkceNet).getText().toString())) + (Double.parseDouble(((EditText) YGSmatNet).getText().toString())) + (Double.parseDouble(((EditText) YGSfenNet).getText().toString())) + (Double.parseDouble(((EditText) YGSsosyalNet).getText().toString()));
                    // Plain sum of all eleven LYS net fields with no Obp term or constant.
                    points[19] = (Double.parseDouble(((EditText) LYSmatNet).getText().toString())) + (Double.parseDouble(((EditText) LYSgeometriNet).getText().toString())) + (Double.parseDouble(((EditText) LYSfizikNet).getText().toString())) + (Double.parseDouble(((EditText) LYSkimyaNet).getText().toString())) + (Double.parseDouble(((EditText) LYSbiyolojiNet).getText().toString())) + (Double.parseDouble(((EditText) LYSedebiyatNet).getText().toString())) + (Double.parseDouble(((EditText) LYStarihNet).getText().toString())) + (Double.parseDouble(((EditText) LYScog1Net).getText().toString())) + (Double.parseDouble(((EditText) LYScog2Net).getText().toString())) + (Double.parseDouble(((EditText) LYSfelsefeNet).getText().toString())) + (Double.parseDouble(((EditText) LYSydilNet).getText().toString()));


                    // The raw Obp text and the current date are captured as finals so the nested
                    // save handler can store them alongside the scores.
                    final String diploma = ((EditText) Obp).getText().toString();
                    Calendar c = Calendar.getInstance();
                    // The yyyy-MM-dd string is what pointAdd receives as its last argument.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    final String formattedDate = df.format(c.getTime());
                    // "0.00" always shows two decimals, for example 343.08 or 427.50, and the
                    // labels follow the index layout of points.
                    final String YGS1 = "Y-YGS-1:   " + new DecimalFormat("0.00").format(points[0]);
                    final String YGS2 = "Y-YGS-2:   " + new DecimalFormat("0.00").format(points[1]);
                    final String YGS3 = "Y-YGS-3:   " + new DecimalFormat("0.00").format(points[2]);
                    final String YGS4 = "Y-YGS-4:   " + new DecimalFormat("0.00").format(points[3]);
                    final String YGS5 = "Y-YGS-5:   " + new DecimalFormat("0.00").format(points[4]);
                    final String YGS6 = "Y-YGS-6:   " + new DecimalFormat("0.00").format(points[5]);
                    final String MF1 = "Y-MF-1:   " + new DecimalFormat("0.00").format(points[6]);
                    final String MF2 = "Y-MF-2:   " + new DecimalFormat("0.00").format(points[7]);
                    final String MF3 = "Y-MF-3:   " + new DecimalFormat("0.00").format(points[8]);
                    final String MF4 = "Y-MF-4:   " + new DecimalFormat("0.00").format(points[9]);
                    final String TM1 = "Y-TM-1:   " + new DecimalFormat("0.00").format(points[10]);
                    final String TM2 = "Y-TM-2:   " + new DecimalFormat("0.00").format(points[11]);
                    final String TM3 = "Y-TM-3:   " + new DecimalFormat("0.00").format(points[12]);
                    final String TS1 = "Y-TS-1:    " + new DecimalFormat("0.00").format(points[13]);
                    final String TS2 = "Y-TS-2:    " + new DecimalFormat("0.00").format(points[14]);
                    final String DIL1 = "Y-DIL-1:   " + new DecimalFormat("0.00").format(points[15]);
                    final String DIL2 = "Y-DIL-2:   " + new DecimalFormat("0.00").format(points[16]);
                    final String DIL3 = "Y-DIL-3:   " + new DecimalFormat("0.00").format(points[17]);
                    final String YGSnet = "YGS Net:   " + new DecimalFormat("0.00").format(points[18]);
                    final String LYSnet = "LYS Net:   " + new DecimalFormat("0.00").format(points[19]);

                    // The message joins all twenty labelled lines with a blank line between each.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("BİLANÇO");
                    builder.setMessage(YGS1 + "\n\n" + YGS2 + "\n\n" + YGS3 + "\n\n" + YGS4 + "\n\n" + YGS5 + "\n\n" + YGS6 + "\n\n" + MF1 + "\n\n" + MF2 + "\n\n" + MF3 + "\n\n" + MF4 + "\n\n" + TM1 + "\n\n" + TM2 + "\n\n" + TM3 + "\n\n" + TS1 + "\n\n" + TS2 + "\n\n" + DIL1 + "\n\n" + DIL2 + "\n\n" + DIL3 + "\n\n" + YGSnet + "\n\n" + LYSnet);
                    // The negative button, labelled Kaydet, opens a second dialog to name and
                    // store this result. The positive OK button has no listener and only closes
                    // the dialog.
                    builder.setNegativeButton("Kaydet", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // A plain Dialog using rename_alertdialog. setContentView must come
                            // before the findViewById calls, otherwise btnOk, btnCancel and
                            // txtRename would not be found.
                            final Dialog save = new Dialog(layoutView.getContext());
                            save.setContentView(R.layout.rename_alertdialog);
                            save.setTitle("Puanını Kaydet");
                            final Button btnOk = (Button) save.findViewById(R.id.btnOk);
                            Button btnCancel = (Button) save.findViewById(R.id.btnCancel);
                            final EditText txtRename = (EditText) save.findViewById(R.id.txtRename);
                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        Database database = new Database(layoutView.getContext());
                                        SQLiteDatabase db = database.getReadableDatabase();
                                        // Looks up Points rows whose HEADER equals the typed name,
                                        // passed as a bound argument. The insert runs only when no
                                        // row matches, so this path never adds a second row with
                                        // the same HEADER; an empty name is checked and stored
                                        // like any other.
                                        Cursor cursor = db.rawQuery("select * from Points where HEADER=?", new String[]{txtRename.getText().toString()});
                                        if (cursor.getCount() <= 0) {

                                            // Stores the twenty scores as "0.00" strings in index
                                            // order, followed by the name, the raw Obp text and
                                            // the date. The argument order must match pointAdd's
                                            // parameters.
                                            database.pointAdd(new DecimalFormat("0.00").format(points[0]), new DecimalFormat("0.00").format(points[1]), new DecimalFormat("0.00").format(points[2]), new DecimalFormat("0.00").format(points[3]), new DecimalFormat("0.00").format(points[4]), new DecimalFormat("0.00").format(points[5]), new DecimalFormat("0.00").format(points[6]), new DecimalFormat("0.00").format(points[7]), new DecimalFormat("0.00").format(points[8]), new DecimalFormat("0.00").format(points[9]), new DecimalFormat("0.00").format(points[10]), new DecimalFormat("0.00").format(points[11]), new DecimalFormat("0.00").format(points[12]), new DecimalFormat("0.00").format(points[13]), new DecimalFormat("0.00").format(points[14]), new DecimalFormat("0.00").format(points[15]), new DecimalFormat("0.00").format(points[16]), new DecimalFormat("0.00").format(points[17]), new DecimalFormat("0.00").format(points[18]), new DecimalFormat("0.00").format(points[19]), txtRename.getText().toString(), diploma, formattedDate);

                                            Toast.makeText(getActivity().getApplicationContext(), "Kaydedildi!", Toast.LENGTH_SHORT).show();
                                            save.dismiss();

                                            // After saving, root_frame is replaced with a new
                                            // Fragment3 and the transaction is added to the back
                                            // stack, so Back returns to this calculator.
                                            FragmentTransaction trans = getFragmentManager()
                                                    .beginTransaction();
                                            trans.replace(R.id.root_frame, new Fragment3());
                                            trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                            trans.addToBackStack(null);
                                            trans.commit();

                                            // Acts on the view tree in layoutView2 inflated in
                                            // onCreateView, not on the Fragment3 instance just
                                            // committed.
                                            View list = layoutView2.findViewById(R.id.expandableListView);
                                            list.setVisibility(View.INVISIBLE);
                                        } else {
                                            // On a duplicate name the naming dialog stays open so
                                            // another name can be typed.
                                            Toast.makeText(layoutView.getContext(), "Bu Isimde Bir Kayıt Zaten Var!", Toast.LENGTH_SHORT).show();
                                        }
                                        cursor.close();
                                        database.close();
                                    } catch (Exception e) {
                                        // Any exception thrown in the try block lands here: a
                                        // toast is shown and the naming dialog is closed.
                                        Toast.makeText(getActivity().getApplicationContext(), "Bir Hata Oluştu!", Toast.LENGTH_SHORT).show();
                                        save.dismiss();
                                    }
                                }
                            });
                            // Cancel only dismisses the naming dialog; nothing is written.
                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    save.dismiss();
                                }
                            });
                            save.show();
                        }

                    });
                    builder.setPositiveButton("OK", null);
                    // show() builds the dialog's views, and android.R.id.message can be found only
                    // after that, so the centring is applied after showing.
                    AlertDialog alert = builder.show();
                    TextView messageText = (TextView) alert.findViewById(android.R.id.message);
                    messageText.setGravity(Gravity.CENTER);
                    alert.show();
                } else {
                    // Shown when any YGS net field or Obp is empty; no scores are computed in that
                    // case.
                    Toast.makeText(getActivity().getApplicationContext(), "YGS Netlerini Veya Diploma Notunu Boş Geçmişsin Aha Dayıya Sor!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // ------ INTERNAL DATABASE WRITING----------------------------------------------------------------------------------------
        Button btn = (Button) layoutView.findViewById(R.id.btnYGSKaydet);

        // Stores the nine YGS inputs (Obp and the four Dogru/Yanlis pairs) through textAdd. Net
        // fields are not stored, because the watchers rebuild them when the values are loaded
        // back.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slots for empty fields stay null, so textAdd receives null rather than "" for
                // them.
                String[] nots = new String[9];
                // The order Obp, then the turkce, mat, sosyal and fen pairs, matches both
                // textAdd's argument order and the column mapping read at startup.
                ArrayList<View> views = new ArrayList<View>();
                views.add(Obp);
                views.add(YGSturkceDogru);
                views.add(YGSturkceYanlis);
                views.add(YGSmatDogru);
                views.add(YGSmatYanlis);
                views.add(YGSsosyalDogru);
                views.add(YGSsosyalYanlis);
                views.add(YGSfenDogru);
                views.add(YGSfenYanlis);


                for (int i = 0; i < 9; ++i) {
                    if (!((EditText) views.get(i)).getText().toString().equals("")) {
                        nots[i] = ((EditText) views.get(i)).getText().toString();
                    }
                }
                Database DatabaseInt = new Database(layoutView.getContext());
                // The toast below is shown unconditionally after textAdd returns.
                DatabaseInt.textAdd(nots[0], nots[1], nots[2], nots[3], nots[4], nots[5], nots[6], nots[7], nots[8], layoutView);
                Toast.makeText(layoutView.getContext(), "Kaydedildi", Toast.LENGTH_SHORT).show();
            }
        });

        // Deletes the saved inputs and clears the nine fields. Each setText("") fires the
        // watchers, so every YGS net field becomes empty (cap 40) and the Obp watcher skips the
        // empty text.
        Button sil = (Button) layoutView.findViewById(R.id.btnYGSSil);
        sil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Database database = new Database(layoutView.getContext());
                SQLiteDatabase sqLiteDatabase = database.getWritableDatabase();
                // Only the row whose id is "1" is removed; any other TextSave row would still be
                // read by the startup query.
                sqLiteDatabase.delete("TextSave", "id = ?", new String[]{"1"});
                Toast.makeText(layoutView.getContext(), "Kayıt Silindi", Toast.LENGTH_SHORT).show();
                ((EditText) Obp).setText("");
                ((EditText) YGSturkceDogru).setText("");
                ((EditText) YGSturkceYanlis).setText("");
                ((EditText) YGSmatDogru).setText("");
                ((EditText) YGSmatYanlis).setText("");
                ((EditText) YGSsosyalDogru).setText("");
                ((EditText) YGSsosyalYanlis).setText("");
                ((EditText) YGSfenDogru).setText("");
                ((EditText) YGSfenYanlis).setText("");

                database.close();
            }
        });


        // ---------------------ADMOB COMMANDS---------------------------
        mAdView = (AdView) layoutView.findViewById(R.id.adViewLYS);
        // Default AdRequest with no targeting; loadAd is asynchronous, so onCreateView returns
        // without waiting for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Let the net fields wrap instead of scrolling horizontally
        ((EditText) LYSmatNet).setHorizontallyScrolling(false);
        ((EditText) LYSgeometriNet).setHorizontallyScrolling(false);
        ((EditText) LYSbiyolojiNet).setHorizontallyScrolling(false);
        ((EditText) LYSfelsefeNet).setHorizontallyScrolling(false);
        ((EditText) LYScog1Net).setHorizontallyScrolling(false);
        ((EditText) LYScog2Net).setHorizontallyScrolling(false);
        ((EditText) LYSedebiyatNet).setHorizontallyScrolling(false);
        ((EditText) LYSfizikNet).setHorizontallyScrolling(false);
        ((EditText) LYSkimyaNet).setHorizontallyScrolling(false);
        ((EditText) LYSydilNet).setHorizontallyScrolling(false);
        ((EditText) LYStarihNet).setHorizontallyScrolling(false);
        ((EditText) YGSmatNet).setHorizontallyScrolling(false);
        ((EditText) YGSfenNet).setHorizontallyScrolling(false);
        ((EditText) YGSsosyalNet).setHorizontallyScrolling(false);
        ((EditText) YGSturkceNet).setHorizontallyScrolling(false);

        return layoutView;
    }


    /**
     * Attaches one TextWatcher to dogru and one to yanlis, so an edit to either recomputes net
     * from both current texts. Both empty gives "0.0", or "" when soruLimit is 40. Only Dogru
     * gives its value as a float ("30" becomes "30.0"), only Yanlis gives −0.25 per item ("8"
     * becomes "-2.0"), and both give Dogru − 0.25·Yanlis. A count or sum outside 0..soruLimit
     * clears a field and shows a toast. All three views must be EditTexts.
     */
    public void LYSnetHesap(final View dogru, final View yanlis, final View net, final Integer soruLimit) {
        ((EditText) dogru).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both texts are read fresh from the views rather than from s, so the result is
                // the same whichever field changed.
                String yanlisText = ((EditText) yanlis).getText().toString();
                String dogruText = ((EditText) dogru).getText().toString();
                if (yanlisText.matches("") && dogruText.matches("")) {
                    // soruLimit is an Integer compared with the int 40, so it is unboxed; 40 is
                    // the cap used only by the YGS pairs.
                    if (soruLimit != 40) {
                        ((EditText) net).setText("0.0");
                    } else {
                        ((EditText) net).setText("");
                    }
                } else if (yanlisText.matches("")) {
                    // The text must be integer text for parseInt; the net is then written through
                    // Float.parseFloat of the same text.
                    int soruSayisi = Integer.parseInt(dogruText);
                    // Single-field check: with cap 30, "31" fails and the field is cleared.
                    if (soruSayisi <= soruLimit && soruSayisi >= 0) {
                        ((EditText) net).setText(Float.toString(Float.parseFloat(((EditText) dogru).getText().toString())));
                    } else {
                        ((EditText) dogru).setText("");
                        Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                    }
                } else if (dogruText.matches("")) {
                    int soruSayisi = Integer.parseInt(yanlisText);
                    if (soruSayisi <= soruLimit && soruSayisi >= 0) {
                        ((EditText) net).setText(Float.toString(Float.parseFloat(((EditText) yanlis).getText().toString()) * -0.25f));
                    } else {
                        ((EditText) dogru).setText("");
                        Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Combined check: with cap 50, 40 Dogru plus 12 Yanlis is 52 and fails.
                    int soruSayisi = Integer.parseInt(yanlisText) + Integer.parseInt(dogruText);
                    if (soruSayisi <= soruLimit && soruSayisi >= 0) {
                        int yanlis1 = Integer.parseInt(((EditText) yanlis).getText().toString());
                        int dogru1 = Integer.parseInt(((EditText) dogru).getText().toString());
                        // Integer counts times 0.25 give exact quarter steps, for example 30 −
                        // 8·0.25 = 28.0, shown via Double.toString.
                        double sonNet = dogru1 - (yanlis1 * 0.25);
                        ((EditText) net).setText(Double.toString(sonNet));
                    } else {
                        ((EditText) dogru).setText("");
                        // The setText("") above fires this watcher again with an empty Dogru,
                        // which then computes net from Yanlis alone or resets it.
                        Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ((EditText) yanlis).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Yanlis watcher repeats the Dogru watcher's logic; in its combined
                // out-of-range branch it clears yanlis instead.
                String yanlisText = ((EditText) yanlis).getText().toString();
                String dogruText = ((EditText) dogru).getText().toString();
                if (yanlisText.matches("") && dogruText.matches("")) {
                    // Same cap-40 rule as in the Dogru watcher.
                    if (soruLimit != 40) {
                        ((EditText) net).setText("0.0");
                    } else {
                        ((EditText) net).setText("");
                    }
                } else if (yanlisText.matches("")) {
                    int soruSayisi = Integer.parseInt(dogruText);
                    if (soruSayisi <= soruLimit && soruSayisi >= 0) {
                        ((EditText) net).setText(Float.toString(Float.parseFloat(((EditText) dogru).getText().toString())));
                    } else {
                        ((EditText) yanlis).setText("");
                        Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                    }
                } else if (dogruText.matches("")) {
                    int soruSayisi = Integer.parseInt(yanlisText);
                    if (soruSayisi <= soruLimit && soruSayisi >= 0) {
                        ((EditText) net).setText(Float.toString(Float.parseFloat(((EditText) yanlis).getText().toString()) * -0.25f));
                    } else {
                        ((EditText) yanlis).setText("");
                        Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    int soruSayisi = Integer.parseInt(yanlisText) + Integer.parseInt(dogruText);
                    if (soruSayisi <= soruLimit && soruSayisi >= 0) {
                        int yanlis1 = Integer.parseInt(((EditText) yanlis).getText().toString());
                        int dogru1 = Integer.parseInt(((EditText) dogru).getText().toString());
                        // Same formula as the Dogru watcher: 20 Dogru and 10 Yanlis give 20 − 2.5
                        // = 17.5.
                        double sonNet = dogru1 - (yanlis1 * 0.25);
                        ((EditText) net).setText(Double.toString(sonNet));
                    } else {
                        ((EditText) yanlis).setText("");
                        // Clearing yanlis above re-enters this watcher, which then computes net
                        // from Dogru alone or resets it.
                        Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Adds a watcher that empties editText and shows a toast when its integer value is above
     * maxGrade or below 0; values in range are left as typed. Because the check runs on every
     * keystroke, typing 105 passes at "1" and "10" and is cleared at "105".
     */
    public void temizle(final View editText, final Integer maxGrade) {
        ((EditText) editText).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, which also covers the re-entry caused by the setText("")
                // below.
                if (!((EditText) editText).getText().toString().matches("")) {
                    if (Integer.parseInt(((EditText) editText).getText().toString()) > maxGrade
                            || Integer.parseInt(((EditText) editText).getText().toString()) < 0) {
                        ((EditText) editText).setText("");
                        // This fragment passes 100 as maxGrade, the upper bound named in the
                        // toast.
                        Toast.makeText(getActivity().getApplicationContext(), "Dayı Diploma Notu 0-100 Arası Olmalı!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
