/*
 * Tests of the colour screen: the delayed preview, applying with or without a filled rewarded ad,
 * reset, cancelling and link handling. A slider change starts a timer whose task posts the page
 * load to the UI thread, so the preview test sleeps past the delay and then idles the main looper.
 * Once the page finishes, the colours arrive as Base64 CSS inside a javascript URL, which the test
 * decodes. Saved colours are read back from the "darkmodefb" preferences, and each finish is
 * checked by result code and isFinishing.
 */
package com.talletia.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.tdtech.fb.darkmode.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ColorChangeActivityTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets a freshly set-up activity.
     */
    private final ColorChangeActivity activity = Robolectric.setupActivity(ColorChangeActivity.class);
    private final SharedPreferences prefs = activity.getSharedPreferences("darkmodefb", 0);

    @After
    public void noFill() {
        AdRequest.fillForTest = false;
    }

    @Test
    public void movingASliderPreviewsThePageWithTheChosenColours() throws Exception {
        // With a max of 7 each step lands on one colour stop: 5 / 7 * 7 = 5 is blue, 6 is magenta,
        // with no blending.
        activity.backgroundColorSelector.setMax(7);
        activity.textColorSelector.setMax(7);
        activity.backgroundColorSelector.setProgress(5); // blue
        activity.textColorSelector.setProgress(6); // magenta
        ShadowWebView web = shadowOf(activity.webView);
        // Nothing loads until the preview delay has passed.
        assertNull(web.getLastLoadedUrl());
        // A real sleep is needed because the timer runs on its own thread; idling the looper
        // afterwards runs the load it posted.
        Thread.sleep(activity.previewDelayMs + 500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://touch.facebook.com", web.getLastLoadedUrl());

        // Finishing the page injects the colours; the last loaded URL is then the script, not the
        // page.
        web.getWebViewClient().onPageFinished(activity.webView, "https://touch.facebook.com");
        String script = web.getLastLoadedUrl();
        // The regex removes everything up to atob(' and from ') onward, leaving only the Base64
        // text, and flag 0 is Base64.DEFAULT.
        String css = new String(Base64.decode(script.replaceAll("^.*atob\\('|'\\).*$", ""), 0));
        assertTrue(css.contains("background-color: #0000FF"));
        assertTrue(css.contains("color: #FF00FF"));
        // The page's default colours must have been replaced, not kept alongside the chosen ones.
        assertFalse(css.contains("#333") || css.contains("#ccc") || css.contains("#9ef"));
    }

    @Test
    public void applyWithoutAnAdSavesTheColours() {
        // The fallback 1 in the reads below can't equal a slider colour, since every colour it
        // gives has an alpha byte of FF.
        activity.textColorSelector.setProgress(40);
        activity.findViewById(R.id.applyIV).performClick();
        assertEquals(activity.backgroundColorSelector.getColor(), prefs.getInt("backgroundColor", 1));
        assertEquals(activity.textColorSelector.getColor(), prefs.getInt("textColor", 1));
        // Apply stores the text colour under specialTextColor as well.
        assertEquals(activity.textColorSelector.getColor(), prefs.getInt("specialTextColor", 1));
        assertFinishedWith(Activity.RESULT_OK);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("result", false));
    }

    @Test
    public void aFilledAdMustBeWatchedBeforeApplySaves() {
        // Set before a second activity is created so that its ad load fills; the field's activity
        // was made while the flag was false.
        AdRequest.fillForTest = true;
        ColorChangeActivity activity = Robolectric.setupActivity(ColorChangeActivity.class);
        activity.findViewById(R.id.applyIV).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Activate?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Declining leaves the ad unwatched, so the next apply must neither save nor finish.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        activity.findViewById(R.id.applyIV).performClick();
        assertFalse(prefs.contains("backgroundColor"));
        assertFalse(activity.isFinishing());

        // In the stub, showing a filled rewarded ad runs its reward at once, so the apply after
        // this saves and finishes.
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        activity.findViewById(R.id.applyIV).performClick();
        assertTrue(prefs.contains("backgroundColor"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetWritesTheDefaultsAndKeepsTheSpecialTextColour() {
        // Reset is expected to leave this value untouched while it writes the two defaults.
        prefs.edit().putInt("specialTextColor", 7).commit();
        activity.findViewById(R.id.resetIV).performClick();
        assertEquals(MainActivity.defaultBackgroundColor, prefs.getInt("backgroundColor", 1));
        assertEquals(MainActivity.defaultTextColor, prefs.getInt("textColor", 1));
        assertEquals(7, prefs.getInt("specialTextColor", 1));
        assertFinishedWith(Activity.RESULT_OK);
    }

    @Test
    public void anyMenuItemCancels() {
        // Home stands in for any item: each one is expected to cancel.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertFinishedWith(Activity.RESULT_CANCELED);
    }

    @Test
    public void onlyLinksOffFacebookLeaveTheWebView() {
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // True means the activity took the URL and sent it to an ACTION_VIEW intent instead of the
        // WebView.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://example.com/page"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/page", view.getDataString());
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://touch.facebook.com/home"));
        // A string that isn't a URL stays in the WebView as well.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "not a url"));
        // Only the first of the three URLs started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void assertFinishedWith(int resultCode) {
        assertEquals(resultCode, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the work the click posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
