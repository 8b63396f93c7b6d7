/*
 * Builds a score screen with four subject rows, each made of two count fields and a third field
 * that netHesap fills in on every keystroke in either count field. The button handler reads the
 * four third fields, combines them into six weighted totals and a plain sum, and shows them in a
 * centered dialog; if any of the four is empty it shows a toast instead. netHesap is wired up
 * after inflation and before the view is returned, so the watchers are active as soon as the user
 * types. An ad banner request is also sent when the view is created.
 */
package com.example.ssprogramming.ygslyshesap;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class Fragment1 extends Fragment {

    /**
     * Kept as a field only so the banner can be looked up and sent its request in onCreateView.
     */
    private AdView mAdView;

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is not attached to the container here; the fragment machinery adds the
        // returned view itself.
        View layoutView = inflater.inflate(R.layout.frag1, container, false);

        final View matYanlis = layoutView.findViewById(R.id.matYanlis);
        final View matDogru = layoutView.findViewById(R.id.matDogru);
        final View matNet = layoutView.findViewById(R.id.matNet);
        // Each subject gets its own pair of watchers, so editing one subject's counts only ever
        // rewrites that subject's third field.
        netHesap(matDogru, matYanlis, matNet);

        final View turkceYanlis = layoutView.findViewById(R.id.turkceYanlis);
        final View turkceDogru = layoutView.findViewById(R.id.turkceDogru);
        final View turkceNet = layoutView.findViewById(R.id.turkceNet);
        netHesap(turkceDogru, turkceYanlis, turkceNet);

        final View fenYanlis = layoutView.findViewById(R.id.fenYanlis);
        final View fenDogru = layoutView.findViewById(R.id.fenDogru);
        final View fenNet = layoutView.findViewById(R.id.fenNet);
        netHesap(fenDogru, fenYanlis, fenNet);

        final View sosyalYanlis = layoutView.findViewById(R.id.sosyalYanlis);
        final View sosyalDogru = layoutView.findViewById(R.id.sosyalDogru);
        final View sosyalNet = layoutView.findViewById(R.id.sosyalNet);
        netHesap(sosyalDogru, sosyalYanlis, sosyalNet);

        mAdView = (AdView) layoutView.findViewById(R.id.adViewYGS);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        View buton = layoutView.findViewById(R.id.buttonYGS);

        buton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Only emptiness is checked here, so each of the four fields must also hold text
                // that Double.parseDouble accepts before the sums below can be computed.
                if (!((EditText) matNet).getText().toString().matches("")
                        && !((EditText) turkceNet).getText().toString().matches("")
                        && !((EditText) sosyalNet).getText().toString().matches("")
                        && !((EditText) fenNet).getText().toString().matches("")) {
                    // Each total is a weighted sum of the four fields plus a constant. Example:
                    // turkceNet 10, matNet 5, fenNet 0, sosyalNet 0 gives 1.999×10 + 5×3.998 + 0 +
                    // 0 + 100.16 = 19.99 + 19.99 + 100.16 = 140.14.
                    Double Sygs1 = (1.999 * Double.parseDouble(((EditText) turkceNet).getText().toString())
                            + Double.parseDouble(((EditText) matNet).getText().toString()) * 3.998
                            + Double.parseDouble(((EditText) fenNet).getText().toString()) * 2.999)
                            + Double.parseDouble(((EditText) sosyalNet).getText().toString()) * 1
                            + 100.16;
                    Double Sygs2 = (1.999 * Double.parseDouble(((EditText) turkceNet).getText().toString())
                            + Double.parseDouble(((EditText) matNet).getText().toString()) * 2.999
                            + Double.parseDouble(((EditText) fenNet).getText().toString()) * 3.998)
                            + Double.parseDouble(((EditText) sosyalNet).getText().toString()) * 1
                            + 100.16;
                    Double Sygs3 = (3.998 * Double.parseDouble(((EditText) turkceNet).getText().toString())
                            + Double.parseDouble(((EditText) matNet).getText().toString()) * 1.999
                            + Double.parseDouble(((EditText) fenNet).getText().toString()) * 1)
                            + Double.parseDouble(((EditText) sosyalNet).getText().toString()) * 2.999
                            + 100.16;
                    Double Sygs4 = (2.999 * Double.parseDouble(((EditText) turkceNet).getText().toString())
                            + Double.parseDouble(((EditText) matNet).getText().toString()) * 1.999
                            + Double.parseDouble(((EditText) fenNet).getText().toString()) * 1)
                            + Double.parseDouble(((EditText) sosyalNet).getText().toString()) * 3.998
                            + 100.16;
                    // The last two totals use a different added constant, 100.12, from the first
                    // four.
                    Double Sygs5 = (3.699 * Double.parseDouble(((EditText) turkceNet).getText().toString())
                            + Double.parseDouble(((EditText) matNet).getText().toString()) * 3.299
                            + Double.parseDouble(((EditText) fenNet).getText().toString()) * 1)
                            + Double.parseDouble(((EditText) sosyalNet).getText().toString()) * 1.999
                            + 100.12;
                    Double Sygs6 = (3.299 * Double.parseDouble(((EditText) turkceNet).getText().toString())
                            + Double.parseDouble(((EditText) matNet).getText().toString()) * 3.699
                            + Double.parseDouble(((EditText) fenNet).getText().toString()) * 1.999)
                            + Double.parseDouble(((EditText) sosyalNet).getText().toString()) * 1
                            + 100.12;
                    // "0.00" rounds to two decimals, so 140.14 prints as "140.14"; the decimal
                    // separator follows the device's default locale.
                    String Sygs1S = ("YGS-1:   " + new DecimalFormat("0.00").format(Sygs1));
                    String Sygs2S = ("YGS-2:   " + new DecimalFormat("0.00").format(Sygs2));
                    String Sygs3S = ("YGS-3:   " + new DecimalFormat("0.00").format(Sygs3));
                    String Sygs4S = ("YGS-4:   " + new DecimalFormat("0.00").format(Sygs4));
                    String Sygs5S = ("YGS-5:   " + new DecimalFormat("0.00").format(Sygs5));
                    String Sygs6S = ("YGS-6:   " + new DecimalFormat("0.00").format(Sygs6));
                    // The plain, unweighted sum of the four fields, formatted the same way; with
                    // the example above it prints 15.00.
                    String net = "Net:   " +
                            (new DecimalFormat("0.00").format(Double.parseDouble(((EditText) turkceNet).getText().toString())
                                    + Double.parseDouble(((EditText) matNet).getText().toString())
                                    + Double.parseDouble(((EditText) fenNet).getText().toString())
                                    + Double.parseDouble(((EditText) sosyalNet).getText().toString())));
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("BİLANÇO");
                    builder.setMessage(Sygs1S + "\n\n" + Sygs2S + "\n\n" + Sygs3S + "\n\n" + Sygs4S + "\n\n" + Sygs5S + "\n\n" + Sygs6S + "\n\n" + net);
                    builder.setPositiveButton("OK", null);
                    AlertDialog alert = builder.show();
                    // The message TextView only exists once the dialog has been shown, which is
                    // why it is looked up after builder.show() to center the text.
                    TextView messageText  = (TextView) alert.findViewById(android.R.id.message);
                    messageText.setGravity(Gravity.CENTER);
                    alert.show();
                } else {
                    // Shown when any of the four third fields is empty, whether the user never
                    // typed counts or cleared them.
                    Toast.makeText(getActivity().getApplicationContext(), "Netleri Boş Geçmişsin Aha Dayıya Sor!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ((EditText) matNet).setHorizontallyScrolling(false);
        ((EditText) turkceNet).setHorizontallyScrolling(false);
        ((EditText) fenNet).setHorizontallyScrolling(false);
        ((EditText) sosyalNet).setHorizontallyScrolling(false);

        // The watchers and the button listener hold references to these views, so they stay valid
        // for as long as this view is in use.
        return layoutView;
    }

    /**
     * Attaches a watcher to each of the two count fields; both recompute the third field from the
     * current text of both, so the result does not depend on which one changed. Either count alone
     * or their sum must lie between 0 and 40; each wrong count takes off a quarter of a point.
     */
    public void netHesap(final View dogru, final View yanlis, final View net) {
        ((EditText) dogru).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Both fields are read again rather than using s, since the other field's value is
            // needed too.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = ((EditText) yanlis).getText().toString();
                String s2 = ((EditText) dogru).getText().toString();

                // With both fields empty, the third field is cleared, so the button handler treats
                // the subject as missing.
                if (s1.matches("") && s2.matches("")) {
                    ((EditText) net).setText("");
                } else {
                    // Only the dogru field has text: the third field becomes that count as a
                    // float, so "25" becomes "25.0".
                    if (s1.matches("")) {
                        int soruSayisi = Integer.parseInt(s2);
                        if (soruSayisi <= 40 && soruSayisi >= 0) {
                            float j = Float.parseFloat(((EditText) dogru).getText().toString());
                            ((EditText) net).setText(Float.toString(j));
                        } else {
                            ((EditText) dogru).setText("");
                            // Clearing dogru here fires this same listener again with dogru empty,
                            // which then fills the third field from yanlis alone, or clears it if
                            // yanlis is empty as well.
                            Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                        }
                    } else if (s2.matches("")) {
                        // Only the yanlis field has text: the third field is minus a quarter per
                        // count, so 4 gives "-1.0".
                        int soruSayisi = Integer.parseInt(s1);
                        if (soruSayisi <= 40 && soruSayisi >= 0) {
                            float j = Float.parseFloat(((EditText) yanlis).getText().toString());
                            ((EditText) net).setText(Float.toString(j * -0.25f));
                        } else {
                            ((EditText) dogru).setText("");
                            Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Both fields have text, so their total is what is limited to 40. Example:
                        // dogru 30, yanlis 8 gives 38, which passes, and 30 − 8×0.25 = 28.0 is
                        // written as "28.0".
                        int soruSayisi = Integer.parseInt(s2) + Integer.parseInt(s1);
                        if (soruSayisi <= 40 && soruSayisi >= 0) {
                            int yanlisNet = Integer.parseInt(((EditText) yanlis).getText().toString());
                            int dogruNet = Integer.parseInt(((EditText) dogru).getText().toString());
                            double netkart = dogruNet - (yanlisNet * 0.25);
                            ((EditText) net).setText(Double.toString(netkart));
                        } else {
                            ((EditText) dogru).setText("");
                            // Example: dogru 30, yanlis 12 gives 42, so dogru is cleared; the
                            // re-entered listener then writes 12 × −0.25 = "-3.0".
                            Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });
        ((EditText) yanlis).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Same computation as the dogru watcher, but when a limit is exceeded this one clears
            // the yanlis field instead.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = ((EditText) yanlis).getText().toString();
                String s2 = ((EditText) dogru).getText().toString();

                if (s1.matches("") && s2.matches("")) {
                    ((EditText) net).setText("");
                } else {
                    if (s1.matches("")) {
                        int soruSayisi = Integer.parseInt(s2);
                        if (soruSayisi <= 40 && soruSayisi >= 0) {
                            float j = Float.parseFloat(((EditText) dogru).getText().toString());
                            ((EditText) net).setText(Float.toString(j));
                        } else {
                            ((EditText) yanlis).setText("");
                            // Clearing yanlis fires this listener again with yanlis empty, so the
                            // third field falls back to the dogru count alone.
                            Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                        }
                    } else if (s2.matches("")) {
                        int soruSayisi = Integer.parseInt(s1);
                        if (soruSayisi <= 40 && soruSayisi >= 0) {
                            float j = Float.parseFloat(((EditText) yanlis).getText().toString());
                            ((EditText) net).setText(Float.toString(j * -0.25f));
                        } else {
                            ((EditText) yanlis).setText("");
                            Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Example: dogru 35 with yanlis typed as 6 gives 41, so yanlis is cleared
                        // and the re-entered listener writes "35.0".
                        int soruSayisi = Integer.parseInt(s2) + Integer.parseInt(s1);
                        if (soruSayisi <= 40 && soruSayisi >= 0) {
                            int yanlisNet = Integer.parseInt(((EditText) yanlis).getText().toString());
                            int dogruNet = Integer.parseInt(((EditText) dogru).getText().toString());
                            double netkart = dogruNet - (yanlisNet * 0.25);
                            ((EditText) net).setText(Double.toString(netkart));
                        } else {
                            ((EditText) yanlis).setText("");
                            // Shown once per rejected entry; the later call that comes from
                            // clearing the field finds a valid state and shows no toast.
                            Toast.makeText(getActivity().getApplicationContext(), "Dayı Orda Soru Sayısı Var Hayır Niye Atıyonki?", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });
    }
}
