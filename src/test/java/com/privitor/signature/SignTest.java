/*
 * Exercises the sign pages: the personal sign tab of HomeActivity, the GoodsDetailActivity started
 * from its grid, and the buy flow that goes through PayService. Each test reads answers that
 * Backend serves from its JSON data. Where a case needs other data, the test edits Backend.data()
 * in place before the next request, so refreshes and new activities see the change.
 * PayService.setPaid decides whether a payment succeeds.
 */
package com.privitor.signature;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privitor.signature.ui.GoodsDetailActivity;
import com.privitor.signature.ui.HomeActivity;
import com.privitor.signature.ui.OrderActivity;
import com.privitor.signature.ui.fragment.PersonalSignFragment;
import com.privitor.thllibrary.Constant;
import com.privitor.thllibrary.mvp.activity.ContainerActivity;
import com.privitor.thllibrary.mvp.activity.VideoActivity;
import com.stx.xhb.xbanner.XBanner;
import com.thl.thl_advertlibrary.dialog.AppActiveAdvertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import billing.PayService;

public class SignTest extends AppTest {

    @Test
    public void personalSignsShowBannerGridAndPictureBlockAndRefreshAll() throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.mcb_sign_2));
        PersonalSignFragment personal = (PersonalSignFragment) shown(home);
        View root = personal.getView();
        // The grid sits inside the in_show include and fills only after the sign request returns,
        // hence the wait for its single child.
        RecyclerView grid = root.findViewById(R.id.in_show).findViewById(R.id.recycler_view);
        idleUntil(() -> grid.getChildCount() == 1);
        settle();
        assertEquals("个性艺术签", text(grid.getChildAt(0), R.id.tv_title));
        // A grid tap starts the goods page with sign_type, series_id and font_id as strings, the
        // same extras that goods() passes below.
        click(grid.getChildAt(0));
        Intent goods = nextStarted();
        assertEquals("personal", goods.getStringExtra("sign_type"));
        assertEquals("3", goods.getStringExtra("series_id"));
        assertEquals("31", goods.getStringExtra("font_id"));
        XBanner banner = root.findViewById(R.id.banner);
        // The banner's page is its first child. A tap reports the item shown, and an image item
        // opens its url.
        click(banner.getChildAt(0));
        assertEquals("http://www.docs.example/b1.html", nextStarted().getStringExtra("url"));
        // The picture block stays hidden while show_config's is_switch is not 1.
        assertEquals(View.GONE, root.findViewById(R.id.ll_pic_show).getVisibility());

        // These edits change the live data, so onRefreshTop() reloads config, banner and signs
        // from the changed answers. is_switch 1 shows the picture block, a video banner item opens
        // VideoActivity with its url as tag_video_url, and renaming sign item 2 changes the grid's
        // only title.
        JsonObject data = Backend.data();
        data.getAsJsonObject("show_config").getAsJsonObject("data").addProperty("is_switch", 1);
        data.getAsJsonObject("banner").getAsJsonArray("data").get(0).getAsJsonObject().addProperty("resource_type", "video");
        data.getAsJsonObject("sign").getAsJsonArray("data").get(2).getAsJsonObject().addProperty("title", "新签");
        personal.onRefreshTop();
        // The block and the grid are filled from separate requests, so the wait covers both.
        idleUntil(() -> root.findViewById(R.id.ll_pic_show).getVisibility() == View.VISIBLE && "新签".equals(text(grid, R.id.tv_title)));
        settle();
        assertEquals("新签", text(grid, R.id.tv_title));
        click(banner.getChildAt(0));
        Intent video = nextStarted();
        assertOpened(VideoActivity.class, video);
        assertEquals("http://www.docs.example/b1.html", video.getStringExtra("tag_video_url"));
    }

    /**
     * Builds the goods page for personal series 3, font 31 and waits until the goods name is
     * filled, which marks the goods reply as shown.
     */
    private static GoodsDetailActivity goods() throws InterruptedException {
        Intent intent = new Intent().putExtra("sign_type", "personal").putExtra("series_id", "3").putExtra("font_id", "31");
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        idleUntil(() -> ((TextView) goods.findViewById(R.id.tv_goods_name)).length() > 0);
        return goods;
    }

    @Test
    public void goodsDetailShowsTheGoodsOfItsExtrasAndItsVideoPictureSwitchAndBackCloses() throws Exception {
        // Goods item 1 is the one these extras show. Giving it URLs under /files/, which Backend
        // serves from its "files" data, lets the page load its video, pictures and description.
        JsonObject item = Backend.data().getAsJsonObject("goods").getAsJsonArray("data").get(1).getAsJsonObject();
        for (String field : new String[]{"banner_video", "banner_img", "des_pic"}) {
            item.add(field, JsonParser.parseString("['" + Constant.GENERALHOST_BUSS + "files/" + field + "']"));
        }
        GoodsDetailActivity goods = goods();
        View root = goods.getWindow().getDecorView();
        assertEquals("个性艺术签", text(root, R.id.tv_goods_name));
        assertEquals("¥19.9", text(root, R.id.tv_goods_price));
        assertEquals("1024人购买", text(root, R.id.tv_sales_volume));
        // The description pictures are rendered as 100%-wide img tags into the WebView through
        // loadData.
        assertTrue(shadowOf((WebView) root.findViewById(R.id.iv_goods_pic)).getLastLoadData().data
                .contains("<img src='" + Constant.GENERALHOST_BUSS + "files/des_pic' width='100%'/>"));
        View video = root.findViewById(R.id.videoplayer);
        View pictures = root.findViewById(R.id.banner);
        // rb_show_2 and rb_show_1 switch between the picture banner and the video player, each
        // hiding the other.
        click(root.findViewById(R.id.rb_show_2));
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals(View.GONE, video.getVisibility());
        click(root.findViewById(R.id.rb_show_1));
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, pictures.getVisibility());
        click(root.findViewById(R.id.iv_back));
        assertTrue(goods.isFinishing());
    }

    @Test
    public void buyNeedsLoginAndPaysOnlyWhenTheBillingSaysPaid() throws Exception {
        GoodsDetailActivity goods = goods();
        View root = goods.getWindow().getDecorView();
        // Logged out, the buy button opens the login container instead of the pay sheet.
        assertOpened(ContainerActivity.class, open(root, R.id.ll_goumai));
        login();
        click(root.findViewById(R.id.ll_goumai));
        // The pay sheet is a DialogFragment added under the tag "goods".
        DialogFragment dialog = (DialogFragment) goods.getSupportFragmentManager().findFragmentByTag("goods");
        click(dialog.getView().findViewById(R.id.tv_pay));
        // pay() answers unpaid until setPaid(true), so the toast reports an unfinished payment and
        // the page stays open.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        dialog.dismiss();
        // After the unpaid sheet is dismissed, an AppActiveAdvertDialog must be showing.
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppActiveAdvertDialog && ShadowDialog.getLatestDialog().isShowing());

        // With a paid answer, the flow opens OrderActivity, shows the success toast and finishes
        // the goods page.
        PayService.setPaid(true);
        click(root.findViewById(R.id.ll_goumai));
        settle();
        click(((DialogFragment) goods.getSupportFragmentManager().findFragmentByTag("goods")).getView().findViewById(R.id.tv_pay));
        assertOpened(OrderActivity.class, nextStarted());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(goods.isFinishing());

        // Without a goods entry, Backend replies 404; a page built with no extras then has nothing
        // to buy, so the tap adds no pay sheet.
        Backend.data().remove("goods");
        GoodsDetailActivity failed = Robolectric.buildActivity(GoodsDetailActivity.class).setup().get();
        settle();
        click(failed.findViewById(R.id.ll_goumai));
        assertNull(failed.getSupportFragmentManager().findFragmentByTag("goods"));
    }
}
