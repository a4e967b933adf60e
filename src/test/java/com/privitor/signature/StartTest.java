/*
 * Checks the consent dialog SplashActivity shows on start. Refusing finishes the activity without
 * storing user_agreement or starting anything. Agreeing stores it and goes to HomeActivity. Once
 * it is stored, the next start skips the dialog. The second test reads the dialog's title, its two
 * links and that Back leaves it open.
 */
package com.privitor.signature;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.privitor.signature.ui.HomeActivity;
import com.privitor.signature.ui.SplashActivity;
import com.privitor.thllibrary.config.PreferenceConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    @Test
    public void consentIsAskedUntilAgreedAndStoredOnlyOnOk() {
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSeBreak));
        assertTrue(refused.isFinishing());
        assertFalse(PreferenceConfig.getKeyValue("user_agreement", boolean.class));
        assertNull(nextStarted());

        SplashActivity agreed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tvSeOk));
        assertTrue(PreferenceConfig.getKeyValue("user_agreement", boolean.class));
        assertOpened(HomeActivity.class, nextStarted());
        assertTrue(agreed.isFinishing());

        Robolectric.buildActivity(SplashActivity.class).setup();
        // assertSame shows no new dialog appeared on this start: the stored agreement sends it
        // straight to HomeActivity.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertOpened(HomeActivity.class, nextStarted());
    }

    @Test
    public void agreementDialogLinksItsTwoPagesAndIsNotCancelable() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("欢迎使用个性签名设计", text(dialog.getWindow().getDecorView(), R.id.tvContentTitle));
        Spanned content = (Spanned) ((TextView) dialog.findViewById(R.id.tvseContent)).getText();
        // The spans are expected in text order, the user agreement first and the privacy policy
        // second.
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        assertEquals("《用户协议》", content.subSequence(content.getSpanStart(links[0]), content.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", content.subSequence(content.getSpanStart(links[1]), content.getSpanEnd(links[1])).toString());
        // The handler is called with a null view, so it must not need one; the privacy link starts
        // a page with its url.
        links[1].onClick(null);
        assertEquals("http://www.docs.example/privacy.html", nextStarted().getStringExtra("url"));
        // Back leaves the dialog showing, so it cannot be cancelled and consent must come from one
        // of its buttons.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
