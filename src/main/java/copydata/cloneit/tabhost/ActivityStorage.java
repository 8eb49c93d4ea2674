/*
 * Shows RAM, internal storage and secondary storage usage as text lines and donut percentages,
 * computed once in onCreate with no later refresh. For each area the total and free byte counts
 * come from the platform (ActivityManager.MemoryInfo for RAM, StatFs for storage), used is total
 * minus free, and formatSize turns each count into a readable size. The external section is shown
 * only when Methods.getExternalMounts reports a mount, and then reads the second directory from
 * getExternalFilesDirs.
 */
package copydata.cloneit.tabhost;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.lib.DonutProgress;
import copydata.cloneit.ui.main.Methods;

import java.io.File;
import java.text.DecimalFormat;

public class ActivityStorage extends AppCompatActivity {


    // for total internal and external memory size
    private TextView tvTotalIntMemory, tvTotalExtMemory, tvTotalMemory, tvFreeIntMemory,
            tvFreeExtMemory, tvFreeMemory, tvUsedIntMemory, tvUsedExtMemory, tvUsedMemory;
    private LinearLayout llExtMemory;
    private DonutProgress donutInternalStorage, donutExternalStorage, donutRAMUsage;
    AppCompatImageView backButton;
    CardView ramUsageCard;


    /**
     * Rounds to a whole number, used only for the external donut: 42.7 becomes "43", which is
     * parsed back to 43.0.
     */
    private final DecimalFormat df = new DecimalFormat("#");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);

        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ramUsageCard = findViewById(R.id.btnRamUsage);
        donutRAMUsage = findViewById(R.id.donut_ram_usage);
        donutInternalStorage = findViewById(R.id.donut_internal_storage);
        donutExternalStorage = findViewById(R.id.donut_external_storage);
        llExtMemory = findViewById(R.id.ll_ext_memory);

        tvUsedMemory = (TextView) findViewById(R.id.tv_used_memory);
        tvFreeMemory = (TextView) findViewById(R.id.tv_free_memory);
        tvTotalMemory = (TextView) findViewById(R.id.tv_total_memory);

        tvUsedIntMemory = (TextView) findViewById(R.id.tv_used_intmemory);
        tvFreeIntMemory = (TextView) findViewById(R.id.tv_free_intmemory);
        tvTotalIntMemory = (TextView) findViewById(R.id.tv_total_intmemory);

        tvUsedExtMemory = (TextView) findViewById(R.id.tv_used_extmemory);
        tvFreeExtMemory = (TextView) findViewById(R.id.tv_free_extmemory);
        tvTotalExtMemory = (TextView) findViewById(R.id.tv_total_extmemory);

        showRAMUsage();

        setUpStorageDetails();


    }

    /**
     * show ram Usage
     */
    private void showRAMUsage() {

        long totalMemory = totalRamMemorySize();
        long availMemory = freeRamMemorySize();
        // Used RAM is derived, not queried: total minus what the system reports as available.
        long usedMemory = totalMemory - availMemory;

        // Each view is null-checked, so a layout without it just skips that line.
        if (tvUsedMemory != null) {
            tvUsedMemory.setText(getResources().getString(R.string.used_memory) + "\t" + formatSize(usedMemory));
        }
        if (tvFreeMemory != null) {
            tvFreeMemory.setText(getResources().getString(R.string.free) + "\t" + formatSize(availMemory));
        }
        if (tvTotalMemory != null) {
            tvTotalMemory.setText(getResources().getString(R.string.total) + "\t" + formatSize(totalMemory));
        }
        if (donutRAMUsage != null) {
            donutRAMUsage.setProgress(Methods.calculatePercentage(usedMemory, totalMemory));
        }
    }

    /**
     * format a byte count as a readable size
     */
    private String formatSize(long size) {
        // Zero and negative sizes return "0" with no unit, which also keeps log10 away from
        // non-positive input.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups picks the unit: 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06, truncated
        // to 1, so 1536/1024 formats as "1.5 KB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    // get free ram memory size
    private long freeRamMemorySize() {
        long availableBytes;
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();

        if (this != null) {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memInfo);
            // availMem is the memory the system reports as available; it feeds the free and used
            // RAM figures.
            availableBytes = memInfo.availMem;
        } else {
            availableBytes = memInfo.totalMem;
        }

        return availableBytes;
    }


    // get total ram memory size
    private long totalRamMemorySize() {
        long totalBytes;
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();

        if (this != null) {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memInfo);
            totalBytes = memInfo.totalMem;
        } else {
            totalBytes = memInfo.totalMem;
        }

        return totalBytes;
    }


    // Method to get the available space on the device
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private long getAvailableInternalMemorySize() {
        // The data directory's partition stands for internal storage; 1,000,000 free blocks of
        // 4096 bytes give 4,096,000,000 bytes, shown as "3.8 GB".
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // The Long variants of the StatFs getters need API 18, hence the TargetApi annotation.
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }

    // Method to get the total space on the device
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private long getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return totalBlocks * blockSize;
    }

    // Method to get the total space on the external storage
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private long getTotalExternalMemorySize(File[] storages) {
        long total = 0;
        // Index 0 of getExternalFilesDirs is primary storage and index 1 the first secondary
        // volume; with only one entry this returns 0.
        if (storages.length > 1) {
            File path = storages[1];
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            total = totalBlocks * blockSize;
        }
        return total;
    }

    // Method to get the available space on the external storage
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private long getAvailableExternalMemorySize(File[] storages) {
        long available = 0;
        if (storages.length > 1) {
            File path = storages[1];
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            available = availableBlocks * blockSize;
        }
        return available;
    }


    // get internal and external storage details
    @SuppressLint("SetTextI18n")
    private void setUpStorageDetails() {

        long totalInternal = getTotalInternalMemorySize();
        long availableInternal = getAvailableInternalMemorySize();
        long usedInternal = totalInternal - availableInternal;

        if (tvUsedIntMemory != null) {
            tvUsedIntMemory.setText(getResources().getString(R.string.used_memory) + "\t" + formatSize(usedInternal));
        }
        if (tvFreeIntMemory != null) {
            tvFreeIntMemory.setText(getResources().getString(R.string.free) + "\t" + formatSize(availableInternal));
        }
        if (tvTotalIntMemory != null) {
            tvTotalIntMemory.setText(getResources().getString(R.string.total) + "\t" + formatSize(totalInternal));
        }

        if (donutInternalStorage != null) {
            donutInternalStorage.setProgress(Methods.calculatePercentage(usedInternal, totalInternal));

        }

        // The external section's visibility depends only on whether getExternalMounts found any
        // mount.
        if (Methods.getExternalMounts().size() > 0) {
            File[] storages = ContextCompat.getExternalFilesDirs(this, null);

            if (llExtMemory != null) {
                llExtMemory.setVisibility(View.VISIBLE);
            }
            // If getExternalFilesDirs returns a single entry, total and available are both 0, so
            // used is 0 and every line shows "0".
            long totalExternal = getTotalExternalMemorySize(storages);
            long availableExternal = getAvailableExternalMemorySize(storages);
            long usedExternal = totalExternal - availableExternal;

            if (tvUsedExtMemory != null) {
                tvUsedExtMemory.setText(getResources().getString(R.string.used_memory) + "\t" + formatSize(usedExternal));
            }
            if (tvFreeExtMemory != null) {
                tvFreeExtMemory.setText(getResources().getString(R.string.free) + "\t" + formatSize(availableExternal));
            }
            if (tvTotalExtMemory != null) {
                tvTotalExtMemory.setText(getResources().getString(R.string.total) + "\t" + formatSize(totalExternal));
            }
            if (donutExternalStorage != null) {
                donutExternalStorage.setProgress(Float.parseFloat(df.format(Methods.calculatePercentage(usedExternal, totalExternal))));
            }
        } else {
            if (llExtMemory != null) {
                llExtMemory.setVisibility(View.GONE);
            }
        }

    }


}
