/*
 * Lists the device's image folders as albums and opens one album's pictures in
 * FragmentAlbumDetail. onCreateView calls getPhoneAlbums, which queries MediaStore on the calling
 * thread, groups image rows by bucket name and passes the result to a callback before returning.
 * The callback builds adapterAlbum, stores the albums and wires clicks back to this fragment.
 * Because the albums field is the same Vector the adapter shows, onItemClick uses the adapter
 * position as an index into it. Tapping an album turns its photos into AppFile entries and
 * replaces the content2 container with the detail fragment.
 */
package copydata.cloneit.tabhost;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.tabhost.adapter.adapterAlbum;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class FragmentAlbumPicture extends Fragment implements adapterAlbum.OnItemClickListenerCheckBox {
    RecyclerView albumRecyclerView;
    OnPhoneImagesObtained albumsObtainedCallback = null;
    adapterAlbum albumAdapter = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_album, container, false);
        albumRecyclerView = (RecyclerView) v.findViewById(R.id.rcvAlbum);
        setRetainInstance(true);
        // The callback runs inside getPhoneAlbums on this thread, so the adapter is set before
        // onCreateView returns; onError does nothing, which leaves the list without an adapter.
        albumsObtainedCallback = new OnPhoneImagesObtained() {
            @Override
            public void onComplete(Vector<PhoneAlbum> phoneAlbums) {
                albumAdapter = new adapterAlbum(getActivity(),phoneAlbums);
                // setAlbumItem dereferences albumAdapter, so it has to run after the assignment
                // above; albums must also be updated so click positions match what is shown.
                albums = phoneAlbums;
                setAlbumItem();
                albumRecyclerView.setAdapter(albumAdapter);
                albumAdapter.notifyDataSetChanged();
                albumRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                Log.d("TAG", "onComplete: "+phoneAlbums.size());
                for(int i =0;i<phoneAlbums.size();i++){
                    Log.d("TAG", "onComplete: "+phoneAlbums.get(i).getName());
                }
            }

            @Override
            public void onError() {

            }
        };
        getPhoneAlbums(getActivity(),albumsObtainedCallback);
        return v;
    }

    private OnSelectItemClickListenerShareit clickListener;
    @Override
    public void onAttach(Activity activity) {
        try {
            clickListener = (OnSelectItemClickListenerShareit) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAttach(activity);
    }

    Vector<PhoneAlbum> albums =  new Vector<>();
    public void setAlbumItem(){
        albumAdapter.setOnItemClickListenerCheckBox(this);
    }

    public void getPhoneAlbums(Context context,OnPhoneImagesObtained cb){
        // This local Vector shadows the field and reaches it only through the callback.
        Vector<PhoneAlbum> albums = new Vector<PhoneAlbum>();
        // Holds the bucket names that already have an album, so each row either appends to that
        // album or creates a new one.
        Vector<String> foundFolders =new Vector<String>();
        String[] projection = new String[]{
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
        };

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // With no selection and no sort order, every external image row comes back in the
        // provider's default order.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        try {
        if (cursor !=null && cursor.getCount()>0 ){

            Log.i("DeviceImageManager"," query count="+cursor.getCount());

            if (cursor.moveToFirst()) {
                int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int idColum = cursor.getColumnIndex(MediaStore.Images.Media._ID);

                String folderName;
                String data;
                String id;
                do
                {
                    folderName = cursor.getString(bucketColumn);
                    data = cursor.getString(dataColumn);
                    id = cursor.getString(idColum);

                    PhonePhoto photo = new PhonePhoto();
                    photo.setAlbumName(folderName);
                    photo.setPhotoUri(data);
                    photo.setId(Integer.valueOf(id));

                    // For example, rows (Camera, a), (Screenshots, b), (Camera, c) give two albums
                    // in first-seen order: Camera [a, c] and Screenshots [b].
                    if (foundFolders.contains(folderName))
                    {
                        for(PhoneAlbum album : albums){
                            // TextUtils.equals treats two nulls as equal, so images without a
                            // bucket name still collect in a single album.
                            if (TextUtils.equals(album.getName(), folderName)){
                                album.getAlbumPhotos().add(photo);
                                Log.i("DeviceImageManager","A photo was added to album => "+folderName);
                                break;
                            }
                        }


                    }
                    else
                    {

                        PhoneAlbum album = new PhoneAlbum();
                        Log.i("DeviceImageManager","A new album was created => "+folderName);
                        // The first row seen for a bucket supplies the album's id and cover.
                        album.setId(photo.getId());
                        album.setName(folderName);
                        album.setCoverUri(photo.getPhotoUri());
                        album.getAlbumPhotos().add(photo);
                        Log.i("DeviceImageManager","A photo was added to album => "+folderName);
                        albums.add(album);
                        foundFolders.add(folderName);

                    }

                }while(cursor.moveToNext());




            }
            // The finally block checks isClosed, so this early close is not repeated there; that
            // block still closes the cursor if the loop or the callback throws.
            cursor.close();

            cb.onComplete(albums);

        }else{
            // Both a null cursor and a query with zero rows end here.
            cb.onError();
        }
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }



    }

    @Override
    public void onItemClick(int position) {
        List<Object> albumFiles = new ArrayList<>();
        // position indexes the albums field, which is the same Vector the adapter was built from.
        for (int i=0;i<albums.get(position).getAlbumPhotos().size();i++)
        {
            AppFile file = new AppFile();
            file.setFilePath(albums.get(position).getAlbumPhotos().get(i).getPhotoUri());
            albumFiles.add(file);
        }
        Fragment someFragment = new FragmentAlbumDetail();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        Bundle bundle = new Bundle();
        // ArrayList is Serializable, so the cast succeeds; the key matches what
        // FragmentAlbumDetail.onCreateView reads.
        bundle.putSerializable("keyObjectImage", (Serializable) albumFiles);
        bundle.putInt("postiont", position);
        someFragment.setArguments(bundle);
        transaction.replace(R.id.content2, someFragment);
        // Adding to the back stack lets Back return to the album list instead of leaving the
        // screen.
        transaction.addToBackStack("FragmentAlbumDetail");
        transaction.commit();
    }
}
