/*
 * Shows a fixed list of chapter titles inside the layout inherited from MyBaseActivity and opens
 * HtmlOpener for the tapped row. The title text itself travels as the "htmlFileName" extra, so
 * HtmlOpener receives exactly the string shown in that row. The back key is replaced by a feedback
 * dialog. Each of its three buttons finishes the activity, while cancelling the dialog any other
 * way leaves the list open.
 */
package com.brarorix.historyobjectiveinhindi;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class MainActivity extends MyBaseActivity {

    ListView HtmlListView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated with a null parent because it is attached by hand on the next line.
        // Index 1 makes it the drawer's second child, behind whatever child already sits at index
        // 0.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
        drawer.addView(contentView, 1);



        // This lookup must come after addView, since the list lives in the inflated activity_main
        // layout and would not be found before it is attached.
        HtmlListView = findViewById(R.id.myHTMLList);

        // The order of this array sets the position passed to the click listener. The titles, not
        // separate file names, are what get sent onward, so editing a title changes the value
        // HtmlOpener receives.
        String[] chapterTitles = {
                "1.हड़प्पा  सिंधु सभ्यता का प्रश्न-उत्तर",
                "2.वैदिक संस्कृति का प्रश्न-उत्तर",
                "3.महाजनपद काल से संबंधित प्रश्न-उत्तर",
                "4.धार्मिक आंदोलन का प्रश्न-उत्तर",
                "5.मौर्य काल से संबंधित प्रश्न-उत्तर",
                "6.मौर्य-उत्तर काल का प्रश्न-उत्तर",
                "7.संगम काल से संबंधित प्रश्न-उत्तर",
                "8.गुप्त काल से संबंधित प्रश्न-उत्तर",
                "9.गुप्त-उत्तर काल का प्रश्न-उत्तर",
                "10.प्राचीन भारत का अन्य महत्वपूर्ण प्रश्न-उत्तर",
                "11.उत्तर भारत (राजपूत काल) का प्रश्न-उत्तर",
                "12.दक्षिण भारत के इतिहास का प्रश्न-उत्तर",
                "13.दिल्ली सल्तनत के इतिहास का प्रश्न-उत्तर",
                "14.विजयनगर और अन्य प्रांतीय राज्य का प्रश्न-उत्तर",
                "15.भक्ति आंदोलन से संबंधित प्रश्न-उत्तर",
                "16.सूफी आंदोलन से संबंधित प्रश्न-उत्तर",
                "17.मुगल काल का महत्वपूर्ण प्रश्न-उत्तर",
                "18.मराठा राज्य से संबंधित प्रश्न-उत्तर",
                "19.यूरोपीयों का आगमन से संबंधित प्रश्न-उत्तर",
                "20.ब्रिटिश सत्ता का विस्तार का प्रश्न-उत्तर",
                "21.ब्रिटिश  भारतीय अर्थव्यवस्था का प्रश्न-उत्तर",
                "22.सामाजिक-धार्मिक आंदोलन का प्रश्न-उत्तर",
                "23.किसान आंदोलन, मजदूर आंदोलन और अन्य आंदोलन का प्रश्न-उत्तर",
                "24.1857 के विद्रोह से संबंधित प्रश्न-उत्तर",
                "25.नरमपंथी या उदारवादी चरण से संबंधित प्रश्न-उत्तर",
                "26.गरमपंथी या  उग्रवादी चरण से संबंधित प्रश्न-उत्तर",
                "27.गांधी युग से संबंधित प्रश्न-उत्तर"
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, chapterTitles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        HtmlListView.setAdapter(adapter);

        HtmlListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns this adapter's String for the row. For example,
                // tapping position 0 sends the whole first title, beginning with "1.".
                String selectedItem = HtmlListView.getItemAtPosition(position).toString();

                Intent intent = new Intent(MainActivity.this, HtmlOpener.class);
                intent.putExtra("htmlFileName", selectedItem);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back is overridden without calling super, so pressing back never closes the activity
        // directly. Closing happens only through finish() in a button handler.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please Share Your Feedback!\n \u092e\u0947\u0930\u093e \u0915\u093e\u092e \u0906\u092a \u0932\u094b\u0917\u094b\u0902 \u0915\u094b \u0915\u0948\u0938\u093e \u0932\u0917\u093e?");

        // Set positive, negative and neutral buttons
        builder.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                try {
                    // The store link is built from the package name at runtime, so it follows the
                    // application id rather than a fixed one.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                catch (Exception e){
                    // If no app can handle the view intent, startActivity throws. The toast
                    // reports this, and the handler still goes on to dismiss and finish.
                    Toast.makeText(MainActivity.this, "Unable Open", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                // Finishing after launching the store means that returning from the store does not
                // show this list again.
                finish();
            }
        });

        // Nothing records this choice, so the same dialog is shown on every later back press.
        builder.setNegativeButton("Remind Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finish the activity when "Remind Later" is clicked
                dialog.dismiss();
                finish();
            }
        });

        // Like "Remind Later", this stores no state and only closes the activity.
        builder.setNeutralButton("Already Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        // Create and show the dialog
        builder.create();
        builder.show();
    }

}
