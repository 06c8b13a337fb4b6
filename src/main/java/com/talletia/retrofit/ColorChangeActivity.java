/*
 * Lets the user pick a background and a text color with two sliders and previews them on a WebView
 * page. On apply or reset it stores colors under the "darkmodefb" preferences and finishes with
 * RESULT_OK. Each slider move cancels and recreates previewTimer, so a PreviewRefreshTask runs
 * only after previewDelayMs without further moves. After each page finishes, the WebView client
 * injects the bundled dark stylesheet with three color literals swapped for the slider colors, and
 * each loaded resource triggers a script that strips one class from the page. Applying needs
 * adUnlocked, which is set by the callback given to adGate, unless adGate.a() returns false.
 */
package com.talletia.retrofit;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.tdtech.fb.darkmode.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Timer;

public class ColorChangeActivity extends androidx.appcompat.app.AppCompatActivity {
    public WebView webView;
    /**
     * Wait in milliseconds between the last slider move and the preview refresh.
     */
    int previewDelayMs = 1500;
    Timer previewTimer;
    bh.c_2 adGate;
    private ImageView applyButton;
    private ImageView resetButton;

    ColorSeekBar backgroundColorSelector;
    ColorSeekBar textColorSelector;

    ColorChangeActivity self = this;
    /**
     * Only the adGate callback sets this to true; otherwise it stays false for the life of this
     * screen.
     */
    boolean adUnlocked = false;

    AdRequest adRequest;

    /**
     * Drops the alpha byte and prints six uppercase hex digits, in the form the stylesheet
     * literals are replaced with. For example, 0xFF1A2B3C gives "#1A2B3C" and -1 gives "#FFFFFF".
     */
    public static String toHexColor(int color)
    {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        setContentView(R.layout.activity_color_config);

        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.previewTimer = new Timer();

        this.backgroundColorSelector = (ColorSeekBar) this.findViewById(R.id.background_color_selector);
        this.backgroundColorSelector.setOnColorChangeListener(new ColorSeekBar.a_2() {
            @Override
            public final void a() {
                // Restart the delay so the preview is refreshed only once the slider rests
                ColorChangeActivity.this.previewTimer.cancel();
                // A cancelled java.util.Timer cannot schedule again, so a new one is needed each
                // time. Cancelling the old one drops any refresh still waiting from an earlier
                // move.
                ColorChangeActivity.this.previewTimer = new Timer();
                ColorChangeActivity.this.previewTimer.schedule(new PreviewRefreshTask(self), previewDelayMs);
            }
        });

        this.textColorSelector = (ColorSeekBar) this.findViewById(R.id.text_color_selector);
        this.textColorSelector.setOnColorChangeListener(new ColorSeekBar.a_2() {
            @Override
            public final void a() {


                // Same delay logic as the background slider. Both sliders share previewTimer, so
                // moving either one postpones the single pending refresh.
                ColorChangeActivity.this.previewTimer.cancel();
                ColorChangeActivity.this.previewTimer = new Timer();
                ColorChangeActivity.this.previewTimer.schedule(new PreviewRefreshTask(self), previewDelayMs);
            }
        });

        this.webView = (WebView) this.findViewById(R.id.webViewPreview);


        final Bundle bundle1 = new Bundle();
        // The AdMob "npa" extra set to "1" asks for non-personalized ads.
        bundle1.putString("npa", "1");
        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, bundle1)
                .build();
        // This lambda is the only place adUnlocked becomes true, and the gate is given the request
        // right after it is built.
        adGate = new bh.c_2(this, AdUnitIds.admobRewardedId, () -> adUnlocked = true);
        adGate.a(adRequest);

        this.applyButton = (ImageView) this.findViewById(R.id.applyIV);
        this.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Colors are saved when the ad has unlocked them or when adGate.a() returns false.
                // Otherwise the dialog below is shown and nothing is saved.
                if (self.adUnlocked || !adGate.a()) {
                    SharedPreferences.Editor editor = getSharedPreferences("darkmodefb", MODE_PRIVATE).edit();
                    editor.putInt("backgroundColor", backgroundColorSelector.getColor());
                    editor.putInt("textColor", textColorSelector.getColor());
                    // specialTextColor gets the same value as textColor.
                    editor.putInt("specialTextColor", textColorSelector.getColor());
                    // commit writes synchronously, so the stored colors are in place before the
                    // caller receives the result.
                    editor.commit();

                    System.out.println("Colors applied");

                    Intent i = new Intent();
                    i.putExtra("result", true);
                    setResult(RESULT_OK, i);


                    finish();
                } else {
                    // The colors are unlocked by watching an ad; ask first
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ColorChangeActivity.this);

                    dialogBuilder.setTitle("Activate?");

                    dialogBuilder.setMessage("To activate the colors, watch a short " +
                            "ad.");

                    dialogBuilder.setPositiveButton("Yes!", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            System.out.println("Yes clicked.");
                            // adUnlocked changes only if the gate later invokes its callback, and
                            // the user must press apply again to save.
                            adGate.b();
                        }
                    });

                    dialogBuilder.setNegativeButton("No.", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // Declining only logs; the screen stays open with the colors unsaved.
                            System.out.println("No clicked.");
                        }
                    });

                    androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.show();
                }
            }
        });

        this.resetButton = (ImageView) this.findViewById(R.id.resetIV);
        this.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                SharedPreferences.Editor editor = getSharedPreferences("darkmodefb", MODE_PRIVATE).edit();
                // Reset writes MainActivity's defaults and needs no ad.
                editor.putInt("backgroundColor", MainActivity.defaultBackgroundColor);
                editor.putInt("textColor", MainActivity.defaultTextColor);
                editor.commit();

                System.out.println("colors resetted");

                Intent i = new Intent();
                i.putExtra("result", true);
                setResult(RESULT_OK, i);


                finish();
            }
        });


        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.17 (KHTML, like Gecko) Chrome/24.0.1312 Safari/537.36");
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setGeolocationEnabled(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Hardware layers are used from KitKat on, software layers on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // LOAD_NO_CACHE makes every load go to the network rather than the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Remote WebView debugging is turned on only for debuggable builds on KitKat or later.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println(url);
                URL filterUrl = null;
                try {
                    // A malformed URL leaves filterUrl null, and the method then returns false so
                    // the WebView loads it itself.
                    filterUrl = new URL(url);
                } catch (Exception e) {

                }

                // Links outside facebook.com are opened in another app
                if (filterUrl != null && !filterUrl.getHost().contains("facebook.com")) {
                    System.out.println("Trying to call external url");
                    // Hosts containing "facebook.com", such as "m.facebook.com", stay in the
                    // WebView. Any other host goes to an ACTION_VIEW intent, and returning true
                    // stops the WebView from loading it.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    ColorChangeActivity.this.startActivity(i);
                    return true;
                }

                return false;
            }

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                System.out.println("onPageStarted");
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                System.out.println("onPageFinished");

                // Add css
                try {
                    InputStream inputStream = getAssets().open("facebook/dark.css");

                    // available() is taken as the full asset length, and a single read fills the
                    // buffer.
                    int size = inputStream.available();

                    byte[] buffer = new byte[size];

                    inputStream.read(buffer);

                    inputStream.close();
                    System.out.println(
                            "-----------------------------------------------------------------------------------------");
                    // "#333" becomes the background color, and both "#ccc" and "#9ef" become the
                    // text color. replaceAll treats them as patterns, and none holds a regex
                    // special character. NO_WRAP keeps the Base64 text on one line so it fits
                    // inside the single javascript: URL, where window.atob decodes it back into
                    // the stylesheet.
                    String encoded = Base64.encodeToString(
                            new String(buffer)
                                    .replaceAll("#333", toHexColor(backgroundColorSelector.getColor()))
                                    .replaceAll("#ccc", toHexColor(textColorSelector.getColor()))
                                    .replaceAll("#9ef", toHexColor(textColorSelector.getColor()))
                                    .getBytes(), Base64.NO_WRAP);
                    // The style element is appended to head, so another one is added on every
                    // finished page load.
                    ColorChangeActivity.this.webView.loadUrl(
                            "javascript:var parent = document.getElementsByTagName('head').item(0);var style = document.createElement('style');style.type = 'text/css';style.innerHTML = window.atob('"
                                    + encoded + "');parent.appendChild(style);");
                } catch (Exception e) {
                    // Any failure reading or injecting the stylesheet is printed, and the page
                    // stays as loaded.
                    e.printStackTrace();
                }

                super.onPageFinished(view, url);
            }

            @Override
            public final void onLoadResource(WebView view, String url) {
                // Runs for every resource the page loads. The loop goes backwards because
                // getElementsByClassName returns a live list that shrinks as each element loses
                // the class, and counting down keeps the remaining indices valid.
                final String jsURL =
                        "javascript:var allElements = document.getElementsByClassName(\"_5msi\");" +
                                "for (var i = allElements.length - 1; i >= 0; i--) {" +
                                "    var element = allElements[i];" +
                                "    element.classList.remove(\"_5msi\");" +
                                "}";
                ColorChangeActivity.this.webView.loadUrl(jsURL);
                return;
            }

            @Override
            public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen without applying anything
        setResult(RESULT_CANCELED, new Intent());
        finish();
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();


        System.out.println("onResume");
    }

    @Override
    public void onDestroy() {
        // A pending preview refresh must not run against a finished screen
        previewTimer.cancel();
        super.onDestroy();
    }
}
