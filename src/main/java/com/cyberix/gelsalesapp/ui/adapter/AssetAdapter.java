/*
 * Shows a list of Asset rows through data binding, marks as selected each loaded asset whose code
 * matches a given spinner model, and tells an AssetSelectionListener whenever a row is tapped.
 * setAssets fills the shared data list and triggers a full refresh. onBindViewHolder hands each
 * Asset to the row binding and wires up the tap handler. Each view holder creates its binding in
 * its constructor, unbinds it when the row view is detached, and calls initBinding again when the
 * view is attached.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.AssetItemBindingBase;
import com.cyberix.gelsalesapp.ui.callbacks.AssetSelectionListener;
import com.cyberix.gelsalesapp.ui.model.Asset;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists assets and reports selection changes
 */
public final class AssetAdapter extends RecyclerView.Adapter<AssetAdapter.AssetViewHolder> {

    @NotNull
    private final List<Asset> data;
    private List<Boolean> checkList = new ArrayList<>();
    @NotNull
    private AssetSelectionListener assetCallBackListener;
    private List<? extends SpinnerModel> selectedAssets;

    /**
     * The adapter starts empty, so rows appear only after setAssets is called.
     */
    public AssetAdapter(@NotNull AssetSelectionListener assetCallBackListener) {
        this.assetCallBackListener = assetCallBackListener;
        data = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NotNull
    @Override
    public AssetViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, int viewType) {
        // Inflates asset_row against a new FrameLayout so the root gets layout params from a
        // parent, without attaching it, because attachToRoot is false.
        return new AssetViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.asset_row, new FrameLayout(parent.getContext()), false));
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull AssetViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detach and attach are paired: the binding is unbound while the row is off screen and
        // re-initialised by initBinding when the row returns.
        holder.releaseBinding();
    }

    @Override
    public void onViewAttachedToWindow(@NotNull AssetViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.initBinding();
    }

    @Override
    public void onBindViewHolder(@NotNull final AssetViewHolder holder, int position) {
        final Asset item = data.get(position);
        holder.getBinding().setAsset(item);

        // The handler reads the checkbox's current state and reports the opposite: a checked box
        // means the tap deselects, so it calls setSelected(false) and onAssetSelected(item,
        // false). The checkbox itself is not changed here.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCompatCheckBox checkBox = holder.getBinding().checkBox;
                if (checkBox.isChecked()) {
                    item.setSelected(false);
                    assetCallBackListener.onAssetSelected(item, false);
                } else {
                    item.setSelected(true);
                    assetCallBackListener.onAssetSelected(item, true);
                }
            }
        });
    }

    public final void setAssets(final List<? extends Asset> assets, final List<? extends SpinnerModel> spinnerModels) {
        if (assets != null && !assets.isEmpty()) data.addAll(assets);
        else data.clear();
        // Pre-selects every loaded asset whose code equals a spinner model's code. Objects.equals
        // makes two null codes count as a match, and several assets sharing one code are all
        // marked. Assets that match no model keep whatever selected state they already had.
        if(spinnerModels!=null)
            for(SpinnerModel model: spinnerModels)
                for(Asset it:data)
                    if(Objects.equals(it.getAsset().getCode(), model.getCode()))
                        it.setSelected(true);
        // A full refresh is used because both the list contents and the selection flags may have
        // changed.
        notifyDataSetChanged();
    }

    /**
     * This is the ViewHolder. It manages the data binding. The adapter releases the binding and creates it
     * again when it is needed.
     */
    public static final class AssetViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        private AssetItemBindingBase binding;

        public AssetViewHolder(@NotNull View itemView) {
            super(itemView);
            initBinding();
        }


        @Nullable
        public final AssetItemBindingBase getBinding() {
            return binding;
        }


        /**
         * If a binding already exists, its asset is set again so it observes the asset, and the
         * first binding is kept.
         */
        public final void initBinding() {
            if (binding != null) {
                binding.setAsset(binding.getAsset());
                return;
            }

            // Binds to the already inflated row view instead of inflating again, and applies
            // software layering to the container only when the binding is first made.
            binding = DataBindingUtil.bind(itemView);
            binding.container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        public final void releaseBinding() {
            // The reference is kept after unbind, so getBinding still returns it and initBinding
            // takes its reuse path when the row is reattached.
            if (binding == null) return;
            binding.unbind();
        }
    }
}
