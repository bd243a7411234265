/*
 * Turns the grade book's parallel homework arrays into list rows, with position i of each array
 * filling row i. The row count comes from the titles array passed to ArrayAdapter, so subtitle and
 * both icon arrays must be at least that long.
 */
package mk.nauczyciel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The grade book's homework list: one row a homework with its title, subtitle, subject icon and
 * grade icon. It reads the arrays it was given (the titles through ArrayAdapter), so
 * notifyDataSetChanged shows what changed in them.
 */
public class MyListAdapter extends ArrayAdapter<String> {
    private final String[] subtitle;
    private final Integer[] imgPrzedmiot;
    private final Integer[] imgOcena;

    public MyListAdapter(Activity context, String[] maintitle, String[] subtitle,
                         Integer[] imgPrzedmiot, Integer[] imgOcena) {
        super(context, R.layout.mylist, maintitle);
        this.subtitle = subtitle;
        this.imgPrzedmiot = imgPrzedmiot;
        this.imgOcena = imgOcena;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused; otherwise mylist is inflated without being attached, since the
        // list attaches the returned row itself.
        View row = view != null ? view : LayoutInflater.from(getContext()).inflate(R.layout.mylist, parent, false);
        ((TextView) row.findViewById(R.id.title)).setText(getItem(position));
        ((TextView) row.findViewById(R.id.subtitle)).setText(subtitle[position]);
        ((ImageView) row.findViewById(R.id.imgPrzedmiot)).setImageResource(imgPrzedmiot[position]);
        ((ImageView) row.findViewById(R.id.imgOcena)).setImageResource(imgOcena[position]);
        return row;
    }
}
