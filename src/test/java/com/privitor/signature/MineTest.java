/*
 * Drives the account page of HomeActivity and the ContainerActivity screens it leads to, checking
 * what each shows and which screen each row starts. Every test reaches the page through mine(),
 * which taps the bottom tab and takes the root view of the fragment then shown. Most rows are
 * checked through open(), whose Intent, or null when nothing starts, tells where a tap leads. The
 * state under test comes from three places: Backend.data(), which tests edit in place before a
 * later request; login(); and AppFileConfig's folders, which set the cache size.
 */
package com.privitor.signature;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.privitor.signature.ui.HomeActivity;
import com.privitor.signature.ui.OrderActivity;
import com.privitor.signature.ui.ServerH5Activity;
import com.privitor.thllibrary.BaseApplication;
import com.privitor.thllibrary.config.AppFileConfig;
import com.privitor.thllibrary.mvp.activity.ContainerActivity;
import com.privitor.thllibrary.mvp.activity.PrivateAgreementActivity;
import com.privitor.thllibrary.mvp.activity.UserAgreementActivity;
import com.privitor.thllibrary.utils.URLConfig;
import com.thl.thl_advertlibrary.config.AdvertConfig;
import com.thl.thl_advertlibrary.network.bean.FreeTimeModel;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class MineTest extends AppTest {

    /**
     * Taps the account tab and returns the shown fragment's root view; every check on the page
     * reads from this root, so a fresh home() is passed whenever earlier state must be read anew.
     */
    private static View mine(HomeActivity home) {
        click(home.findViewById(R.id.mcb_my));
        return shown(home).getView();
    }

    @Test
    public void minePageShowsItsStateAndItsMenuOpensEachScreen() throws Exception {
        View root = mine(home());
        assertEquals("5.5.46", text(root, R.id.tv_version_name));
        // The fresh page shows an empty cache, "0B", and the login hint, since no user is logged
        // in yet.
        assertEquals("0B", text(root, R.id.tv_cache_size));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_login_hint).getVisibility());
        assertOpened(UserAgreementActivity.class, open(root, R.id.ll_user_agreement));
        assertOpened(PrivateAgreementActivity.class, open(root, R.id.ll_private_agreement));
        // While logged out, advice starts type 2, and both order and the header row (rl_content)
        // start type 1, the type the login screen uses in container(1) below.
        assertEquals(2, open(root, R.id.ll_advice).getIntExtra("type", 0));
        assertEquals(1, open(root, R.id.ll_order).getIntExtra("type", 0));
        assertEquals(1, open(root, R.id.rl_content).getIntExtra("type", 0));
        assertEquals(URLConfig.userManifestUrl, open(root, R.id.ll_userManifestUrl).getStringExtra("url"));
        assertEquals(URLConfig.userManifestShareUrl, open(root, R.id.ll_userManifestShareUrl).getStringExtra("url"));
        // Before AdvertConfig.freeTimeModel is set, the record row starts nothing; once it is set,
        // the row opens its f_BeianUrl.
        assertNull(open(root, R.id.llRecordName));
        click(root.findViewById(R.id.ll_check_version));
        // The version check answers after a request, so the toast is waited for rather than read
        // at once.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // data() is the live object Backend answers from, so raising version_code to 47 changes
        // the next check's reply without restarting the server; that reply leads to the update
        // dialog instead of the toast.
        Backend.data().getAsJsonObject("version").getAsJsonObject("data").addProperty("version_code", 47);
        click(root.findViewById(R.id.ll_check_version));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本5.5.46", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        login();
        // The record row shows f_BeianCode followed by " >", so "ICP-1" reads as "ICP-1 >".
        AdvertConfig.freeTimeModel = new Gson().fromJson("{f_BeianUrl:'http://www.docs.example/beian',f_BeianCode:'ICP-1'}", FreeTimeModel.class);
        // The page is rebuilt on a new home() so it reads the logged-in user and the record
        // settings.
        root = mine(home());
        assertEquals("小签", text(root, R.id.tv_user_name));
        assertEquals("ICP-1 >", text(root, R.id.tvRecordName));
        assertEquals("http://www.docs.example/beian", open(root, R.id.llRecordName).getStringExtra("url"));
        // Logged in, order opens OrderActivity, and the header switches to type 3, the screen on
        // which container(3) shows the nickname.
        assertOpened(OrderActivity.class, open(root, R.id.ll_order));
        assertEquals(3, open(root, R.id.rl_content).getIntExtra("type", 0));
        assertOpened(ServerH5Activity.class, open(root, R.id.ll_contact_service));
    }

    @Test
    public void clearCacheEmptiesTheBaseFolderAfterAskingOnlyWhenItHoldsSomething() throws Exception {
        // With nothing cached, the clear row asks nothing and no dialog appears.
        click(mine(home()).findViewById(R.id.ll_clear_cache));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // 2048 zero bytes in the download folder make the label read 2048 / 1024 = 2.00, printed
        // with two decimals as "2.00KB"; the page is rebuilt so the folder is measured again.
        Files.write(new File(AppFileConfig.getDownloadFile(), "cached").toPath(), new byte[2048]);
        View root = mine(home());
        assertEquals("2.00KB", text(root, R.id.tv_cache_size));
        click(root.findViewById(R.id.ll_clear_cache));
        // Only the positive button clears. The label is read right after the click without idling,
        // so clearing and the label update both happen within the click.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("0B", text(root, R.id.tv_cache_size));
        // The file went into the download folder, yet it is the base folder that must be gone, so
        // clearing removes the whole base folder.
        assertFalse(AppFileConfig.getBaseDir().exists());
    }

    @Test
    public void withdrawingConsentShowsProgressThenClearsTheAppData() throws Exception {
        HomeActivity home = home();
        click(mine(home).findViewById(R.id.fp_as_withdraw));
        // tvSeOk confirms the withdrawal dialog; a ProgressDialog must be showing at once, before
        // the data is cleared.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSeOk));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowActivityManager activityManager = shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE));
        // ShadowActivityManager records the app's call to clearApplicationUserData, which comes
        // after the progress dialog, so the test idles until the flag is set.
        idleUntil(activityManager::isApplicationUserDataCleared);
        assertTrue(activityManager.isApplicationUserDataCleared());
    }

    @Test
    public void logOutForgetsTheUserAcrossStartsAndThePageShowsLoggedOut() throws Exception {
        login();
        // Re-running the application's onCreate acts as a new start; the login must survive it, so
        // it is read from stored state and not only from memory.
        BaseApplication.appContext.onCreate();
        assertTrue(BaseApplication.appContext.isLogin());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The page fragment is attached after setup, so the test waits for it before tapping the
        // tab.
        idleUntil(() -> shown(controller.get()) != null);
        View root = mine(controller.get());
        assertEquals(View.GONE, root.findViewById(R.id.tv_login_hint).getVisibility());
        // Logging out also starts ContainerActivity, and isLogin() turns false at once.
        assertOpened(ContainerActivity.class, open(root, R.id.ll_login_out));
        assertFalse(BaseApplication.appContext.isLogin());
        // The page refreshes its login state on resume, so only after pause and resume does the
        // hint return and the name clear to "".
        controller.pause().resume();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_login_hint).getVisibility());
        assertEquals("", text(root, R.id.tv_user_name));
        // A second start must keep the user logged out, so the logout was stored and not just held
        // in memory.
        BaseApplication.appContext.onCreate();
        assertFalse(BaseApplication.appContext.isLogin());
    }

    /**
     * Starts ContainerActivity with the given type extra and returns its whole window. The type
     * chooses the screen: 1 is login, 2 is advice and 3 is user info in the test below.
     */
    private static View container(int type) {
        return Robolectric.buildActivity(ContainerActivity.class, new Intent().putExtra("type", type)).setup().get()
                .getWindow().getDecorView();
    }

    @Test
    public void loginAdviceUserInfoAndOrderScreensWorkAgainstTheBackend() throws Exception {
        View login = container(1);
        // An empty phone number is refused with a toast, which is read without idling, so the
        // check runs before any request.
        click(login.findViewById(R.id.btn_submit));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.et_input)).setText("13800000000");
        click(login.findViewById(R.id.btn_submit));
        // Login completes after a Backend request, so the test idles on isLogin(); mUser then
        // carries the nickname from the reply, and a new type-3 screen reads the same user.
        idleUntil(() -> BaseApplication.appContext.isLogin());
        assertEquals("小签", BaseApplication.appContext.mUser.getNickname());
        assertEquals("小签", text(container(3), R.id.tv_name));

        View advice = container(2);
        // Empty advice is refused with a toast in the same way as the empty phone number.
        click(advice.findViewById(R.id.btn_submit));
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        ((TextView) advice.findViewById(R.id.et_input)).setText("很好用");
        click(advice.findViewById(R.id.btn_submit));
        // Backend adds each POSTed form's fields as one item of that path's data list, so the
        // posted content appears there; it sits at index 0 only while the advice list starts
        // empty.
        idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("很好用", Backend.data().getAsJsonObject("advice").getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());

        // OrderActivity's content holds the list as its first child. Its adapter is set only when
        // the orders arrive, hence the wait, and each row reads as the title, two spaces, then ¥
        // and the price.
        ListView orders = (ListView) ((ViewGroup) Robolectric.buildActivity(OrderActivity.class).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        idleUntil(() -> orders.getAdapter() != null);
        assertEquals("个性艺术签  ¥19.9", orders.getAdapter().getItem(0));
    }
}
