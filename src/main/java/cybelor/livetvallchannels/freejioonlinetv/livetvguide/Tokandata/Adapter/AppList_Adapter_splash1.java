/*
 * A RecyclerView adapter that lists apps from three parallel string lists of names, icon URLs and
 * links. Each row shows the name and an icon loaded by Glide. Tapping a row opens its link with an
 * ACTION_VIEW intent, and a toast appears if no app can handle it. The row count comes from the
 * link list.
 */
package cybelor.livetvallchannels.freejioonlinetv.livetvguide.Tokandata.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import cybelor.livetvallchannels.freejioonlinetv.livetvguide.R;

import java.util.ArrayList;

public class AppList_Adapter_splash1 extends RecyclerView.Adapter<AppList_Adapter_splash1.MyViewHolder> {
    public static LayoutInflater inflater;
    int width;
    SparseBooleanArray mSparseBooleanArray;
    ArrayList<String> dLink = new ArrayList<>();
    ArrayList<String> dName = new ArrayList<>();
    ArrayList<String> dIcon = new ArrayList<>();
    public Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgIcon;
        public int position = 0;
        public TextView txtname;

        public MyViewHolder(View view) {
            super(view);
            this.position = getAdapterPosition();
            this.imgIcon = view.findViewById(R.id.imglogo);
            this.txtname = view.findViewById(R.id.txtname);
        }
    }

    /**
     * The lists are stored by reference, not copied, and index i in each describes the same row.
     * dName and dIcon must hold at least dLink.size() entries, or binding that row throws
     * IndexOutOfBoundsException.
     */
    public AppList_Adapter_splash1(Context context, ArrayList<String> dLink, ArrayList<String> dIcon, ArrayList<String> dName) {
        this.context = context;
        this.dLink = dLink;
        this.dName = dName;
        this.dIcon = dIcon;
        this.mSparseBooleanArray = new SparseBooleanArray(this.dLink.size());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves attaching the inflated row to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_appstore_splash, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.txtname.setText(this.dName.get(position));
        // Selecting the label is what lets a TextView set to marquee ellipsizing scroll long
        // names.
        holder.txtname.setSelected(true);
        // The launcher icon shows until the image at the URL has loaded.
        Glide.with(this.context).load(this.dIcon.get(position)).placeholder(R.mipmap.ic_launcher).into(holder.imgIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, so tapping the row bound at
                // position 2 opens dLink.get(2).
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dLink.get(position)));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        System.gc();
    }

    @Override
    public int getItemCount() {
        // The count comes from dLink alone, so it sets how many rows exist.
        return this.dLink.size();
    }
}
