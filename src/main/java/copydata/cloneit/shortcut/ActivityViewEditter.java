package copydata.cloneit.shortcut;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.snatik.storage.Storage;

import copydata.cloneit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved edits of one kind: under the title it is handed, the files below the start folder
 * whose extension is the one asked for ("0001urla", "mintype0012", "title0012" of SaveEditActivity).
 */
public class ActivityViewEditter extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_editter);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title0012"));
        String folder = getIntent().getStringExtra("0001urla");
        String extension = "." + getIntent().getStringExtra("mintype0012");
        List<String> names = new ArrayList<>();
        if (new File(folder).isDirectory()) {
            for (File file : new Storage(this).getNestedFiles(folder)) {
                if (file.isFile() && file.getName().endsWith(extension)) {
                    names.add(file.getName());
                }
            }
        }
        ListView listView = findViewById(R.id.lvFile);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
