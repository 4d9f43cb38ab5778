/*
 * Robolectric tests that put AppList_Adapter_splash1 into a real RecyclerView on a bare Activity.
 * They check that each row shows its name, swaps its placeholder icon for a loaded one, and either
 * starts its link or shows a toast when tapped. Every test builds its own two-row list through
 * show.
 */
package cybelor.livetvallchannels.freejioonlinetv.livetvguide.Tokandata.Adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.*;
import androidx.recyclerview.widget.*;
import cybelor.livetvallchannels.freejioonlinetv.livetvguide.R;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppList_Adapter_splash1Test {
    Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Both rows share one icon path, and laying the view out at 480x800 binds both rows so
     * getChildAt finds them.
     */
    RecyclerView show(String icon) {
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(new AppList_Adapter_splash1(activity, new ArrayList<>(List.of("market://a", "market://b")),
                new ArrayList<>(List.of(icon, icon)), new ArrayList<>(List.of("A", "B"))));
        activity.setContentView(view);
        view.layout(0, 0, 480, 800);
        return view;
    }

    @Test
    public void showsEachApp() throws Exception {
        var view = show("src/main/res/mipmap/ic_launcher.png");
        assertEquals(2, view.getChildCount());
        TextView name = view.getChildAt(1).findViewById(R.id.txtname);
        assertEquals("B", name.getText().toString());
        assertTrue(name.isSelected());
        ImageView logo = view.getChildAt(0).findViewById(R.id.imglogo);
        var placeholder = logo.getDrawable();
        assertNotNull(placeholder);
        // The icon arrives later, so this polls up to 100 times, 50 ms apart (about five seconds),
        // idling the main looper so posted work runs.
        for (int i = 0; i < 100 && logo.getDrawable() == placeholder; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotSame(placeholder, logo.getDrawable());
    }

    @Test
    public void tapOpensLink() {
        show("").getChildAt(1).performClick();
        assertEquals("market://b", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void tapToastsWhenNoAppOpensLink() {
        // With activity checking on, an intent no installed activity resolves fails to start,
        // which drives the adapter to show its toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        show("").getChildAt(0).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
