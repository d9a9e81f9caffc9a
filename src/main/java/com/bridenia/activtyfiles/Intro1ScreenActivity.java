/*
 * Full-screen intro carousel with three swipeable pages, each built from a string, a title and an
 * image, shown in a ViewPager with a circle page indicator. The skip and next buttons behave the
 * same: both open Agree_Activity and finish this screen, so back does not return to the intro.
 */
package com.bridenia.activtyfiles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solberen.adapter.ViewPagerAdapter_Banner;
import com.solberen.loan.R;
import com.bridenia.newfiles.model.Leader_model;

import java.util.ArrayList;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator;

public class Intro1ScreenActivity extends Activity {

    private boolean isFirstLook;
    private ViewPager mPager;
    private boolean session = false;
    private static int SPLASH_TIME_OUT = 1000;
    private String[] totalPermission;
    private ProgressBar progressBar;
    private ImageView iv_loader;
    int currentPage = 0;
    Timer timer;
    final long DELAY_MS = 500;
    final long PERIOD_MS = 3000;
    int selectedPage = 0;

    CircleIndicator indicator;
    ArrayList<Leader_model> itemList = new ArrayList<>();
    private static final int PERMISSION_ALL = 200;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags are set before super.onCreate and
        // setContentView, because requestWindowFeature must be called before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro1);

        mPager = findViewById(R.id.view_pager);

        /**
         * Skip Button ......................................................................
         */
        TextView skip = findViewById(R.id.skip);

        // Capture button clicks
        skip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Open New Activity
                Intent i = new Intent(Intro1ScreenActivity.this, Agree_Activity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Finishing here removes the intro from the back stack, so back from the agreement
                // screen does not return to the carousel.
                finish(); // Close Current Activity
            }
        });

        /**
         * Next Button ......................................................................
         */
        TextView next = findViewById(R.id.next);

        // Capture button clicks
        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Open New Activity
                Intent i = new Intent(Intro1ScreenActivity.this, Agree_Activity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish(); // Close Current Activity
            }
        });
        // Add the intro pages shown in the swipe layout
        {
            // Each page gets an id, text, image and title; pages 1 and 3 use the same drawable.
            // The pager shows them in insertion order.
            itemList.add(new Leader_model("1", getString(R.string.demo_text1), R.drawable.w1, getString(R.string.titledemo_text1)));
        }
        {
            itemList.add(new Leader_model("2", getString(R.string.demo_text2), R.drawable.s1, getString(R.string.titledemo_text2)));
        }{
            itemList.add(new Leader_model("3", getString(R.string.demo_text3), R.drawable.w1, getString(R.string.titledemo_text3)));
        }

        indicator = findViewById(R.id.indicator);
        mPager.setAdapter(new ViewPagerAdapter_Banner(Intro1ScreenActivity.this, itemList));
        // The indicator is bound after the adapter is set, so its dots match the three pages in
        // itemList.
        indicator.setViewPager(mPager);
        // IF view page is slide
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the zero-based index of the page the user lands on, from 0 to 2 for the
                // three pages.
                selectedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


}
