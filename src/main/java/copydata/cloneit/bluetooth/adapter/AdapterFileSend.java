/*
 * Shows the queued files in a RecyclerView and sends them one at a time over a BluetoothSPP link,
 * keeping a percentage for each file. Binding drives the sending: when the row at currentLoading
 * binds and has not yet started, an AsyncTask reads the whole file into memory and writes it in
 * chunks, publishing progress. Once a transfer ends, a delayed runnable advances currentLoading
 * and calls notifyItemChanged on the next row, and that row's rebind starts its transfer. Files
 * over the size limit are skipped with a toast and the chain moves on the same way. isDoneSendFile
 * reports whether every stored percent has reached 100.
 */
package copydata.cloneit.bluetooth.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import copydata.cloneit.R;
import copydata.cloneit.feature.activity.bluetooth.BluetoothSPP;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class AdapterFileSend extends RecyclerView.Adapter<AdapterFileSend.ViewHolder> {
    private Context context;
    /**
     * Holds its own copy of the caller's list, so adding to or removing from the caller's list
     * afterwards does not change the rows.
     */
    private ArrayList<File> listFile=new ArrayList<>();
    /**
     * One percent per file, at the same index as listFile, from 0 to 100; written by
     * onProgressUpdate and read on every bind.
     */
    private ArrayList<Integer> listPercent= new ArrayList<>();
    /**
     * Index of the file being sent or due next; it only advances in the delayed runnables, one
     * step per finished or skipped file.
     */
    private int currentLoading=0;
    /**
     * Index whose transfer has already begun, so rebinding the same row (scrolling,
     * notifyItemChanged) does not start a second task; -1 means none has begun.
     */
    private int startedLoading=-1;
    /**
     * Set before the header is written, so the file count, names and sizes go out only once for
     * the whole queue.
     */
    private boolean headerSent=false;
    private BluetoothSPP bt;
    /**
     * Adds a 0 to listPercent for each file, so both lists keep the same length and indexes.
     */
    public AdapterFileSend(Context context, ArrayList<File> listFile,BluetoothSPP bt) {
        this.context = context;
        this.listFile.addAll(listFile);
        for(File queuedFile:listFile){
            listPercent.add(0);
        }
        this.bt=bt;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_file_send,parent,false));
    }

    /**
     * Returns true only when every stored percent is at least 100, and also for an empty list; a
     * skipped oversized file keeps 0, so the result then stays false.
     */
    public boolean isDoneSendFile(){
        boolean isDoneSend=true;
        for(Integer percent:listPercent){
            if(percent<100){
                isDoneSend=false;
            }
        }
        return isDoneSend;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if(!listFile.isEmpty()){
            final File file= listFile.get(position);
            // Picks the icon by case-sensitive extension, so ".MP3" gets the generic icon.
            // Drawable icons go into imageViewFolder and thumbnails loaded from the file go into
            // imageViewFile; the other view is hidden each time because a reused holder may still
            // show the previous row's image.
            if(file.getName().endsWith(".mp3")||file.getName().endsWith(".wav")||file.getName().endsWith(".m4a")||file.getName().endsWith(".mpeg")){
                holder.imageViewFolder.setVisibility(View.VISIBLE);
                holder.imageViewFile.setVisibility(View.INVISIBLE);
                Glide.with(context).load(R.drawable.ic_music).into(holder.imageViewFolder);
            }
            else if(file.getName().endsWith(".mp4")){
                holder.imageViewFolder.setVisibility(View.INVISIBLE);
                holder.imageViewFile.setVisibility(View.VISIBLE);
                Uri uri= FileController.Companion.getUri(file);
                Glide.with(context).load(uri).error(R.drawable.ic_audio_on).into(holder.imageViewFile);
            }
            else if(file.getName().endsWith(".txt")||file.getName().endsWith(".chm")||file.getName().endsWith(".ebk")||file.getName().endsWith(".pdf")){
                holder.imageViewFolder.setVisibility(View.VISIBLE);
                holder.imageViewFile.setVisibility(View.INVISIBLE);
                Glide.with(context).load(R.drawable.ic_ebook).into(holder.imageViewFolder);
            }
            else if(file.getName().endsWith(".rar")||file.getName().endsWith(".zip")||file.getName().endsWith(".7z")){
                holder.imageViewFolder.setVisibility(View.VISIBLE);
                holder.imageViewFile.setVisibility(View.INVISIBLE);
                Glide.with(context).load(R.drawable.ic_zip_file).into(holder.imageViewFolder);
            }
            else if(file.getName().endsWith(".apk")){
                holder.imageViewFolder.setVisibility(View.VISIBLE);
                holder.imageViewFile.setVisibility(View.INVISIBLE);
                Glide.with(context).load(R.drawable.ic_apk).into(holder.imageViewFolder);
            }
            else if(file.getName().endsWith(".png")||file.getName().endsWith(".jpg")||file.getName().endsWith(".jpeg")||file.getName().endsWith(".jpe")||file.getName().endsWith(".jfif")||file.getName().endsWith(".bmp")||file.getName().endsWith(".dib")){
                holder.imageViewFile.setVisibility(View.VISIBLE);
                holder.imageViewFolder.setVisibility(View.INVISIBLE);
                Glide.with(context).load(FileController.Companion.getUri(file)).error(R.drawable.ic_large_).into(holder.imageViewFile);
            }
            else{
                holder.imageViewFolder.setVisibility(View.VISIBLE);
                holder.imageViewFile.setVisibility(View.INVISIBLE);
                Glide.with(context).load(R.drawable.ic_large_).into(holder.imageViewFolder);
            }
            holder.textViewNameFile.setText(file.getName());
            holder.textViewTotalLengthFile.setText(FileController.Companion.convertBytes(file.length()));
            // A recycled holder may carry another row's progress and tick, so they are set from
            // this row's stored percent.
            holder.textViewPercentFile.setText(listPercent.get(position)+"%");
            holder.progressBarLoading.setProgress(listPercent.get(position));
            holder.imageViewTick.setVisibility(listPercent.get(position)==100?View.VISIBLE:View.INVISIBLE);


            // Only the row at currentLoading starts a transfer. Other rows just show their name,
            // size and stored percent.
            if(currentLoading==position&&startedLoading!=position){
                startedLoading=position;
                // Files above 100,000,000 bytes are not sent; the limit also keeps the size within
                // int range for the cast and the single in-memory buffer.
                if(file.length()<=100000000){
                    AsyncTask<Void, Integer, Void> task=new AsyncTask<Void, Integer, Void>(){
                        @Override
                        protected Void doInBackground(Void... params) {
                            try {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                int totalLength = (int) file.length();
                                byte[] data = new byte[totalLength];
                                try {
                                    fileInputStream.read(data, 0, totalLength);
                                } finally {
                                    fileInputStream.close();
                                }

                                // The first file sent is preceded by the file count, all names and all sizes
                                if(!headerSent){
                                    headerSent=true;
                                    // Each header item is a separate write of its decimal text or
                                    // name bytes, in this order: count, every name, then every
                                    // size; no separator is written here.
                                    bt.write(String.valueOf(listFile.size()).getBytes());
                                    for(File queuedFile:listFile){
                                        bt.write(queuedFile.getName().getBytes());
                                    }
                                    for(File queuedFile:listFile){
                                        bt.write(String.valueOf(queuedFile.length()).getBytes());
                                    }
                                }
                                // currentLoading still equals this row's position at this point,
                                // because it only advances after this task has finished.
                                bt.write(String.valueOf(currentLoading).getBytes());
                                // Example: a 12,000-byte file is written as chunks of 5000, 5000
                                // and 2000 bytes, publishing 5000, 10,000 and 12,000; each
                                // progress value is published just before its chunk is written.
                                int bufferSize = 5000;
                                int byteLoaded = 0;
                                for (int i = 0; i < totalLength; i = i + bufferSize){
                                    byte[] buffer=Arrays.copyOfRange(data,i,Math.min(totalLength,i + bufferSize));
                                    byteLoaded=byteLoaded + buffer.length;
                                    publishProgress(byteLoaded,totalLength);
                                    bt.write(buffer);
                                }
                                // For an empty file the loop never runs, so this publish is what
                                // brings the row to 100%.
                                if(totalLength==0){
                                    publishProgress(0,0);
                                }
                                return null;
                            } catch (IOException e) {
                                e.printStackTrace();
                                return null;
                            }
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            // The Handler is created on the main thread here, so the runnable runs
                            // there after a one-second pause; after the last file, currentLoading
                            // equals the size and no row is refreshed.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    currentLoading++;
                                    if(currentLoading<listFile.size()){
                                        notifyItemChanged(currentLoading);
                                    }
                                }
                            },1000);
                            super.onPostExecute(aVoid);
                        }

                        @Override
                        protected void onProgressUpdate(Integer... values) {
                            // Example: 5000 of 12,000 bytes gives 41.67, shown as 41%. An empty
                            // file publishes 0 of 0, shown as 100%.
                            float current = values[1]==0 ? 100 : values[0]*100.0f/values[1];
                            listPercent.set(position,(int) current);
                            // The holder may have been recycled for another row while the task
                            // ran, so its views are touched only while it still shows this
                            // position; listPercent is updated either way and is applied on the
                            // next bind.
                            if(holder.getAdapterPosition()==position){
                                holder.progressBarLoading.setProgress((int)current);
                                holder.textViewPercentFile.setText(String.valueOf((int)current)+"%");

                                if(current==100){
                                    holder.imageViewTick.setVisibility(View.VISIBLE);
                                }
                            }
                            super.onProgressUpdate(values);
                        }
                    };
                    task.execute();
                }
                else{
                    // A skipped file advances the queue after the same one-second pause, leaving
                    // its percent at 0.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentLoading++;
                            if(currentLoading<listFile.size()){
                                notifyItemChanged(currentLoading);
                            }
                        }
                    },1000);
                    Toast.makeText(context, "File "+file.getName()+"is too large, cannot be sent via bluetooth, please try to share through another process, proceed to share other files!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return listFile.size();
    }
    /**
     * Looks up the row's views once, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView textViewNameFile;
        private TextView textViewTotalLengthFile;
        private TextView textViewPercentFile;
        private ProgressBar progressBarLoading;
        private ImageView imageViewTick;
        private ImageView imageViewFile;
        private ImageView imageViewFolder;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewNameFile=itemView.findViewById(R.id.textViewNameFile);
            textViewTotalLengthFile=itemView.findViewById(R.id.textViewTotalLengthFile);
            textViewPercentFile=itemView.findViewById(R.id.textViewPercentFile);
            progressBarLoading=itemView.findViewById(R.id.progressBarLoadFile);
            imageViewTick= itemView.findViewById(R.id.imageViewTick);
            imageViewFile= itemView.findViewById(R.id.imageViewFile);
            imageViewFolder=itemView.findViewById(R.id.imageViewFolder);
        }
    }
}
