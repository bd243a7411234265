/*
 * Shows the homework image for the task chosen in ActivityDzienniczek and lets the user grade it.
 * The task id comes from the static ApplicationFBC.id; it builds the image path and is sent with
 * the chosen grade 1 to 6 through setMathHomeworkNote. Every grade button and the back key leave
 * through exit, which sets ApplicationFBC.backFromZadania so ActivityDzienniczek reopens on its
 * main panel.
 */
package mk.nauczyciel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;

public class ActivityZadanie extends Activity {
    private ImageButton imgB1, imgB2, imgB3, imgB4, imgB5, imgB6, imgB7, imgB8;
    WebView webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_zadanie);

        webview = findViewById(R.id.webView);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setAppCacheEnabled(false);
        // With LOAD_NO_CACHE the image is requested from the network each time instead of served
        // from the WebView cache.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The src starts with a slash, so it resolves against the root of the server base URL:
        // with id 12 the image is requested from /img/12.jpg on that host. The inline style caps
        // the width at the view, so large photos scale down.
        webview.loadDataWithBaseURL(ApplicationFBC.server, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + "<img src=\"/img/" + ApplicationFBC.id + ".jpg" + "\" />","text/html", "UTF-8", null);

        imgB1 = findViewById(R.id.imageButtonOcena1);
        imgB2 = findViewById(R.id.imageButtonOcena2);
        imgB3 = findViewById(R.id.imageButtonOcena3);
        imgB4 = findViewById(R.id.imageButtonOcena4);
        imgB5 = findViewById(R.id.imageButtonOcena5);
        imgB6 = findViewById(R.id.imageButtonOcena6);

        imgB1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Ocena 1", Toast.LENGTH_SHORT).show();
                // Each button sends its own grade for the current id and then exits, so one tap
                // both grades and returns.
                ApplicationFBC.get().setMathHomeworkNote(ApplicationFBC.id, 1);
                exit();
            }
        });
        imgB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Ocena 2", Toast.LENGTH_SHORT).show();
                ApplicationFBC.get().setMathHomeworkNote(ApplicationFBC.id, 2);
                exit();
            }
        });
        imgB3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Ocena 3", Toast.LENGTH_SHORT).show();
                ApplicationFBC.get().setMathHomeworkNote(ApplicationFBC.id, 3);
                exit();
            }
        });
        imgB4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Ocena 4", Toast.LENGTH_SHORT).show();
                ApplicationFBC.get().setMathHomeworkNote(ApplicationFBC.id, 4);
                exit();
            }
        });
        imgB5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Ocena 5", Toast.LENGTH_SHORT).show();
                ApplicationFBC.get().setMathHomeworkNote(ApplicationFBC.id, 5);
                exit();
            }
        });
        imgB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Ocena 6", Toast.LENGTH_SHORT).show();
                ApplicationFBC.get().setMathHomeworkNote(ApplicationFBC.id, 6);
                exit();
            }
        });

    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * The flag must be set before ActivityDzienniczek.onCreate reads it, because that is where it
     * chooses the main panel over the select prompt.
     */
    public void exit() {
        ApplicationFBC.backFromZadania = true;
        Intent intent = new Intent(this, ActivityDzienniczek.class);
        finish();
        startActivity(intent);
    }
}
