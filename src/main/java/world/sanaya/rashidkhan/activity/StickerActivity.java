/*
 * Lets the user pick a sticker from one of four categories and returns the choice to the calling
 * screen. onCreate wires four category views to onClick, builds the path lists and a three-column
 * grid in setupRecyclerView, then loads a banner ad. A category tap swaps the adapter's list and
 * records stickerType; a grid tap puts the position and stickerType in the result intent and
 * finishes. The lists live in static fields, so each onCreate rebuilds them. An interstitial is
 * requested only while Constant.stickerCount is true, and that flag is cleared at once.
 */
package world.sanaya.rashidkhan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

import world.sanaya.rashidkhan.R;
import world.sanaya.rashidkhan.adapter.StickerAdapter;
import world.sanaya.rashidkhan.adapter.StickerAdapter.ClickListener;
import world.sanaya.rashidkhan.adapter.StickerAdapter.RecyclerTouchListener;
import world.sanaya.rashidkhan.ads.manager.AdsManager;
import world.sanaya.rashidkhan.ads.manager.Constant;

public class StickerActivity extends Activity implements View.OnClickListener {
    /**
     * Each list holds relative PNG paths for one category, indexed by the position sent back in
     * the result intent.
     */
    public static ArrayList arrayListSticker1;
    public static ArrayList arrayListSticker2;
    public static ArrayList arrayListSticker3;
    public static ArrayList arrayListSticker4;
    public static ArrayList arrayListSticker5;
    public static ArrayList arrayListSticker6;
    InterstitialAd interstitialAd;
    boolean isSelect;
    private LinearLayout llmans;
    private LinearLayout llyOne;
    private LinearLayout llyTwo;
    private LinearLayout llysunglass;
    private StickerAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    int stickerType;

    /**
     * Any earlier ad is destroyed first so only one is held; the listener calls show() as soon as
     * loading finishes, so nothing else has to display it, and a load error leaves the screen
     * unchanged.
     */
    private void initInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd(this, Constant.addUnit);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }

    private void initBannerAd() {
        LinearLayout bannerLayout = findViewById(R.id.bannerAd);
        AdsManager.getAdsManager().loadAdMobBannerAds(this, bannerLayout);
    }

    /**
     * Builds 50 paths: clipart_1 to clipart_25 at positions 0 to 24, then s1_1 to s1_25, so
     * position 25 is sticker_1/s1_1.png.
     */
    private void loadSticker1() {
        arrayListSticker1 = new ArrayList();
        for (int i = 0; i < 25; i++) {
            arrayListSticker1.add("sticker_1/clipart_" + (i + 1) + ".png");
        }
        for (int i = 0; i < 25; i++) {
            arrayListSticker1.add("sticker_1/s1_" + (i + 1) + ".png");
        }
    }

    /**
     * Builds 65 paths in three runs: hello_1 to 20 at positions 0 to 19, s2_1 to 25 at 20 to 44,
     * and s5_1 to 20 at 45 to 64.
     */
    private void loadSticker2() {
        arrayListSticker2 = new ArrayList();
        for (int i = 0; i < 20; i++) {
            arrayListSticker2.add("sticker_2/hello_" + (i + 1) + ".png");
        }
        for (int i = 0; i < 25; i++) {
            arrayListSticker2.add("sticker_2/s2_" + (i + 1) + ".png");
        }
        for (int i = 0; i < 20; i++) {
            arrayListSticker2.add("sticker_2/s5_" + (i + 1) + ".png");
        }
    }

    private void loadSticker3() {
        arrayListSticker3 = new ArrayList();
        for (int i = 0; i < 41; i++) {
            // Names contain a space and parentheses, so position 0 becomes "sticker_3/img
            // (1).png".
            arrayListSticker3.add("sticker_3/img (" + (i + 1) + ").png");
        }
    }

    private void loadSticker4() {
        arrayListSticker4 = new ArrayList();
        for (int i = 0; i < 30; i++) {
            arrayListSticker4.add("sticker_4/img (" + (i + 1) + ").png");
        }
    }

    private void loadSticker5() {
        arrayListSticker5 = new ArrayList();
        for (int i = 0; i < 16; i++) {
            arrayListSticker5.add("sticker_5/img (" + (i + 1) + ").png");
        }
    }

    private void loadSticker6() {
        arrayListSticker6 = new ArrayList();
        for (int i = 0; i < 13; i++) {
            arrayListSticker6.add("sticker_6/img (" + (i + 1) + ").png");
        }
    }

    /**
     * Only lists 1, 2, 5 and 6 are built here, matching the four category views; stickerType
     * starts at 1 because list 1 is shown first.
     */
    private void setupRecyclerView() {
        loadSticker1();
        loadSticker2();
        loadSticker5();
        loadSticker6();
        this.stickerType = 1;
        this.mAdapter = new StickerAdapter(this);
        this.mAdapter.setData(arrayListSticker1);
        this.recyclerView = findViewById(R.id.recycler_view);
        this.mLayoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(this.mLayoutManager);
        this.recyclerView.setAdapter(this.mAdapter);
        this.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, this.recyclerView, new ClickListener() {
            public void onClick(View view, int position) {
                StickerActivity.this.isSelect = true;
                Intent intent = new Intent();
                // The position alone is ambiguous; with StickerType the receiver can find the
                // file, e.g. type 2 and id 20 mean sticker_2/s2_1.png.
                intent.putExtra("id", position);
                intent.putExtra("StickerType", StickerActivity.this.stickerType);

                StickerActivity.this.setResult(RESULT_OK, intent);
                StickerActivity.this.finish();
            }

            public void onLongClick(View view, int position) {
            }
        }));
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each branch keeps stickerType and the adapter's list in step, so a later grid tap reports a
     * type that matches the list on screen; notifyDataSetChanged redraws the grid with the new
     * list.
     */
    public void onClick(View v) {
        if (v == this.llyOne) {
            this.stickerType = 1;
            this.mAdapter.setData(arrayListSticker1);
            this.mAdapter.notifyDataSetChanged();
        } else if (v == this.llyTwo) {
            this.stickerType = 2;
            this.mAdapter.setData(arrayListSticker2);
            this.mAdapter.notifyDataSetChanged();
        } else if (v == this.llmans) {
            // Type numbers follow the list names, not the order of the views, so the third view
            // reports 5 and the fourth reports 6.
            this.stickerType = 5;
            this.mAdapter.setData(arrayListSticker5);
            this.mAdapter.notifyDataSetChanged();
        } else if (v == this.llysunglass) {
            this.stickerType = 6;
            this.mAdapter.setData(arrayListSticker6);
            this.mAdapter.notifyDataSetChanged();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        // Clearing the static flag means the interstitial is requested at most once until other
        // code sets it true again.
        if (Constant.stickerCount) {
            initInterstitialAd();
            Constant.stickerCount = false;
        }
        this.llyOne = findViewById(R.id.llOne);
        this.llyTwo = findViewById(R.id.llTwo);
        this.llmans = findViewById(R.id.llFive);
        this.llysunglass = findViewById(R.id.llSix);
        this.llyOne.setOnClickListener(this);
        this.llyTwo.setOnClickListener(this);
        this.llmans.setOnClickListener(this);
        this.llysunglass.setOnClickListener(this);

        // Clicks are delivered only after onCreate returns, so mAdapter is set before onClick can
        // use it even though the listeners are attached earlier.
        setupRecyclerView();
        // The banner is placed into the bannerAd layout from activity_sticker.
        initBannerAd();
    }

    protected void onDestroy() {
        super.onDestroy();

    }
}
