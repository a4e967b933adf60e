/*
 * Robolectric tests of the home screen against the sample backend data. They cover tab switching,
 * the config-driven web tab and the use counter, back handling with quit adverts, font download
 * bookkeeping, the contact button, and logout on code 9000. Several tests edit Backend.data() and
 * then start a fresh HomeActivity so the edit is served.
 */
package com.privitor.signature;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.database.DatabaseUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privitor.signature.ui.GoodsDetailActivity;
import com.privitor.signature.ui.HomeActivity;
import com.privitor.signature.ui.ServerH5Activity;
import com.privitor.signature.ui.fragment.MasterSignFragment;
import com.privitor.signature.ui.fragment.PersonalSignFragment;
import com.privitor.thllibrary.BaseApplication;
import com.privitor.thllibrary.Constant;
import com.privitor.thllibrary.bean.TypeFaceModel;
import com.privitor.thllibrary.config.AppFileConfig;
import com.privitor.thllibrary.config.PreferenceConfig;
import com.privitor.thllibrary.mvp.activity.ContainerActivity;
import com.thl.thl_advertlibrary.config.AdvertConfig;
import com.thl.thl_advertlibrary.dialog.AppActiveAdvertDialog;
import com.thl.thl_advertlibrary.dialog.CloseAdvertDialog;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;
import com.thl.thl_advertlibrary.network.bean.FreeTimeModel;
import com.thl.thl_advertlibrary.utils.AdvertUtils;

import java.io.File;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class HomeTest extends AppTest {

    @Test
    public void tabsShowTheirPagesEachStartCountsAndTheWebTabFollowsItsConfig() throws Exception {
        HomeActivity home = home();
        ViewGroup web = home.findViewById(R.id.mcb_html);
        // The web tab's label only shows once the tab config answer has arrived, so this waits for
        // it.
        idleUntil(() -> "精选".equals(((TextView) web.getChildAt(1)).getText().toString()));
        assertEquals(View.VISIBLE, web.getVisibility());
        // Starting HomeActivity once has counted one use.
        assertEquals(1, (int) PreferenceConfig.getKeyValue("number_of_use", Integer.class));
        click(home.findViewById(R.id.mcb_sign_2));
        assertTrue(shown(home) instanceof PersonalSignFragment);
        click(web);
        assertTrue(web.isSelected());
        // The web tab's fragment view is the WebView, and it must have loaded the configured page.
        assertEquals("http://www.docs.example/find.html", shadowOf((WebView) shown(home).getView()).getLastLoadedUrl());

        // Turns the switch off in the served tab config, so the next start hides the web tab.
        Backend.data().getAsJsonObject("tab_config").getAsJsonObject("data").addProperty("is_switch", 0);
        HomeActivity second = home();
        idleUntil(() -> second.findViewById(R.id.mcb_html).getVisibility() == View.GONE);
        assertEquals(View.GONE, second.findViewById(R.id.mcb_html).getVisibility());
        // The second start raises the stored count to 2, so it persists across activities.
        assertEquals(2, (int) PreferenceConfig.getKeyValue("number_of_use", Integer.class));
    }

    @Test
    public void backShowsTheCloseAdvertOnlyWhenAQuitAdvertExists() throws Exception {
        HomeActivity plain = home();
        // With no adverts, no dialog opens and back finishes the activity.
        assertNull(ShadowDialog.getLatestDialog());
        plain.onBackPressed();
        assertTrue(plain.isFinishing());

        // Adds one advert for each location. The assertions below show that a startup advert
        // dialog appears and that back then shows the close dialog instead of finishing.
        for (String location : new String[]{"quitmulti", "mainadmulti"}) {
            AdvertModel advert = new AdvertModel();
            advert.advert_location = location;
            AdvertUtils.adverts.add(advert);
        }
        HomeActivity home = home();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppActiveAdvertDialog);
        home.onBackPressed();
        Dialog close = ShadowDialog.getLatestDialog();
        assertTrue(close instanceof CloseAdvertDialog && close.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void fontsAreRecordedOnceWhileDeletedAndBrokenOnesLeaveNoFile() throws Exception {
        // Serves three font files from the backend, each file's content being its name.
        JsonObject files = Backend.data().getAsJsonObject("files");
        for (String name : new String[]{"kai", "old", "bad"}) {
            files.addProperty(name + ".ttf", name);
        }
        String url = Constant.GENERALHOST_BUSS + "files/";
        // The list holds a font to download and record, a font marked for deletion, and the broken
        // one the test name refers to.
        Backend.data().getAsJsonObject("type_face").add("data", JsonParser.parseString("["
                + "{show_name:'楷体',url:'" + url + "kai.ttf',file_md5:'e79fb748c3c8ab532a8fcf2da53ae54d'},"
                + "{show_name:'旧体',url:'" + url + "old.ttf',option:'delete'},"
                + "{show_name:'坏体',url:'" + url + "bad.ttf',file_md5:'0'}]"));
        home();
        // Waits until the first font has a LitePal row.
        idleUntil(() -> LitePal.where("name = ?", "楷体").findFirst(TypeFaceModel.class) != null);
        // A second start receives the same list, and the single row counted below shows the font
        // is not recorded twice.
        home();
        // Nothing observable marks the second round as finished, so the test settles for a fixed
        // time.
        settle();
        assertEquals(1, DatabaseUtils.queryNumEntries(LitePal.getDatabase(), "TypeFaceModel"));
        File dir = new File(AppFileConfig.getDownloadFile());
        assertTrue(new File(dir, "kai.ttf").exists());
        assertFalse(new File(dir, "old.ttf").exists());
        assertFalse(new File(dir, "bad.ttf").exists());
    }

    @Test
    public void contactIsStoredAndOpensQqWhenInstalledElseToasts() throws Exception {
        home();
        // The contact answer is stored in preferences, so this waits until the stored value
        // appears.
        idleUntil(() -> "10001".equals(PreferenceConfig.getKeyValue("qq_serve", String.class)));
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class).setup().get();
        View contact = goods.findViewById(R.id.ll_kefu);
        click(contact);
        // Without the chat app installed, the click toasts and starts nothing.
        assertEquals("您的设备没有安装qq", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering the package with the shadow package manager makes it count as installed.
        shadowOf(goods.getPackageManager()).installPackage(qq);
        // The click now opens a chat intent built from the stored contact number.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001", open(goods.getWindow().getDecorView(), R.id.ll_kefu).getDataString());
        AdvertConfig.freeTimeModel = new FreeTimeModel();
        // With a free-time model set, the same button opens ServerH5Activity instead.
        assertOpened(ServerH5Activity.class, open(goods.getWindow().getDecorView(), R.id.ll_kefu));
    }

    @Test
    public void backendCode9000LogsOutAndTheHomeTabLeadsToTheMasterSigns() throws Exception {
        login();
        // Makes the contact answer carry code 9000, which BaseObserver turns into
        // ObjectEvent(9000).
        Backend.data().add("contact", JsonParser.parseString("{code:9000}"));
        HomeActivity home = home();
        idleUntil(() -> !BaseApplication.appContext.isLogin());
        assertFalse(BaseApplication.appContext.isLogin());
        // After the forced logout, the next started activity is ContainerActivity.
        assertOpened(ContainerActivity.class, nextStarted());
        // The home tab's more link switches to MasterSignFragment and selects the first sign tab.
        click(home.findViewById(R.id.tv_more));
        assertEquals(MasterSignFragment.class, shown(home).getClass());
        assertTrue(home.findViewById(R.id.mcb_sign_1).isSelected());
    }
}
