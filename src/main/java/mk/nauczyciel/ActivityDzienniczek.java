/*
 * Drives a grade-book screen. A row of ten student buttons switches the view between a select
 * prompt, a no-data image and the main panel. Six grade buttons post a math grade to
 * ApplicationFBC.server, and a task list opens ActivityZadanie for ungraded items. A 5-second
 * heartbeat on handler refreshes homework data, reloads ApplicationFBC.mathNotes and redraws the
 * grade strip in flowLayoutB when that string changes. Static ApplicationFBC fields carry shared
 * state: id passes the chosen task to ActivityZadanie, and backFromZadania decides whether
 * onCreate opens on the main panel.
 */
package mk.nauczyciel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import org.apmem.tools.layouts.FlowLayout;

public class ActivityDzienniczek extends Activity {
    /**
     * b1 to b6 send grades 1 to 6; their handlers differ only in the note value placed in the
     * query string.
     */
    private ImageButton b1, b2, b3, b4, b5, b6;
    /**
     * These are the ten student selectors. Only imgB2 leads to the main panel; the other nine show
     * the no-data image and a toast.
     */
    private ImageButton imgB1, imgB2, imgB3, imgB4, imgB5, imgB6, imgB7, imgB8, imgB9, imgB10;
    private ImageView imgNoData, imgSelect;
    private FlowLayout flowLayoutB;
    private ConstraintLayout constraintLayoutDzienniczek;
    private ConstraintLayout zadania;
    private LinearLayout linearLayoutOceny;
    private ImageButton plus;
    private String notesHistoria = "3\n4\n3\n4\n5\n5\n3\n2\n3\n1\n";
    private String notesPlastyka = "3\n4\n3\n4\n5\n5\n3\n2\n3\n1\n";
    private String notesPrzyroda = "3\n3\n4\n5\n5\n5\n3\n4\n";
    private String notesPolski   = "1\n4\n3\n4\n5\n1\n3\n2\n3\n1\n";
    private String notesMuzyka   = "3\n3\n4\n5\n";
    private String notesWF       = "5\n4\n5\n5\n6\n";
    private ListView list;
    public MyListAdapter adapter;
    /**
     * The handler is created while the activity is constructed on the UI thread, so posted
     * runnables run on the main looper and may touch views. onDestroy clears it so the
     * self-rescheduling heartbeat stops.
     */
    public final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dzienniczek);
        flowLayoutB= findViewById(R.id.flowLayoutB);
        imgB1 = findViewById(R.id.imageButton1);
        imgB2 = findViewById(R.id.imageButton2);
        imgB3 = findViewById(R.id.imageButton3);
        imgB4 = findViewById(R.id.imageButton4);
        imgB5 = findViewById(R.id.imageButton5);
        imgB6 = findViewById(R.id.imageButton6);
        imgB7 = findViewById(R.id.imageButton7);
        imgB8 = findViewById(R.id.imageButton8);
        imgB9 = findViewById(R.id.imageButton9);
        imgB10 = findViewById(R.id.imageButton10);
        plus = findViewById(R.id.plus);
        // Shows a cancelable dialog whose single positive button only cancels it, so no task is
        // created from here.
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("Dodaj nowe zadanie");
                builder.setMessage("\nDodawanie zadania tymczasowo niedostępne.\n");
                builder.setCancelable(true);
                builder.setPositiveButton(
                        "Rozumiem",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        b1 = findViewById(R.id.noteButton1);
        b2 = findViewById(R.id.noteButton2);
        b3 = findViewById(R.id.noteButton3);
        b4 = findViewById(R.id.noteButton4);
        b5 = findViewById(R.id.noteButton5);
        b6 = findViewById(R.id.noteButton6);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts with an empty body. The URL is built by plain concatenation, so server
                // must end with a slash for index.php to become a path: a server ending in / gives
                // .../index.php?action=addMathNote&note=1.
                ApplicationFBC.get().postData(ApplicationFBC.server + "index.php?action=addMathNote&note=1","");
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationFBC.get().postData(ApplicationFBC.server + "index.php?action=addMathNote&note=2","");
            }
        });
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationFBC.get().postData(ApplicationFBC.server + "index.php?action=addMathNote&note=3","");
            }
        });
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationFBC.get().postData(ApplicationFBC.server + "index.php?action=addMathNote&note=4","");
            }
        });
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationFBC.get().postData(ApplicationFBC.server + "index.php?action=addMathNote&note=5","");
            }
        });
        b6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationFBC.get().postData(ApplicationFBC.server + "index.php?action=addMathNote&note=6","");
            }
        });

        constraintLayoutDzienniczek = findViewById(R.id.constraintLayoutDzienniczek);
        linearLayoutOceny = findViewById(R.id.linearLayoutOceny);

        imgB1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setNoData hides the panels first. resetButtons must run before setImageResource,
                // or the grey reset would overwrite the highlight.
                setNoData();
                resetButtons();                                         //reset kolorków przycisków
                imgB1.setImageResource(R.drawable.uczen_button_1s);      //first button orange, rest default
                toaster();
            }
        });
        imgB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableImg();                                           //disable error img
                resetButtons();                                         //reset kolorków przycisków
                imgB2.setImageResource(R.drawable.uczen_button_2s);      //second button orange, rest default
                setJas();                                               //display main screen
            }
        });
        imgB3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNoData();                                            //setup error imgs
                resetButtons();                                         //reset colours
                imgB3.setImageResource(R.drawable.uczen_button_3s);      //third button orange, rest default
                toaster();                                              //display error message
            }
        });
        imgB4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNoData();
                resetButtons();
                imgB4.setImageResource(R.drawable.uczen_button_4s);
                toaster();
            }
        });
        imgB5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNoData();
                resetButtons();
                imgB5.setImageResource(R.drawable.uczen_button_5s);
                toaster();
            }
        });
        imgB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNoData();
                resetButtons();
                imgB6.setImageResource(R.drawable.uczen_button_6s);
                toaster();
            }
        });
        imgB7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNoData();
                resetButtons();
                imgB7.setImageResource(R.drawable.uczen_button_7s);
                toaster();
            }
        });
        imgB8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNoData();
                resetButtons();
                imgB8.setImageResource(R.drawable.uczen_button_8s);
                toaster();
            }
        });
        imgB9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNoData();
                resetButtons();
                imgB9.setImageResource(R.drawable.uczen_button_9s);
                toaster();
            }
        });
        imgB10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNoData();
                resetButtons();
                imgB10.setImageResource(R.drawable.uczen_button_10s);
                toaster();
            }
        });
        // These three lookups must finish before setSelect or setNoData runs, because both change
        // imgNoData, imgSelect and zadania.
        imgNoData = findViewById(R.id.imageNoData);
        imgSelect = findViewById(R.id.imageSelect);
        zadania = findViewById(R.id.zadania);
        // Draws the grade strip once from the cached string, because the first heartbeat only
        // comes 5 seconds later.
        addNotesForSubject(flowLayoutB, ApplicationFBC.mathNotes);
        // Each tick calls getHomeworks, fetches the math grade string, and rebuilds the strip only
        // when its content differs from the previous tick.
        handler.postDelayed(new Runnable() {
            public void run() {
                ApplicationFBC.get().getHomeworks();
                ApplicationFBC.Log.d("HB Dzienniczek", "HeartBeat dzienniczek");
                // Keeping the previous string means only a real change triggers the toast and
                // rebuild; equal content leaves the strip untouched.
                ApplicationFBC.lastMathNotes = ApplicationFBC.mathNotes;
                ApplicationFBC.mathNotes = ApplicationFBC.get().getMathNotes();
                if(! ApplicationFBC.lastMathNotes.equals(ApplicationFBC.mathNotes)) {
                    ApplicationFBC.Log.e("Math notes changes", "string" + ApplicationFBC.mathNotes);
                    Toast.makeText(getApplicationContext(), "Aktualizacja dzienniczka", Toast.LENGTH_SHORT).show();
                    addNotesForSubject(flowLayoutB, ApplicationFBC.mathNotes);
                }
                // adapter is assigned below, after postDelayed. The first run comes 5 seconds
                // after onCreate returns on the same thread, so adapter is set by then; it is
                // notified on every tick, changed or not.
                adapter.notifyDataSetChanged();

                // Re-posting itself keeps the loop running until onDestroy removes all callbacks.
                handler.postDelayed(this, 5000); //now is every 5 seconds
            }
        }, 5000);
        // The click handler below reads imgOcena and idZadanie at the same position as the adapter
        // rows, so these arrays must stay indexed in step with the list.
        adapter=new MyListAdapter(this, ApplicationFBC.maintitle, ApplicationFBC.subtitle,
                ApplicationFBC.imgPrzedmiot, ApplicationFBC.imgOcena);
        list=findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Toast.makeText(getApplicationContext(), "Option Code:" + position + " ApplicationFBC.idZadanie=" + ApplicationFBC.idZadanie[position], Toast.LENGTH_SHORT).show();
                // The grade icon decides the action. The unknown-note icon means ungraded, so the
                // task id is stored in ApplicationFBC.id for ActivityZadanie to read, and this
                // activity finishes.
                if(ApplicationFBC.imgOcena[position] == R.drawable.list_icon_note_unknown) {
                    ApplicationFBC.id = ApplicationFBC.idZadanie[position];
                    Intent intent = new Intent(getApplicationContext(), ActivityZadanie.class);
                    startActivity(intent);
                    finish();
                }
                else if(ApplicationFBC.imgOcena[position] == R.drawable.list_icon_note_1 ||
                        ApplicationFBC.imgOcena[position] == R.drawable.list_icon_note_2 ||
                        ApplicationFBC.imgOcena[position] == R.drawable.list_icon_note_3 ||
                        ApplicationFBC.imgOcena[position] == R.drawable.list_icon_note_4 ||
                        ApplicationFBC.imgOcena[position] == R.drawable.list_icon_note_5 ||
                        ApplicationFBC.imgOcena[position] == R.drawable.list_icon_note_6) {
                    // Any of the six grade icons means the work is already graded; any other icon
                    // id falls to the last branch.
                    Toast.makeText(getApplicationContext(), "Ta praca już jest oceniona", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Brak pracy do oceny", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The screen ends in the select state, with all buttons grey and panels hidden.
        // ActivityZadanie.exit sets backFromZadania to true, so returning from grading reopens the
        // main panel instead.
        resetButtons(); //setup all grey icons
        setSelect(); //display default - hide everything, [select]
        if(ApplicationFBC.backFromZadania) {
            setJas();
        }
    }

    /**
     * This is the shared message for the nine student buttons that have no data.
     */
    public void toaster() {
        Toast.makeText(getApplicationContext(), "Brak dostępu do danych ucznia", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides both status images. setSelect, setNoData and setJas call it first, so only the image
     * they then choose stays visible.
     */
    public void disableImg() {
        imgNoData.setVisibility(View.GONE);
        imgSelect.setVisibility(View.GONE);
    }

    /**
     * This is the start prompt: only imgSelect is visible and every panel is hidden.
     */
    public void setSelect() {
        disableImg();
        imgSelect.setVisibility(View.VISIBLE);
        zadania.setVisibility(View.GONE);
        constraintLayoutDzienniczek.setVisibility(View.GONE);
        linearLayoutOceny.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
    }

    public void setNoData() {
        disableImg();
        imgNoData.setVisibility(View.VISIBLE);
        zadania.setVisibility(View.GONE);
        constraintLayoutDzienniczek.setVisibility(View.GONE);
        linearLayoutOceny.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
    }

    public void resetButtons() {
        //reset all buttons colours
        imgB1.setImageResource(R.drawable.uczen_button_1);
        imgB2.setImageResource(R.drawable.uczen_button_2);
        imgB3.setImageResource(R.drawable.uczen_button_3);
        imgB4.setImageResource(R.drawable.uczen_button_4);
        imgB5.setImageResource(R.drawable.uczen_button_5);
        imgB6.setImageResource(R.drawable.uczen_button_6);
        imgB7.setImageResource(R.drawable.uczen_button_7);
        imgB8.setImageResource(R.drawable.uczen_button_8);
        imgB9.setImageResource(R.drawable.uczen_button_9);
        imgB10.setImageResource(R.drawable.uczen_button_10);
    }

    /**
     * Shows the main panel: the task area, grade strip container, grade row and task list become
     * visible, and both status images are hidden.
     */
    public void setJas() {
        disableImg();
        zadania.setVisibility(View.VISIBLE);
        constraintLayoutDzienniczek.setVisibility(View.VISIBLE);
        linearLayoutOceny.setVisibility(View.VISIBLE);
        list.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Appends three views per call: the grade image and two 10x10 transparent spacers, so each
     * slot takes three children of fl. Values 1 to 6 pick a grade drawable; padding passes 0,
     * which leaves the ImageView without an image.
     */
    public void addNote(FlowLayout fl, int i) {

        ImageView note = new ImageView(this);
        ImageView separator = new ImageView(this);
        ImageView separator2 = new ImageView(this);

        separator.setImageResource(R.drawable.trans_10x10);          //10x10 empty transparent image
        separator2.setImageResource(R.drawable.trans_10x10);         //10x10 empty transparent image

        // any other value leaves an empty slot
        if(i == 1)
            note.setImageResource(R.drawable.dz_note_1);
        else if(i == 2)
            note.setImageResource(R.drawable.dz_note_2);
        else if(i == 3)
            note.setImageResource(R.drawable.dz_note_3);
        else if(i == 4)
            note.setImageResource(R.drawable.dz_note_4);
        else if(i == 5)
            note.setImageResource(R.drawable.dz_note_5);
        else if(i == 6)
            note.setImageResource(R.drawable.dz_note_6);

        fl.addView(note);
        fl.addView(separator);
        fl.addView(separator2);
    }

    /**
     * Rebuilds fl from a newline-separated grade string. removeAllViews runs first, so repeated
     * heartbeat calls replace the strip instead of appending. Each line either draws one grade or
     * counts as skipped, so lines.length equals grades plus skipped, which the padding loop relies
     * on.
     */
    public void addNotesForSubject(FlowLayout fl, String s) {
        // split drops trailing empty strings, so "3\n4\n" yields two lines, not three. Blank lines
        // in the middle stay and are counted as skipped.
        String[] lines = s.split("\n");
        int skipped = 0;
        fl.removeAllViews();
        ApplicationFBC.Log.e("addNotesForSubject()", "length=" + lines.length + " string:\n" + s);
        for(int i=0; i<lines.length; i++) {
            ApplicationFBC.Log.e("addNotesForSubject()", "lines[" + i +"] = " + lines[i].trim());
            if(lines[i].trim().equals("")) {
                skipped++;
            } else {
                try {
                    // A non-numeric line such as "x" lands in the catch, and 0 or 7 fail the range
                    // check; both count as skipped.
                    int v = Integer.parseInt(lines[i].trim());
                    if(v>0 && v<7)
                        addNote(fl, v);
                    else
                        skipped++;
                } catch(Exception e) {
                    skipped++;
                }
            }

        }
        // pad with empty slots up to 16 in total
        for(int i=lines.length; i<(skipped+16); i++) {
            // Padding is skipped + 16 - length = 16 - valid grades. For "3\n4\n\n5" that is length
            // 4 and skipped 1, so 13 empty slots plus 3 grades make 16. An empty s gives [""] and
            // 16 empty slots, and more than 16 grades add no padding.
            addNote(fl, 0);
        }
    }

    /**
     * Clears backFromZadania so the next ActivityDzienniczek opens on the select prompt, then
     * returns to ActivityMain.
     */
    @Override
    public void onBackPressed() {
        ApplicationFBC.backFromZadania = false;
        Intent intent = new Intent(this, ActivityMain.class);
        finish();
        startActivity(intent);
    }
}
