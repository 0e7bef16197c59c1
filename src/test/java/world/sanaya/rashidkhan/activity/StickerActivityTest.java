/*
 * Robolectric tests of StickerActivity. They check that tabs switch the sticker set and item
 * count, that only a quick tap on a cell returns a pick, that back returns no pick, and that an
 * interstitial appears on the first opening only while a banner appears on every opening. Each
 * test starts the activity through open(), and touch tests go through tap().
 */
package world.sanaya.rashidkhan.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.ImageView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowView;

import world.sanaya.rashidkhan.R;
import world.sanaya.rashidkhan.ads.manager.Constant;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {
    private StickerActivity open() throws Exception {
        // The activity is resolved from the manifest's launcher intent, so these tests fail if the
        // launcher stops being StickerActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("world.sanaya.rashidkhan");
        Class type = Class.forName(launch.getComponent().getClassName());
        StickerActivity activity = (StickerActivity) Robolectric.buildActivity(type, launch).setup().get();
        // Runs work posted during setup, such as layout, before the test looks at views.
        idleMainLooper();
        return activity;
    }

    // The start (see README): prints the launcher activity's screen.
    @Test
    public void start() throws Exception {
        ShadowView.dump(open().findViewById(android.R.id.content));
    }

    private void tap(View grid, float x, float y, long hold) {
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the clock by the hold time lets the detector's pending long-press message fire
        // before the up event.
        idleMainLooper(hold, java.util.concurrent.TimeUnit.MILLISECONDS);
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down + hold, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void opensWithSetOneAndTabsSwitchTheSet() throws Exception {
        StickerActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Each row holds the tab view to click (0 means none, which checks the startup state), the
        // expected stickerType and the expected item count. The last row returns to set one.
        for (int[] tab : new int[][] {{0, 1, 50}, {R.id.llTwo, 2, 65}, {R.id.llFive, 5, 16}, {R.id.llSix, 6, 13}, {R.id.llOne, 1, 50}}) {
            if (tab[0] != 0) {
                activity.findViewById(tab[0]).performClick();
                idleMainLooper();
            }
            assertEquals(tab[1], activity.stickerType);
            assertEquals(tab[2], grid.getAdapter().getItemCount());
            // A non-null bitmap in the first cell shows that its asset path resolved and decoded.
            assertNotNull(((BitmapDrawable) ((ImageView) grid.getChildAt(0)).getDrawable()).getBitmap());
        }
    }

    /**
     * The 1000dp-tall screen ensures the fifth cell, index 4, is laid out as a child.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void onlyATapOnACellPicksIt() throws Exception {
        StickerActivity activity = open();
        activity.findViewById(R.id.llSix).performClick();
        idleMainLooper();
        View grid = activity.findViewById(R.id.recycler_view), cell = ((ViewGroup) grid).getChildAt(4);
        tap(grid, grid.getWidth() - 1, grid.getHeight() - 1, 0);
        // A 1000 ms hold is longer than the long-press timeout, so onSingleTapUp never fires and
        // nothing is picked.
        tap(grid, cell.getX() + 1, cell.getY() + 1, 1000);
        assertFalse(activity.isFinishing());
        tap(grid, cell.getX() + 1, cell.getY() + 1, 0);
        // -1 is RESULT_OK; the extras carry the tapped position 4 and sticker set 6.
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertEquals(4, shadowOf(activity).getResultIntent().getIntExtra("id", 0));
        assertEquals(6, shadowOf(activity).getResultIntent().getIntExtra("StickerType", 0));
    }

    @Test
    public void backPicksNothing() throws Exception {
        StickerActivity activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // 0 is RESULT_CANCELED, meaning nothing was picked.
        assertEquals(0, shadowOf(activity).getResultCode());
    }

    @Test
    public void interstitialOnlyOnTheFirstOpeningAndABannerOnEach() throws Exception {
        // The flag is static, so it is set back to true here to make this test's first opening
        // count as the first.
        Constant.stickerCount = true;
        for (int opening = 1; opening <= 2; opening++) {
            StickerActivity activity = open();
            assertEquals(opening == 1, activity.interstitialAd != null);
            assertTrue(((ViewGroup) activity.findViewById(R.id.bannerAd)).getChildAt(0) instanceof AdView);
        }
        assertFalse(Constant.stickerCount);
    }
}
