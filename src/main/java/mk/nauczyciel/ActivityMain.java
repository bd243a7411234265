/*
 * Start screen: only the klasa3a button is wired, and it opens ActivityDzienniczek and finishes
 * this activity. A handler logs a heartbeat every 5 seconds until onDestroy removes its callbacks.
 * Creation also resets ApplicationFBC.backFromZadania to false, so the grade book opened from here
 * starts on its select prompt.
 */
package mk.nauczyciel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

public class ActivityMain extends Activity {
    ImageButton button1a, button1b, button1c;
    ImageButton button2a, button2b;
    ImageButton button3a;
    ImageButton settings;
    public final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        button3a = findViewById(R.id.klasa3a);
        button3a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ActivityDzienniczek.class);
                startActivity(intent);
                finish();
            }
        });

        handler.postDelayed(new Runnable() {
            public void run() {
                ApplicationFBC.Log.d("HB Main", "HB");
                // Re-posting keeps the log loop alive; removeCallbacksAndMessages(null) in
                // onDestroy ends it.
                handler.postDelayed(this, 5000); //now is every 5 seconds
            }
        }, 5000);
        ApplicationFBC.backFromZadania = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

}
