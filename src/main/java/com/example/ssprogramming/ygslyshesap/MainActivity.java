/*
 * Keeps one screen at a time in root_frame. Each button builds a new fragment and replaces
 * whatever is there, so a screen never carries over its views from an earlier visit.
 */
package com.example.ssprogramming.ygslyshesap;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The launcher: shows the YGS screen in root_frame, and its three buttons put the YGS, YGS-LYS
 * or saved scores screen there.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores the previous screen itself. Showing
        // Fragment1 here again would replace that restored screen.
        if (savedInstanceState == null) {
            show(new Fragment1());
        }
        findViewById(R.id.btnYGS).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new Fragment1());
            }
        });
        findViewById(R.id.btnYGSLYS).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new Fragment2());
            }
        });
        findViewById(R.id.btnKayitlar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new Fragment3());
            }
        });
    }

    private void show(Fragment fragment) {
        // This transaction is not added to the back stack, so Back does not step through screens
        // chosen with these buttons. commit runs later on the main thread, which is why the tests
        // idle the looper after a click.
        getSupportFragmentManager().beginTransaction().replace(R.id.root_frame, fragment).commit();
    }
}
