/*
 * Base for Robolectric tests of the app. Before each test it resets the backend and the shared
 * static state. Its static helpers drive the main looper, open the home screen, click views and
 * read which activity was started. Clicks and posted work run only when the main looper is idled,
 * and backend answers come from io threads, so idleUntil both advances the looper and sleeps in
 * real time.
 */
package com.privitor.signature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.privitor.signature.ui.HomeActivity;
import com.privitor.thllibrary.BaseApplication;
import com.privitor.thllibrary.Constant;
import com.privitor.thllibrary.bean.UserModel;
import com.thl.thl_advertlibrary.config.AdvertConfig;
import com.thl.thl_advertlibrary.utils.AdvertUtils;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import billing.PayService;

/**
 * Each test starts with the stand-in backend answering the sample data, no adverts, no free-time
 * model, the billing unpaid and a fresh EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void setUpBackend() throws Exception {
        // Backend.serve gets a fresh copy of the sample file for every test, since tests edit
        // Backend.data() in place.
        Backend.serve(new String(Files.readAllBytes(Paths.get("stubs/backend/sample.json")), StandardCharsets.UTF_8),
                Constant.GENERALHOST_BUSS);
        // Static fields survive between tests in the same process, so they are reset here.
        AdvertUtils.adverts.clear();
        AdvertConfig.freeTimeModel = null;
        PayService.setPaid(false);
        // Clears EventBus's private static default instance, so getDefault builds a new bus and
        // drops subscribers left by earlier tests' activities.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times, which is about 5 s of real sleep plus 12.5 s of looper time. It
        // returns without failing on timeout, so callers assert afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Advancing the looper clock by 50 ms runs posted and delayed main-thread tasks, and
            // the sleep gives io threads time to deliver answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static void settle() throws InterruptedException {
        int[] steps = {0};
        // The condition first holds on the 31st check, so this idles exactly 30 rounds, roughly
        // 600 ms of real time, for work with nothing to watch.
        idleUntil(() -> ++steps[0] > 30);
    }

    static HomeActivity home() throws InterruptedException {
        // setup takes the activity through create, start, resume and visible.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home screen counts as ready once one of its fragments is visible.
        idleUntil(() -> shown(home) != null);
        return home;
    }

    static Fragment shown(FragmentActivity activity) {
        // Returns the first visible fragment, or null before any is shown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    static void click(View view) {
        view.performClick();
        // Idling runs the work the click posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent open(View root, int id) {
        click(root.findViewById(id));
        // Returns null when the click started nothing.
        return nextStarted();
    }

    static void assertOpened(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void login() {
        // Logs in without the backend. Gson's fromJson reads leniently, so the unquoted keys and
        // single-quoted values parse.
        BaseApplication.appContext.setUserLogin(new Gson().fromJson("{phone:'13800000000',nickname:'小签'}", UserModel.class));
    }

    static Intent nextStarted() {
        // Takes the oldest started intent off the queue, so each call consumes one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
