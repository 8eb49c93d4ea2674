/*
 * Lists a fixed set of language codes and switches the app's locale to the one the user taps.
 * arr() builds the model_language entries, and AdapterLanguage renders their display names. When a
 * row is tapped, the adapter passes the entry's code back through this activity's onClick. That
 * call applies the locale and closes the screen.
 */
package copydata.cloneit;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityLanguageShareAnyWhere extends AppCompatActivity implements AdapterLanguage.OnFileItemListener {
    RecyclerView rcvItem;
    AdapterLanguage adapterLanguage;
    AppCompatImageView btnBack;
    List<model_language> languages = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_share_any_where);
        this.btnBack = findViewById(R.id.btnBack);
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityLanguageShareAnyWhere.this.finish();
            }
        });
        // Window bar colours can only be set from API 21 on; older devices keep the theme
        // defaults.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.blue));
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
        }
        this.rcvItem = findViewById(R.id.item_FileGet);
        // The adapter receives the same list object that arr() fills, not a copy of it.
        this.adapterLanguage = new AdapterLanguage(this, arr());
        this.adapterLanguage.setOnItemClickListener(this);
        this.rcvItem.setLayoutManager(new LinearLayoutManager(this));
        this.rcvItem.setAdapter(this.adapterLanguage);
        this.adapterLanguage.notifyDataSetChanged();
        // Lets the list scroll with its parent instead of handling nested scrolling on its own.
        this.rcvItem.setNestedScrollingEnabled(false);
    }

    /**
     * Appends to the languages field instead of building a new list, so each call adds the same 22
     * entries again.
     */
    public List<model_language> arr() {
        languages.add(new model_language("ARGENTINA", "ar"));
        languages.add(new model_language("BULGARIA", "bg"));
        languages.add(new model_language("BRUNEI", "bn"));
        languages.add(new model_language("SERBIA", "cs"));
        languages.add(new model_language("GERMANY", "de"));
        languages.add(new model_language("FINLAND", "fi"));
        languages.add(new model_language("FRANCE", "fr"));
        languages.add(new model_language("CROATIA", "hr"));
        languages.add(new model_language("HUNGARY", "hu"));
        languages.add(new model_language("INDONESIA", "in"));
        languages.add(new model_language("ITALY", "it"));
        languages.add(new model_language("JAPAN", "ja"));
        languages.add(new model_language("KOREA", "ko"));
        languages.add(new model_language("LITHUANIA", "lt"));
        languages.add(new model_language("LATVIA", "lv"));
        languages.add(new model_language("MONTSERRAT", "ms"));
        languages.add(new model_language("POLAND", "pl"));
        languages.add(new model_language("ROMANIA", "ro"));
        languages.add(new model_language("RUSIA", "ru"));
        languages.add(new model_language("THAILAND", "th"));
        languages.add(new model_language("TURKEY", "tr"));
        languages.add(new model_language("VIETNAM", "vi"));
        return languages;
    }

    /**
     * Receives a code such as "de", makes it the JVM default locale, and applies it to this
     * activity's Resources. Views that are already inflated are not redrawn by this call, and the
     * toast tells the user to leave and come back.
     */
    public void onClick(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // The Configuration starts blank, and only its locale is set before it is applied.
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        Toast.makeText(this, "Please back application and comeback. ", Toast.LENGTH_SHORT).show();
        finish();
    }
}
