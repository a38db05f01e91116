/*
 * Shows dashboard tiles in a RecyclerView, each with the text and drawable of a
 * DashboardGridModel, and passes the tapped tile's text to a DashboardItemListener. The adapter
 * keeps the caller's list as given, so getItemCount reads it directly. Each view holder looks up
 * its views once, remembers the model last given to bind, and handles clicks on its whole row
 * view.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.DashboardGridModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that displays {@link DashboardGridModel} items and reports clicks to the
 * {@link DashboardItemListener}.
 */
public final class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder>{

    @NotNull
    private final ArrayList<DashboardGridModel> mValues;
    @Nullable
    private final DashboardItemListener mListener;
    @NotNull
    private final Context mContext;

    /**
     * The list is held by reference, so the caller's later changes to it show up in getItemCount.
     * The listener may be null, in which case taps are ignored.
     */
    public DashboardAdapter(@NotNull Context mContext, @NotNull ArrayList<DashboardGridModel> mValues, @Nullable DashboardItemListener mListener) {
        super();
        this.mContext = mContext;
        this.mValues = mValues;
        this.mListener = mListener;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    @NotNull
    @Override
    public DashboardViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates cardview_dashboard with the parent only for layout params and does not attach
        // it, because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cardview_dashboard, parent, false);
        return new DashboardViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NotNull DashboardViewHolder Vholder, int position) {
        Vholder.bind(mValues.get(position));
    }

    /**
     * Non-static so that onClick can read the enclosing adapter's listener.
     */
    public final class DashboardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView imageView;
        private TextView textView;
        private RelativeLayout relativeLayout;
        private DashboardGridModel item;

        public DashboardViewHolder(@NotNull View v) {
            super(v);
            // The holder is the click listener for the entire card, so a tap anywhere on it
            // reports that tile.
            v.setOnClickListener(this);
            View findViewById = v.findViewById(R.id.textView);
            this.textView = (TextView) findViewById;
            findViewById = v.findViewById(R.id.imageView);
            this.imageView = (ImageView) findViewById;
            findViewById = v.findViewById(R.id.relativeLayout);
            this.relativeLayout = (RelativeLayout) findViewById;
        }

        public final void bind(@NotNull DashboardGridModel item) {
            this.item = item;
            this.textView.setText(item.getText());
            this.imageView.setImageResource(item.getDrawable());
        }

        @Override
        public void onClick(@NotNull View view) {
            // The listener is read into a local and null-checked on every tap. The tile's text
            // identifies the tap, not its position, so two tiles with equal text report the same
            // value.
            DashboardItemListener mListener = DashboardAdapter.this.mListener;
            if (mListener != null) {
                DashboardGridModel dashboardGridModel = this.item;
                String text = dashboardGridModel.getText();
                mListener.onItemClick(text);
            }
        }
    }

    public interface DashboardItemListener {
        void onItemClick(@NotNull String str);
    }
}
